/*
 * Turns app calls into commands for a system service process and, for some calls, a UI service.
 * Most methods append a command name to the shared cmdHeader to build a SkyCmdURI, serialize their
 * arguments into bytes, and pass both with mListener to SkyApplication's execCommand, whose reply
 * bytes are read, or to sendCommand, whose result is not. Replies are decoded by comparing text
 * with "true", by building a String, or by deserializing with SkyObjectByteSerialzie. Many
 * picture, sound and device helpers read a TCSetData through getSetData or getConfigData, replace
 * its current value and write it back through setData. Failures are mostly caught and printed, so
 * callers get null, false, zero, an empty string or a false TCRetData. The no-argument getInstance
 * returns null until getInstance(listener) has built the shared instance.
 */
package com.elraro.system.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.skyworth.framework.skysdk.ipc.SkyApplication;
import com.skyworth.framework.skysdk.ipc.SkyCmdURI;
import com.skyworth.framework.skysdk.util.SkyData;
import com.skyworth.framework.skysdk.util.SkyDataComposer;
import com.skyworth.framework.skysdk.util.SkyObjectByteSerialzie;
import com.elraro.loader.SkyLoaderServiceDefs;
import com.elraro.system.command.TCSystemCmd;
import com.elraro.system.data.LanguageData;
import com.elraro.system.data.OneKeyActionData;
import com.elraro.system.data.PowerTimeEvent;
import com.elraro.system.data.ScreenshotData;
import com.elraro.system.data.SkyUsageEvent;
import com.elraro.system.data.SpecialAppStartInfo;
import com.elraro.system.data.TCEnumSetData;
import com.elraro.system.data.TCInfoSetData;
import com.elraro.system.data.TCRetData;
import com.elraro.system.data.TCSetData;
import com.elraro.system.data.TCSetDataFactory;
import com.elraro.system.data.TCSwitchSetData;
import com.elraro.system.define.SkyConfigDefs;
import com.elraro.system.utils.SysLog;
import com.elraro.system.utils.SystemTools;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

public class TCSystemService {

    /**
     * Stays null until getInstance(listener) runs; building the class directly with either
     * constructor does not set it.
     */
    public static TCSystemService instance = null;

    /**
     * Builds the shared instance on the first call and returns that same object afterwards;
     * locking on the class object keeps two threads from each building one. The listener is used
     * only on that first call, so a later caller passing another listener still gets the instance
     * bound to the first one.
     */
    public static TCSystemService getInstance(SkyApplication.SkyCmdConnectorListener listener) {
        synchronized (TCSystemService.class) {
            if(instance == null) {
                instance = new TCSystemService(listener);
            }
            return instance;
        }
    }

    /**
     * Reads the shared field without locking or creating anything, so it returns null until
     * getInstance(listener) has run once.
     */
    public static TCSystemService getInstance() {
        return instance;
    }

    /*!
     * \~chinese
     * TCSystemService 默认构造
     * \~english
     * TCSystemService default construct
     * \~
     */
    public TCSystemService() {

    }

    /*!
     * \~chinese
     * TCSystemService 构造
     * @param listener 命令链接监听模块 SkyCmdConnectorListener
     * \~english
     * TCSystemService construct
     * @param listener Command connect listener SkyCmdConnectorListener
     * \~
     */
    public TCSystemService(SkyApplication.SkyCmdConnectorListener listener) {
        // Only this constructor sets mListener; the no-argument constructor leaves it null, and
        // every command sent by that object then passes null as its connector listener.
        mListener = listener;
    }

    /**
     * Passed as the first argument to every execCommand and sendCommand call this object makes.
     */
    SkyApplication.SkyCmdConnectorListener mListener = null;
    /**
     * Prefix of every command URI; the command name is appended after cmd=. Methods aimed at the
     * UI service rewrite it with replace: only "system.SystemService" in the path becomes
     * "uiservice.SimplyUIService", while the authority before the slash is unchanged because
     * "system/" there does not match the search text.
     */
    private static final String cmdHeader = "elraro://com.elraro.system/com.elraro.system.SystemService?cmd=";

    /*!
     * \~chinese
     * 根据设置项名称，获取设置项数据 setting
     * @param name 设置项名称
     * @return 设置项数据对象
     * \~english
     * Get setting data by the setting name
     * @param name Setting name.
     * @return Setting data object
     * \~
     */
    public TCSetData getSetData(String name) {
        // The name's bytes are the payload of the get-config command. A null reply or either
        // caught URI exception leaves the result null, and a null name throws NullPointerException
        // from getBytes, which is not caught here.
        TCSetData data = null;

        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_GET_CONFIG.toString());
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, name.getBytes());
            if(ackData == null) {
                return null;
            }
            // TCSetDataFactory picks the concrete TCSetData subtype from the reply bytes, and that
            // subtype decides which casts callers such as isSuperSoundMounted and setSoundMode can
            // make.
            data = TCSetDataFactory.createSetData(ackData);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }

        return data;
    }

    /*!
     * \~chinese
     * 通过设置数据对象 设置参数到服务
     * @param data 设置项数据对象
     * @return 数据操作结果对象 TCRetData
     * \~english
     * Set data with setting data object
     * @param data Setting data object
     * @return Operate result TCRetData
     * \~
     */
    public TCRetData setData(TCSetData data) {
        // The reply bytes are never read, so the result is TCRetData(true) whenever the URI was
        // built and execCommand returned, and null, not a false TCRetData, when one of the two URI
        // exceptions was caught.
        TCRetData ret = null;

        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_SET_CONFIG.toString());
            SkyApplication.getApplication().execCommand(mListener, cmdUrl, data.toBytes());
            ret = new TCRetData(true);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /*!
     * \~chinese
     * 切换UI界面
     * @param language 国家语言名称
     * @param country 国家地区名称
     * @return 数据操作结果对象 TCRetData
     * \~english
     * Switch UI language
     * @param language Country language name
     * @param country Country area name
     * @return Operate result TCRetData
     * \~
     */
    public TCRetData setLanguage(String language,String country) {
        // Starting at FALSE means a caught URI exception returns FALSE rather than null.
        TCRetData ret = TCRetData.FALSE;
        // A null or empty language is rejected before any command is built; country is not checked
        // and may be null.
        if(language == null ||  language.equals("") )
        {
        	SysLog.info("language == null || language.equals('')");
        	return TCRetData.FALSE;       	
        }
        try {
        	// Language and country travel together as one serialized LanguageData object.
        	LanguageData data = new LanguageData(language,country);
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_SET_LANGUAGE_BY_LANGUAGE_AND_COUNTRY.toString());
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(data));
            if(ackData != null) {
            	// The reply is decoded with the platform default charset and counts as success
            	// only when it is exactly "true"; "TRUE" or "true" followed by a newline gives a
            	// false result.
            	ret = new TCRetData(new String(ackData).equals("true"));
            } else {
            	ret = TCRetData.FALSE;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }

        return ret;
    }
    
     /*!
     * \~chinese
     * 重启系统
     * @param context Context对象
     * @return 数据操作结果对象 TCRetData
     * \~
     */
    public TCRetData rebootSystem(Context context) {

    	// The command is sent only when SystemTools.isSystemApp reports the caller as a system
    	// app; otherwise nothing is sent and the result is false.
    	if(SystemTools.isSystemApp(context))
    	{
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_REBOOT_SYSTEM.toString());
            // The payload is an empty byte array, because the command name alone selects the
            // action; sendCommand's return value is not read.
            SkyApplication.getApplication().sendCommand(mListener, cmdUrl, (new String().getBytes()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }

        // True here only means the system-app check passed; a caught URI exception still ends with
        // this true result.
        return new TCRetData(true);
    	}else{
    		return new TCRetData(false);
    	}
    }
    
    /*!
     * \~chinese
     * 重启系统、清除用户数据
     * @param context Context对象
     * @return 数据操作结果对象 TCRetData
     * \~
     */
    public TCRetData rebootWipUserdata(Context context) {
    	// Same gate and result rules as rebootSystem, but with the reboot-and-wipe-user-data
    	// command.
    	if(SystemTools.isSystemApp(context))
    	{
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_REBOOT_WIP_USERDATA.toString());
            SkyApplication.getApplication().sendCommand(mListener, cmdUrl, (new String().getBytes()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }

        return new TCRetData(true);
      }else{
    		return new TCRetData(false);
     	}
    }
    
    /*!
     * \~chinese
     * 向系统服务注册升级包名
     * @param module 注册包的类型
     * @param pkg 注册的包名
     * @param version 注册的包版本号
     * @return 数据操作结果对象 TCRetData; TCRetData#ret 表明是否注册成功；TCRetData#description 表明注册结果描述 
     * \~english
     * Register upgrade package to system service.
     * @param module Package type.
     * @param pkg Package name.
     * @param version Package version.
     * @return TCRetData#ret 表明是否注册成功；TCRetData#description 表明注册结果描述 
     * \~
     */
    public TCRetData registerUpgradeModule(SkyLoaderServiceDefs.LoaderModule module, String pkg, int version) {
        // Starts false so that any caught exception returns a false result rather than null.
        TCRetData ret = new TCRetData(false);

        try {
            SkyData data = new SkyData();
            // Module type, package name and version go into one SkyData under the loader's key
            // names; the version is carried as decimal text, so 12 becomes "12".
            data.add(SkyLoaderServiceDefs.LoaderKeys.MODULE_TYPE.toString(), module.toString());
            data.add(SkyLoaderServiceDefs.LoaderKeys.MODULE_NAME.toString(), pkg);
            data.add(SkyLoaderServiceDefs.LoaderKeys.MODULE_VERSION.toString(), String.valueOf(version));

            // The loader's command name is appended to the system service header, so this request
            // goes to the same endpoint as the system commands.
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + SkyLoaderServiceDefs.SkyLoaderServiceCmdEnum.LOADERSERVICE_CMD_REG_UPGRADE_PACKAGE.toString());
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, data.toBytes());

            if(ackData != null) {
                // Only an exact "true" text reply counts as a successful registration; a null
                // reply gives false.
                ret = new TCRetData(new String(ackData).equals("true"));
            } else {
                ret = new TCRetData(false);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /*!
     * \~chinese
     * 设置系统环境变量
     * @param key 变量key值
     * @param value 变量值
     * @return None
     * \~english
     * The interface is using to set env by key value pair.
     * @param key Key
     * @param value Value
     * @return None
     * \~
     */
    public void setEnv(String key,String value)
    {
        try {
        	// Key and value travel together in one SkyDataComposer under the fields "key" and
        	// "value"; the reply of execCommand is discarded, so the caller gets no sign of
        	// success or failure.
        	SkyDataComposer data = new SkyDataComposer();
        	data.addValue("key", key);
        	data.addValue("value", value);
         SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_SET_ENV_CONFIG.toString());
         SkyApplication.getApplication().execCommand(mListener, cmdUrl,data.toByteArray());
        	
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
    }
	
    /*!
     * \~chinese
     * 查询系统环境变量
     * key 变量key值
     * @return 成功 变量值  失败 null
     * \~english
     * The interface is using to get env by key value pair.
     * @param key Key
     * @return null is failed; or the env value.
     * \~
     */
    public String getEnv(String key) {
        // Because every Exception is caught, a null key logs and returns null instead of throwing.
        try {
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_GET_ENV_CONFIG.toString());
            // The key's raw bytes are the payload and the reply is decoded as default-charset
            // text; a null reply is logged and falls through to the null return.
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, key.getBytes());
            if (ackData != null) {
                return new String(ackData);
            }
            android.util.Log.d("getenv", "ackdata=null");
        } catch (Exception e) {
            android.util.Log.d("getenv", "get ackdata exception。");
            e.printStackTrace();

        }
        return null;
    }

    /*!
     * \~chinese
     * 注册开关机时间事件
     * @param event PowerTimeEvent
     * @return none
     * \~chinese
     * Reg power time
     * @param event PowerTimeEvent
     * @return none
     * \~chinese
     */
    public void regPowerTimeEvent(PowerTimeEvent event)
    {
        try {
            // The whole event object is serialized with SkyObjectByteSerialzie and sent; the reply
            // is ignored and any exception is only logged, so the caller cannot tell whether
            // registration worked.
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_REG_POWER_TIME_EVENT.toString());
            SkyApplication.getApplication().execCommand(mListener, cmdUrl,SkyObjectByteSerialzie.toBytes(event));
        } catch (Exception e) {
            android.util.Log.d("PowerTime", "get ackdata exception。");
            e.printStackTrace();

        }

    }
    /*!
     * \~chinese
     * 注销定时事件
     * @param event PowerTimeEvent
     * @return none
     * \~chinese
     * Unreg power time event
     * @param event  PowerTimeEvent
     * @return none
     * \~chinese
     */
    public void unRegPowerTimeEvent(PowerTimeEvent event)
    {
        try {
            // Counterpart of regPowerTimeEvent using the unregister command; the event is
            // serialized the same way and the reply is likewise ignored.
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_UN_REG_POWER_TIME_EVENT.toString());
            SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(event));
        } catch (Exception e) {
            android.util.Log.d("PowerTime", "get ackdata exception。");
            e.printStackTrace();
        }

    }
   /*!
     * \~chinese
     * 查询系统ID
     * @return 成功 ssid  失败 ""
     * \~english
     * Get system session id
     * @return  ssid success
     *           "" failed.
     * \~
    */
    public  String getSystemSessionId() {
        try {
            // The payload is a one-element byte array whose content is never set; only the command
            // name selects the query.
            byte[] buff = new byte[1];
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_GET_SYSTEM_SESSION_ID.toString());
               byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, buff);
              // A null reply and any exception both give an empty string, so callers cannot tell
              // them apart; otherwise the reply is decoded as default-charset text.
              if (ackData == null) {return "";}
              return new String(ackData);
        } catch(Exception e) {
            android.util.Log.d("ssid", "get ackdata exception。");
            e.printStackTrace();

        }
        return "";
    }
    /*!
     * \~chinese
     * 请求截图
     * @param width 目标截图的宽带
     * @param height 目标截图的高度
     * @return 数据操作结果对象 boolean; true 为请求成功; false 为请求失败
     * \~english
     * 获取截图(自定义大小)
     * @param width screenshot's width
     * @param height screenshot's height
     * @return 数据操作结果对象 boolean; true 为请求成功; false 为请求失败
     * \~
     */
   public boolean getScreenshotCustomSize(int width, int height) 
   {
       try {
    	   // Width and height are packed into one ScreenshotData and serialized. The reply is
    	   // deserialized as a boolean telling whether the request was accepted; a null reply, a
    	   // failed cast or any exception ends in false.
    	   ScreenshotData data = new ScreenshotData(width, height);
           SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_GET_SCREENSHOT_CUSTOM_SIZE.toString());
           byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(data));
           if (ackData != null) {
        	   return (Boolean) SkyObjectByteSerialzie.toObject(ackData, boolean.class);
           }
           android.util.Log.d("getScreenshotCustomSize", "ackdata=null");
       } catch (Exception e) {
           android.util.Log.d("getScreenshotCustomSize", "get ackdata exception。");
           e.printStackTrace();
       }
       return false; 
   }
	/*!
     * \~chinese
     * 请求截图
     * @param width 目标截图的宽带
     * @param height 目标截图的高度
     * @return 数据操作结果对象 boolean; true 为请求成功; false 为请求失败
     * \~english
     * 获取截图
     * @param width screenshot's width
     * @param height screenshot's height
     * @return 数据操作结果对象 boolean; true 为请求成功; false 为请求失败
     * \~
     */
   public boolean getScreenshot(int width, int height) 
   {
       try {
    	   // Same flow as getScreenshotCustomSize with the plain screenshot command; its log lines
    	   // reuse the getScreenshotCustomSize tag, so filtering logs by that tag shows both
    	   // methods.
    	   ScreenshotData data = new ScreenshotData(width, height);
           SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_GET_SCREENSHOT.toString());
           byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(data));
           if (ackData != null) {
        	   return (Boolean) SkyObjectByteSerialzie.toObject(ackData, boolean.class);
           }
           android.util.Log.d("getScreenshotCustomSize", "ackdata=null");
       } catch (Exception e) {
           android.util.Log.d("getScreenshotCustomSize", "get ackdata exception。");
           e.printStackTrace();
       }
       return false; 
   }
   /*!
    * \~chinese
    * 请求截图
    * @return true
    * \~english
    * Deprecated
    * @return true
    * \~
    */
   @Deprecated
   public boolean requestScreenshot()
   {
	   // Returns true without contacting any service.
	   return true;
   }
   
   /*!
    * \~chinese
    * 释放截图
    * @return true
    * \~english
    * Deprecated
    * @return true
    * \~
    */
   @Deprecated
   public boolean releaseScreenshot()
   {
	   // Returns true without contacting any service.
	   return true;
   }
   /*!
    * \~chinese
    * 请求后门字段查询
    * @param value 后门字段
    * @return null
    * \~english
    * Deprecated
    * @param value
    * @return null
    * \~
    */
   @Deprecated
   public String getBackdoorValue(String value)
   {
	   // Returns null for every input; no command is sent.
	   return null;
   }
   /*!
    * \~chinese
    * 设置音量，并且可以选择是否显示窗口
    * @param volume
    * @param showUI是否显示音量控制界面
    * \~english
    * 设置音量，并且可以选择是否显示窗口
    * @param volume设置的音量
    * @param showUI是否显示音量控制界面
    * \~
    */
   public void setVolume(int volume, boolean showUI)
   {
	   try {
		// Volume and the show-UI flag go into one SkyData under "volume" and "showui", and the
		// command goes to the UI service path rather than the system service.
		SkyData data = new SkyData();
		data.add("volume", volume);
		data.add("showui", showUI);
		SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + "SYSTEM_CMD_SET_VOLUME");
	    // sendCommand's result is not read and exceptions are only printed, so the caller gets no
	    // confirmation that the level was applied.
	    SkyApplication.getApplication().sendCommand(mListener, cmdUrl, data.toBytes());
	} catch (Exception e) {
		e.printStackTrace();
	}
   }
   /*!
    * \~chinese
    * 改变音量
    * @param changeStep 改变步长
    * @param isAdd 是否增加音量
    *  \~english
    * 改变音量
    * @param changeStep 改变步长
    * @param isAdd 是否增加音量
    * \~
    */
   public void changeVolume(int changeStep,boolean isAdd)
   {
	   try {
			// changeStep is not range-checked here; zero or a negative step is passed through
			// unchanged along with the isAdd flag under "step" and "isAdd".
			SkyData data = new SkyData();
			data.add("isAdd", isAdd);
			data.add("step", changeStep);
			SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + "SYSTEM_CMD_CHANGE_VOLUME");
		    SkyApplication.getApplication().sendCommand(mListener, cmdUrl, data.toBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
   }
   /*!
    * \~chinese
    * 通用方式设定数据
    * @param data TCSetData
    * \~english
    * 通用方式设定数据
    * @param data TCSetData
    * \~
    */
   public void setConfigWithMinitoast(TCSetData data)
   {
	   try {
		   // A null setting is dropped without any log; otherwise the setting's own serialized
		   // bytes go to a dedicated UI service command rather than the system service's
		   // set-config command.
		   if (data != null) {
			   SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + "SYSTEM_CMD_SET_CONFIG_WITH_MINITTOAST");
			   SkyApplication.getApplication().sendCommand(mListener, cmdUrl, data.toBytes());
		   }
	} catch (Exception e) {
		e.printStackTrace();
	}
   }
   /*!
    * \~chinese
    * 设定静音
    * @param isMute 是否静音
    * \~english
    * 设定静音
    * @param isMute 是否静音
    * \~
    */
   public void setMute(boolean isMute)
   {
	   try {
		   SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + "SYSTEM_CMD_SET_MUTE");
		   // The flag travels as the text "true" or "false" produced by String.valueOf, not as a
		   // serialized Boolean.
		   SkyApplication.getApplication().sendCommand(mListener, cmdUrl, String.valueOf(isMute).getBytes());
	} catch (Exception e) {
		e.printStackTrace();
	}
   }
   
   /*
    * 设置仅音频播放模式(即背景播放模式)
    * @param data 携带背景模式的状态:
    *   "ModeState": true代表AppService进入背景播放模式
    *               false代表AppService退出背景播放模式
    *               该值为必带参数
    *   ”ForcePlayAudio“: true 强制播放背景播放器的音频
    *                     false 不强制（由系统播放）
    *                     该值为可选参数，如果不配置,默认不强制（则由系统播放）
    */
	public boolean setAudioOnlyMode(SkyData data) {
       try {
           // The caller's SkyData is forwarded unchanged to the UI service. The reply is
           // deserialized as Boolean; a null reply returns false, and any exception, including the
           // one from a null data argument, also returns false.
           SkyCmdURI cmdURI = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + TCSystemCmd.TC_SYSTEM_CMD_SET_AUDIO_ONLY_MODE.toString());
           byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdURI, data.toBytes());
           if (ackData != null) {
               return (Boolean) SkyObjectByteSerialzie.toObject(ackData, Boolean.class);
           }
           android.util.Log.e("AudioOnly", "setAudioOnlyMode ackdata=null");
       } catch (Exception e) {
           e.printStackTrace();
       }
       return false;
   }
	
   /*!
    * \~chinese
    * 当RELEASE需要suspend时，UI层需要finish掉activity
    * @param pkg 发给当前界面的pkgname
    *  \~english
    * 当RELEASE需要suspend时，UI层需要finish掉activity
    * @param pkg 发给当前界面的pkgname
    * \~
    */
   public void onReleaseFinishBeforeSuspend(String pkg)
   {
	   try {
		   // A null package name sends nothing; otherwise the name's bytes are the payload.
		   if (pkg != null) {
			   SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + "SYSTEM_CMD_ON_RELEASE_FINISH_BEFORE_SUSPEND");
			   SkyApplication.getApplication().sendCommand(mListener, cmdUrl, pkg.getBytes());
		   }
	} catch (Exception e) {
		e.printStackTrace();
	}
   }

   /*!
    * \~chinese
    * 查询是否支持截图
    * @return
    * true    支持
    * flase  不支持
    * \~english
    * 查询是否支持截图
    * @return
    *  true    support
    *  false   un_support
    * \~
    */
   public boolean isSupportScreenshot() {

       try {
           SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_IS_SUPPORT_SCREENSHOT.toString());
           // The payload is SkyObjectByteSerialzie's encoding of null; the command name alone
           // carries the question.
           byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl,
                   SkyObjectByteSerialzie.toBytes(null));
           if (ackData == null) {
               return false;
           }
           // The reply is deserialized and unboxed to boolean; an exception here or during the
           // call returns false.
           return (boolean) SkyObjectByteSerialzie.toObject(ackData, boolean.class);
       } catch (Exception e) {
           e.printStackTrace();
           return false;
       }
   }

   /*!
    * \~chinese
    * 传入北京时间，系统端返回距离待机的时间（秒）
    * @param time 北京时间
    * @return time 距离待机时间（秒）
    * \~english
    * 传入北京时间，系统端返回距离待机的时间（秒）
    * \~
    */
   public long getNearlyEndTime(Long time) {
       try {
           // The time goes out as a serialized Long and the reply is read back as a Long count of
           // seconds; a null reply returns 0, which looks the same as a real zero.
           SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_RETURN_NEARLY_TIME.toString());
           byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(time));

           if (ackData == null) {
               return 0;
           }
           // Only the two URI exceptions are caught in this method, so a runtime failure while
           // serializing, deserializing or unboxing reaches the caller.
           return (long) SkyObjectByteSerialzie.toObject(ackData,  Long.class);
       } catch (URISyntaxException e) {
           e.printStackTrace();
       } catch (SkyCmdURI.SkyCmdPathErrorException e) {
           e.printStackTrace();
       }
       return 0;
   }

   public boolean collectSpecialpAppStart(String packName ,String bussiness_type,HashMap <String,String> map) {
       try {
           // Package name, business type and the extra map are wrapped in one SpecialAppStartInfo
           // and serialized together. The boolean reply is returned; a null reply or any exception
           // gives false.
           SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_COLLECT_APP_START.toString());
           byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl,
                   SkyObjectByteSerialzie.toBytes(new SpecialAppStartInfo(packName, bussiness_type, map)));
           if (ackData == null) {
               return false;
           }
           return (boolean) SkyObjectByteSerialzie.toObject(ackData, boolean.class);
       } catch (Exception e) {
           e.printStackTrace();
           return false;
       }
   }
    public void setKeyStoneCorrection(int direction, int x, int y) {
        // The correction is written as an info setting whose current value is the text form of a
        // SkyData holding the point and both offsets; the log's pointId is the raw direction, not
        // the doubled value sent.
        Log.d("KeyStone", "setKeyStoneCorrection: pointId = " + direction + ",offsetX = " + x + ",offsetY = " + y);
        TCInfoSetData data = new TCInfoSetData();
        data.setName("SKY_CFG_TV_KEYSTONE_CORRECTION");
        SkyData keyStoneData = new SkyData();
        keyStoneData.add("isEightPoint",false);
        keyStoneData.add("OffsetX",x);
        keyStoneData.add("OffsetY",y);
        // The point sent is twice the direction, so direction 3 goes out as point 6; isEightPoint
        // is fixed to false.
        keyStoneData.add("point",direction * 2);
        data.setCurrent(keyStoneData.toString());
        // The TCRetData from setData is dropped, so callers of this method get no result.
        setData(data);
    }

    public void SendInfraredCode(byte[] code) {
        // String concatenation calls the array's Object.toString, so the log shows the array type
        // and an identity hash, not the code bytes.
        Log.d("WJ", "SendInfraredCode = " + code.toString());
        TCInfoSetData data = new TCInfoSetData();
        data.setName("SKY_GFG_TV_INFRARED_LEARNING");
        SkyData learnInfraredData = new SkyData();
        // The raw code array is stored in the SkyData, and that SkyData's text form becomes the
        // current value of the info setting.
        learnInfraredData.add("infraredCode",code);
        data.setCurrent(learnInfraredData.toString());
        setData(data);
    }

    public void getLearnInfraredCallBack() {
        // The current value is the text of an empty SkyData, so only the setting name sets this
        // request apart from the one in SendInfraredCode.
        SkyData learnInfraredData = new SkyData();
        TCInfoSetData setData = new TCInfoSetData();
        setData.setName("SKY_GFC_TV_INFRARED_LEARNING_LISTENER");
        setData.setCurrent(learnInfraredData.toString());
        setData(setData);
    }

   /*!
    * \~chinese
    * 设置声音模式
    * @param sound 制定的声音模式
    * @param voiceTip 提示模式
    * \~english
    * 设置声音模式
    * @param sound 制定的声音模式
    * \~
    */
   public void setSoundMode(SkyConfigDefs.SKY_CFG_TV_SOUND_MODE_ENUM_TYPE sound,SkyConfigDefs.SKY_CFG_TV_AIPQ_MODE_ENUM_TYPE voiceTip) {
       try {
           // Reads the existing sound-mode setting first, so only its current value is replaced
           // before the same object is written back through setData.
           TCSetData setData = getConfigData("SKY_CFG_TV_SOUND_MODE");
           if (setData != null) {
               // A setting of another subtype makes this cast throw ClassCastException, which the
               // catch below absorbs, so neither the mode nor the tip is sent.
               TCEnumSetData enumSetData = (TCEnumSetData) setData;
               // A null sound or voiceTip throws here, before anything is written.
               Log.d("AIPQ", "setSoundMode setMode : " + sound.toString() +",tipMode =" + voiceTip.toString());
               enumSetData.setCurrent(sound.toString());
               setData(enumSetData);

               // The tip goes to the UI service only after setData and only when the setting
               // existed; sendCommand's result is not read.
               SkyCmdURI cmdURI = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + TCSystemCmd.TC_SYSTEM_CMD_SOUND_AIPQ_TIPS.toString());
               SkyApplication.getApplication().sendCommand(mListener,cmdURI, voiceTip.toString().getBytes());
           }
       } catch (Exception e) {
           e.printStackTrace();
       }
   }

    /*!
     * \~chinese
     * 设置AI声音模式
     * @param setMode 制定的声音模式
     * @param tipMode 提示模式
     * \~english
     * 设置AI声音模式
     * @param setMode 制定的声音模式
     * @param tipMode 提示模式
     * \~
     */
    public void setAISoundMode(SkyConfigDefs.SKY_CFG_TV_AI_SOUND_MODE_ENUM_TYPE setMode,SkyConfigDefs.SKY_CFG_TV_AIPQ_MODE_ENUM_TYPE tipMode) {
        try {
            // Same read, replace and write sequence as setSoundMode on the AI sound-mode setting,
            // except that the tip is sent with execCommand and its reply is ignored.
            TCSetData setData = getConfigData("SKY_CFG_TV_AI_SOUND_MODE");
            if (setData != null) {
                TCEnumSetData enumSetData = (TCEnumSetData) setData;
                Log.d("AIPQ", "setAISoundMode setMode : " + setMode.toString() +",tipMode =" + tipMode.toString());
                enumSetData.setCurrent(setMode.toString());
                setData(enumSetData);
                SkyCmdURI cmdURI = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + TCSystemCmd.TC_SYSTEM_CMD_SOUND_AIPQ_TIPS.toString());
                /* 设置AIPQ模式后需要进行toast提示 */
                SkyApplication.getApplication().execCommand(mListener,cmdURI, tipMode.toString().getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*!
    * \~chinese
    * 设置麦克风开关
    * @param mode 是否打开麦克风
    * \~english
    * Set microphone switch
    * @param mode Whether the microphone is on
    * \~
    */
    public void setMircophoneSwitch(boolean mode) {
        // Builds a new switch setting rather than reading the current one, so only the name and
        // the on state go through setData.
        TCSwitchSetData data = new TCSwitchSetData();
        data.setName("SKY_CFG_MICROPHONE_SWITCH");
        data.setOn(mode);
        setData(data);
    }

    /*!
    * \~chinese
    * AD服务设置待机
    * \~english
    * AD服务设置待机
    * \~
    */
    public void adServiceSetStandby() {
        try {
            Log.d("MM", "adServiceSetStandby: ");
            SkyCmdURI cmdURI = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_SET_AD_TO_STANDBY.toString());
            // The standby command is sent with a null payload and nothing is read back.
            SkyApplication.getApplication().sendCommand(mListener, cmdURI,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*!
    * \~chinese
    * 查询设备是否挂载天炬超重低音
    * @return true 挂载超重低音 | false 没有挂载超重低音
    * \~english
    * 查询设备是否挂载天炬超重低音
    * @return true 挂载超重低音 | false 没有挂载超重低音
    * \~
    */
    public boolean isSuperSoundMounted() {
        // Uses getSetData directly, so the setting's name is not filled in; only isOn is read, so
        // the name is not needed here.
        TCSetData setData = getSetData("SKY_CFG_TV_SUPER_SOUND_MOUNTED_STATE");
        if(setData != null) {
            // This cast is outside any try block, so a setting of another subtype throws
            // ClassCastException to the caller instead of returning false.
            TCSwitchSetData data = (TCSwitchSetData)setData;
            return data.isOn();
        }
        return false;
    }



   /*!
    * \~chinese
    * 设置画面模式
    * @param pic 制定的画面模式
    * @param tipMode 提示模式
    * \~english
    * 设置画面模式
    * @param pic 制定的画面模式
    * @param tipMode 提示模式
    * \~
    */
   public void setPictureMode(SkyConfigDefs.SKY_CFG_TV_PICTURE_MODE_ENUM_TYPE pic,SkyConfigDefs.SKY_CFG_TV_AIPQ_MODE_ENUM_TYPE tipMode) {
       try {
           // Same sequence as setSoundMode for the picture-mode setting: read, replace the current
           // value, write through setData, then send the picture tip with sendCommand.
           TCSetData setData = getConfigData("SKY_CFG_TV_PICTURE_MODE");
           if (setData != null) {
               TCEnumSetData enumSetData = (TCEnumSetData) setData;
               Log.d("AIPQ", "setPictureMode setMode : " + pic.toString() +",tipMode =" + tipMode.toString());
               enumSetData.setCurrent(pic.toString());
               setData(enumSetData);
               SkyCmdURI cmdURI = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + TCSystemCmd.TC_SYSTEM_CMD_PICTURE_AIPQ_TIPS.toString());
               /* 设置AIPQ模式后需要进行toast提示 */
               SkyApplication.getApplication().sendCommand(mListener,cmdURI, tipMode.toString().getBytes());
           }
       } catch (Exception e) {
           e.printStackTrace();
       }
   }

    /*!
     * \~chinese
     * 设置AI画面模式
     * @param setMode 制定的画面模式
     * @param tipMode 提示模式
     * \~english
     * 设置AI画面模式
     * @param setMode 制定的画面模式
     * @param tipMode 提示模式
     * \~
     */
    public void setAIPictureMode(SkyConfigDefs.SKY_CFG_TV_AI_PICTURE_MODE_ENUM_TYPE setMode,SkyConfigDefs.SKY_CFG_TV_AIPQ_MODE_ENUM_TYPE tipMode) {
        try {
            // Same as setPictureMode on the AI picture-mode setting, with the tip sent through
            // execCommand and its reply ignored.
            TCSetData setData = getConfigData("SKY_CFG_TV_AI_PICTURE_MODE");
            if (setData != null) {
                TCEnumSetData enumSetData = (TCEnumSetData) setData;
                Log.d("AIPQ", "setAIPictureMode setMode : " + setMode.toString() +",tipMode =" + tipMode.toString());
                enumSetData.setCurrent(setMode.toString());
                setData(enumSetData);
                SkyCmdURI cmdURI = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + TCSystemCmd.TC_SYSTEM_CMD_PICTURE_AIPQ_TIPS.toString());
                /* 设置AIPQ模式后需要进行toast提示 */
                SkyApplication.getApplication().execCommand(mListener,cmdURI, tipMode.toString().getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   /*!
    * \~chinese
    * 设置画面及声音模式
    * @param pic 画面模式
    * @param sound 声音模式
    * @param tipMode 提示模式
    * \~english
    * 设置画面及音效
    * \~
    */
   public void setPictureSoundMode(SkyConfigDefs.SKY_CFG_TV_PICTURE_MODE_ENUM_TYPE pic,SkyConfigDefs.SKY_CFG_TV_SOUND_MODE_ENUM_TYPE sound,SkyConfigDefs.SKY_CFG_TV_AIPQ_MODE_ENUM_TYPE tipMode) {
       try {
           // Both settings are read before either is written, and each is written only if it was
           // found.
           TCSetData picData = getConfigData("SKY_CFG_TV_PICTURE_MODE");
           TCSetData soundData = getConfigData("SKY_CFG_TV_SOUND_MODE");
           if (picData != null) {
               TCEnumSetData enumSetData = (TCEnumSetData) picData;
               Log.d("ccSystem", "setPictureMode: " + pic.toString());
               enumSetData.setCurrent(pic.toString());
               setData(enumSetData);
           }
           if (soundData != null) {
               TCEnumSetData enumSetData = (TCEnumSetData) soundData;
               Log.d("ccSystem", "setSoundMode: " + sound.toString());
               enumSetData.setCurrent(sound.toString());
               setData(enumSetData);
           }
           // The combined tip command sits outside both null checks, so it is sent even when
           // neither setting was found.
           SkyCmdURI cmdURI = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + TCSystemCmd.TC_SYSTEM_CMD_PICTURE_SOUND_AIPQ_TIPS.toString());
           SkyApplication.getApplication().sendCommand(mListener,cmdURI, tipMode.toString().getBytes());

       } catch (Exception e) {
           e.printStackTrace();
       }
   }
    /*!
     * \~chinese
     * 设置AI画面及音效
     * @param pic AI画面模式
     * @param sound AI声音模式
     * @param tipMode 提示模式
     * \~english
     * 设置AI画面及音效
     * \~
     */
    public void setAIPictureSoundMode(SkyConfigDefs.SKY_CFG_TV_AI_PICTURE_MODE_ENUM_TYPE pic,SkyConfigDefs.SKY_CFG_TV_AI_SOUND_MODE_ENUM_TYPE sound,SkyConfigDefs.SKY_CFG_TV_AIPQ_MODE_ENUM_TYPE tipMode) {
        try {
            // Follows setPictureSoundMode with the AI picture and AI sound settings; the combined
            // tip goes through execCommand instead of sendCommand.
            TCSetData picData = getConfigData("SKY_CFG_TV_AI_PICTURE_MODE");
            TCSetData soundData = getConfigData("SKY_CFG_TV_AI_SOUND_MODE");
            if (picData != null) {
                TCEnumSetData enumSetData = (TCEnumSetData) picData;
                Log.d("ccSystem", "setAIPictureMode: " + pic.toString());
                enumSetData.setCurrent(pic.toString());
                setData(enumSetData);
            }
            if (soundData != null) {
                TCEnumSetData enumSetData = (TCEnumSetData) soundData;
                Log.d("ccSystem", "setAISoundMode: " + sound.toString());
                enumSetData.setCurrent(sound.toString());
                setData(enumSetData);
            }
            SkyCmdURI cmdURI = new SkyCmdURI(cmdHeader.replace("system.SystemService", "uiservice.SimplyUIService") + TCSystemCmd.TC_SYSTEM_CMD_PICTURE_SOUND_AIPQ_TIPS.toString());
            SkyApplication.getApplication().execCommand(mListener,cmdURI, tipMode.toString().getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
   /*!
    * \~chinese
    * 是否支持语音识别图像模式
    * @return true 支持
    *          false 不支持
    * \~english
    *  @return true 支持
	*          false 不支持
    * \~
    */
   public boolean isAIRecognitionSupported() {
       try {
           boolean value = false;
           // The answer is the on state of a switch setting; a missing setting gives false, and a
           // failed cast or any other exception is caught and also gives false.
           TCSetData setData = getConfigData("SKY_CFG_TV_IS_SUPPORT_AIPQ");
           if (setData != null) {
               TCSwitchSetData switchSetData = (TCSwitchSetData) setData;
               value = switchSetData.isOn();
           }
           SysLog.info("TCSystemService isAIRecognitionSupported value = " + value);
           return value;
       } catch (Exception e) {
           e.printStackTrace();
       }
       return false;
   }
   /*!
    * \~chinese
    * 设置AI语音识别当前图像以及声音的场景，如足球、乒乓球\瑜伽等
    * \~english
    * 设置AI语音识别当前图像以及声音的场景
    * \~
    */
   public void setAIRecognizingScene(String scene) {
       try {
           // The scene name is stored under "scene" in a SkyData whose text form becomes the
           // current value of an info setting written through setData; the returned TCRetData is
           // dropped.
           TCInfoSetData infoData = new TCInfoSetData();
           infoData.setName("SKY_CFG_TV_SET_AI_RECOGNIZING_SCENE");
           SkyData currentData = new SkyData();
           currentData.add("scene", scene);
           infoData.setCurrent(currentData.toString());
           setData(infoData);

       } catch (Exception e) {
           e.printStackTrace();
       }
   }

   /*!
    * \~chinese
    * 获取当前声音模式
    * \~english
    * 获取当前声音模式
    * \~
    */
   public String getSoundMode() {

       // Starting empty means a missing setting or any failure returns an empty string rather than
       // null.
       String soundMode = "";
       try {
           TCSetData tcSetData = getConfigData("SKY_CFG_TV_SOUND_MODE");
           if (tcSetData != null) {
               TCEnumSetData enumSetData = (TCEnumSetData) tcSetData;
               soundMode = enumSetData.getCurrent();
               SysLog.info("TCSystemService getSoundMode = " + soundMode);
           }
       } catch (Exception e) {
           e.printStackTrace();
       }
       return soundMode;
   }
   /*!
    * \~chinese
    * 当前画面模式
    * \~english
    * 当前画面模式
    * \~
    */
   public String getPictureMode() {
       // Same as getSoundMode for the picture-mode setting, with the same empty-string default.
       String picMode = "";
       try {
           TCSetData tcSetData = getConfigData("SKY_CFG_TV_PICTURE_MODE");
           if (tcSetData != null) {
               TCEnumSetData enumSetData = (TCEnumSetData) tcSetData;
               picMode = enumSetData.getCurrent();
               SysLog.info("TCSystemService getPictureMode = " + picMode);
           }
       } catch (Exception e) {
           e.printStackTrace();
       }
       return picMode;
   }
   /*!
    * \~chinese
    * 获取AI音效模式列表
    * \~english
    * 获取AI音效模式列表
    * \~
    */
	public List<String> getAISoundModeList() {
		try {
			TCSetData tcSetData = getConfigData("SKY_CFG_TV_AI_SOUND_MODE");
			// Returns the enum setting's list of allowed values as given; null means the setting
			// was missing or reading it failed.
			List<String> llist = null;
			if (tcSetData != null) {
				TCEnumSetData enumSetData = (TCEnumSetData) tcSetData;
				llist = enumSetData.getEnumList();
			}
			SysLog.info("TCSystemService getAISoundModeList = " + llist);
			return llist;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
   /*!
    * \~chinese
    * 获取AI画面模式列表
    * \~english
    * 获取AI画面模式列表
    * \~
    */
	public List<String> getAIPicModeList() {
		try {
			// Same as getAISoundModeList for the AI picture-mode setting.
			TCSetData tcSetData = getConfigData("SKY_CFG_TV_AI_PICTURE_MODE");
			List<String> llist = null;
			if (tcSetData != null) {
				TCEnumSetData enumSetData = (TCEnumSetData) tcSetData;
				llist = enumSetData.getEnumList();
			}
			SysLog.info("TCSystemService getAIPicModeList = " + llist);
			return llist;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
   /*!
    * \~chinese
    * 获取音效模式列表
    * \~english
    * 获取音效模式列表
    * \~
    */
   public List<String> getSoundModeList() {
       try {
           // Same as getAISoundModeList for the plain sound-mode setting;
           // isThirdAPPRecognitionSupported reads this list.
           TCSetData tcSetData = getConfigData("SKY_CFG_TV_SOUND_MODE");
           List<String> llist = null;
           if (tcSetData != null) {
               TCEnumSetData enumSetData = (TCEnumSetData) tcSetData;
               llist = enumSetData.getEnumList();
           }
           SysLog.info("TCSystemService getSoundModeList = " + llist);
           return llist;
       } catch (Exception e) {
           e.printStackTrace();
       }
       return null;
   }
   /*!
    * \~chinese
    * 获取画面模式列表
    * \~english
    * 获取画面模式列表
    * \~
    */
   public List<String> getPicModeList() {
       try {
           // Same as getAISoundModeList for the plain picture-mode setting;
           // isThirdAPPRecognitionSupported reads this list.
           TCSetData tcSetData = getConfigData("SKY_CFG_TV_PICTURE_MODE");
           List<String> llist = null;
           if (tcSetData != null) {
               TCEnumSetData enumSetData = (TCEnumSetData) tcSetData;
               llist = enumSetData.getEnumList();
           }
           SysLog.info("TCSystemService getPicModeList = " + llist);
           return llist;
       } catch (Exception e) {
           e.printStackTrace();
       }
       return null;
   }
	  /*!
    * \~chinese
    * 设置AI 关闭待机开关
    * \~english
    * 设置AI 关闭待机开关
    * \~
    */
	public void setAIStandbySwitchClose() {
		SysLog.info("setAIStandbyClose from xiaowei");
		// Builds a fresh switch setting fixed to off and writes it without reading the current
		// state first.
		TCSwitchSetData switchSetData = new TCSwitchSetData();
		switchSetData.setName("SKY_CFG_TV_AI_CLOSE_SCREEN_SWITCH");
		switchSetData.setOn(false);
		setData(switchSetData);
	}

   /*!
    * \~chinese
    * 判断第三方APP是否支持语音图像识别模式
    * \~english
    * 判断第三方APP是否支持语音图像识别模式
    * \~
    */
   public boolean isThirdAPPRecognitionSupported() {
       boolean isSupport = false;
       try {
           // When built-in AI recognition is reported as supported, the lists are never read and
           // the result stays false.
           if (!isAIRecognitionSupported()) {
               List<String> pList = getPicModeList();
               List<String> sList = getSoundModeList();
               // True only when the picture list holds both GAME and SPORT and the sound list
               // holds both SPORT and MUSIC. For example, pictures GAME, SPORT, STANDARD with
               // sounds SPORT, STANDARD give false because MUSIC is absent. A null list makes
               // contains throw, and the catch turns that into false.
               boolean isContains = pList.contains(SkyConfigDefs.SKY_CFG_TV_PICTURE_MODE_ENUM_TYPE.SKY_CFG_TV_PICTURE_MODE_GAME.toString()) &&
                       pList.contains(SkyConfigDefs.SKY_CFG_TV_PICTURE_MODE_ENUM_TYPE.SKY_CFG_TV_PICTURE_MODE_SPORT.toString()) &&
                       sList.contains(SkyConfigDefs.SKY_CFG_TV_SOUND_MODE_ENUM_TYPE.SKY_CFG_TV_SOUND_MODE_SPORT.toString()) &&
                       sList.contains(SkyConfigDefs.SKY_CFG_TV_SOUND_MODE_ENUM_TYPE.SKY_CFG_TV_SOUND_MODE_MUSIC.toString());
               if (isContains) {
                   isSupport = true;
               }
           }
       } catch (Exception e) {
           e.printStackTrace();
       }
       return isSupport;
   }

   /*!
    * \~chinese
    * 设置MESH取代 auto/manual rotate func;
    * @param enable 模式值
    * \~english
    * auto/manual rotate func will be affected by mesh;
    * \~
    */
   public void setMeshForRotate(int enable) {
       try {
           SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_MESH_FOR_ROTATE.toString());
           // The int becomes its decimal text and that String is serialized, so 1 goes out as the
           // serialized string "1"; the reply is ignored.
           SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(String.valueOf(enable)));
       } catch (URISyntaxException e) {
           e.printStackTrace();
       } catch (SkyCmdURI.SkyCmdPathErrorException e) {
           e.printStackTrace();
       }
   }
   
   /*!
    * \~chinese
    * 启动屏保
    * \~english
    * 启动屏保
    * \~
    */
   @Deprecated
   public void startDream() {
       try {
           SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_START_DREAM.toString());
           // The payload is the serialized form of a zero-length byte array, not the array itself;
           // nothing is read back.
           SkyApplication.getApplication().sendCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes("".getBytes()));
       } catch (Exception e) {
           e.printStackTrace();
       }
   }

   /*!
    * \~chinese
    * 查询系统usageEvent
    * @param pkgName 需要查询的包名
    * @return 对应pkg的 @SkyUsageEvent 对象 如果没有相关信息则为 null
    * \~english
    * 查询系统usageEvent
    * @param pkgName 需要查询的包名
    * @return 对应pkg的 @SkyUsageEvent 对象 如果没有相关信息则为 null
    * \~
    */
   public SkyUsageEvent getSkyUsageEvent(String pkgName) {
       try {
           SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_GET_SKY_USAGE_EVENT.toString());
           // The package name is serialized as a String and the reply deserialized as a
           // SkyUsageEvent; a null reply, a failed cast or any exception returns null.
           byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(pkgName));
           if (ackData == null) {
               return null;
           }
           return (SkyUsageEvent) SkyObjectByteSerialzie.toObject(ackData, SkyUsageEvent.class);
       } catch (Exception e) {
           e.printStackTrace();
           return null;
       }
   }

   /*!
    * \~chinese
    * 请求二维码mac是否存在，本地管理的接口
    * @param code 需要查询的二维码
    * @param mac 需要查询的mac
    * @return 是否存在
    * \~english
    * 请求二维码mac是否存在，本地管理的接口
    * @param code 需要查询的二维码
    * @param mac 需要查询的mac
    * @return 是否存在
    * \~
    */
   public boolean isCheckCodeAndMacInLocal(String code, String mac) {
       Log.i("test_sample", "isCheckCodeAndMacInLocal code = " + code + ",mac = " + mac);
       try {
           // Code and MAC travel in one SkyData under "code" and "mac"; the reply is deserialized
           // as Boolean and unboxed, and a null reply or any exception returns false.
           SkyData data = new SkyData();
           data.add("code", code);
           data.add("mac", mac);
           SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_CHECK_CODE_MAC_LOCAL.toString());
           byte[] res = SkyApplication.getApplication().execCommand(mListener, cmdUrl, data.toBytes());
           if (res == null) {
               return false;
           }
           return (boolean) SkyObjectByteSerialzie.toObject(res, Boolean.class);
       } catch (Exception e) {
           e.printStackTrace();
           return false;
       }
   }
   
   public boolean getScreenshotWithUI(int width, int height) 
   {
       try {
    	   // Same flow as getScreenshot with the with-UI screenshot command; the boolean says
    	   // whether the request was accepted, and any failure gives false.
    	   ScreenshotData data = new ScreenshotData(width, height);
           SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_GET_SCREENSHOT_WITH_UI.toString());
           byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(data));
           if (ackData != null) {
        	   return (Boolean) SkyObjectByteSerialzie.toObject(ackData, boolean.class);
           }
           android.util.Log.d("getScreenshotWithUI", "ackdata=null");
       } catch (Exception e) {
           android.util.Log.d("getScreenshotWithUI", "get ackdata exception。");
           e.printStackTrace();
       }
       return false; 
   }
   
   
	/*!
	 * \~chinese
	 * 设置自定义按键所唤起程序
	 * @param keyIndex 按键的标号 1， 2 。。。
	 * @param appInfo 所唤起程序的数据 包名 类名 参数
	 * @return
	 * true 设置成功
	 * fals 设置失败
	 * \~english
	 * 设置自定义按键所唤起程序
	 * @param keyIndex 按键的标号 1， 2 。。。
	 * @param appInfo 所唤起程序的数据 包名 类名 参数
	 * @return
	 * true 设置成功 
	 * fals 设置失败
	 * \~
	 */
    public TCRetData setOneKeyAction(int keyIndex, String appInfo) {
 
    	// Only negative indexes are rejected here; zero and any positive index reach the service,
    	// and appInfo is not checked.
    	if(keyIndex < 0)
    	{
    		SysLog.info("set OneKeyAction keyIndex<0");
    		return TCRetData.FALSE;
    	}

        try {
        	OneKeyActionData data = new OneKeyActionData(keyIndex, appInfo);
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_SET_ONE_KEY_ACTION_PROGRAM.toString());
            // Index and app info are serialized together as one OneKeyActionData.
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(data));
            if(ackData != null) 
            {
            	// Only an exact "true" text reply gives a true result; a null reply or a caught
            	// URI exception falls through to FALSE.
            	return new TCRetData(new String(ackData).equals("true"));
            } 
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }

        return TCRetData.FALSE;		   
    }
   
	/*!
	 * \~chinese
	 * 获取自定义按键所唤起程序的信息
	 * @param keyIndex 按键的标号 1， 2 。。。
	 * @return 某个自定义按键所唤起程序的信息
	 * 如果没有设置，返回null
	 * \~english
	 * 获取自定义按键所唤起程序的信息
	 * @param keyIndex 按键的标号 1， 2 。。。
	 * @return 某个自定义按键所唤起程序的信息
	 * 如果没有设置，返回null
	 * \~
	 */
    public String getOneKeyAction(int keyIndex) 
    {
    	// A negative index returns null without a request, the same value an unset key produces.
    	if(keyIndex < 0)
    	{
    		SysLog.info("set OneKeyAction keyIndex< 0");
    		return null;
    	}
    	
        try {
        	
            SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_GET_ONE_KEY_ACTION_PROGRAM.toString());
            // The index is sent as a serialized decimal string, so 2 becomes "2"; the reply is
            // returned as default-charset text.
            byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, SkyObjectByteSerialzie.toBytes(String.valueOf(keyIndex)));
            if(ackData == null) {
                return null;
            }
            return new String(ackData);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (SkyCmdURI.SkyCmdPathErrorException e) {
            e.printStackTrace();
        }
    	return null;
    }
    
	/*!
	 * \~chinese
	 * 获取自定义按键所唤起程序的列表
	 * @return 自定义按键的列表
	 * \~english
	 * 获取自定义按键所唤起程序的列表
	 * @return 自定义按键的列表
	 * \~
	 * 
	 */
    public List<String> getOneKeyActionList() {
       try {
           SkyCmdURI cmdUrl = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_GET_ONE_KEY_ACTION_LIST.toString());
           // No payload is sent with this request.
           byte[] ackData = SkyApplication.getApplication().execCommand(mListener, cmdUrl, null);
           if (ackData == null) {
               return null;
           }
           // SystemTools.toObject yields a raw List; the element type is not checked here, and
           // callers receive it as List<String> through an unchecked conversion.
           return SystemTools.toObject(ackData, List.class);
       } catch (URISyntaxException e) {
           e.printStackTrace();
       } catch (SkyCmdURI.SkyCmdPathErrorException e) {
           e.printStackTrace();
       }
       return null;
    }

    /**
     * @param isNeedAd: 是否需要AD动画
     * 开启AI情景模式，是否需要AD动画
     */
    public void setAIScreenMode(boolean isNeedAd) {
        try {
            SkyCmdURI cmdURI = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_SET_AI_SCREEN_MODE.toString());
            // The flag travels as the text "true" or "false"; nothing is read back.
            SkyApplication.getApplication().sendCommand(mListener, cmdURI, String.valueOf(isNeedAd).getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 设置语音控制Logo
     * @param mode 模式
     * @param arg 参数
     **/
    public void setVoiceLogoControl(int mode,int arg) {
    	try {
        // Mode and arg are stored under "mode" and "arg" in one SkyData sent to the system
        // service; neither value is range-checked, and nothing is read back.
        SkyData data = new SkyData();
        data.add("mode", mode);
        data.add("arg", arg);
        SkyCmdURI cmdURI = new SkyCmdURI(cmdHeader + TCSystemCmd.TC_SYSTEM_CMD_SET_VOICE_CONTROL_LOGO.toString());
        SkyApplication.getApplication().sendCommand(mListener, cmdURI, data.toBytes());
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    // Fetches a config item and fills in its name when the service left it empty
    private TCSetData getConfigData(String configName) {
        TCSetData setData = getSetData(configName);
        // TextUtils.isEmpty treats null and an empty string alike, so either is replaced by the
        // requested name, while a name that is already set stays as it is.
        if (setData != null && TextUtils.isEmpty(setData.getName())) {
            setData.setName(configName);
        }
        return setData;
    }

}
