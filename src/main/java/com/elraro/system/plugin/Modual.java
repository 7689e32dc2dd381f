/*
 * Keeps a registry of named configuration functions for one module, each able to read and write a
 * SkyPluginParam. Subclasses implement init and set their type name, then register functions by
 * name. Callers route getConfig and setConfig through that map, and each call logs how many
 * milliseconds the function took. Functions flagged showUI are also listed in uiList. The platform
 * link lets a module reach the Platform it was registered with.
 */
package com.elraro.system.plugin;

import android.content.Context;
import android.util.Log;

import com.skyworth.framework.skysdk.plugins.SkyPluginParam;

import java.util.ArrayList;
import java.util.HashMap;

public abstract  class Modual {

    private static final String TAG = "PluginModual";

    /**
     * One named configuration entry; showUI decides whether regFunction also lists its name in
     * uiList, and it defaults to false.
     */
    public static abstract class ModualFunction
    {
        public boolean showUI = false;

        public ModualFunction(){
            this.showUI = false;
        }

        public ModualFunction(boolean showUI){
            this.showUI = showUI;
        }

        public abstract SkyPluginParam getConfig();
        public abstract SkyPluginParam setConfig(SkyPluginParam param);
    }
    protected Context mContext = null;
    protected String type = null;
    /**
     * Keyed by function name; a put under an existing name replaces the earlier function.
     */
    protected HashMap<String,ModualFunction> functionList = new HashMap<String,ModualFunction>();
    /**
     * Names of the registered showUI functions; removeFunction and clear take them out again.
     */
    protected ArrayList<String> uiList = new ArrayList<String>();

    private Platform platform = null;

    public abstract void init();

    public Modual(Context context){
        this.mContext = context;
    }

    public HashMap<String,ModualFunction> getList(){
        return this.functionList;
    }

    public ArrayList<String> getUiList(){
        return this.uiList;
    }

    /**
     * Empties functionList and uiList; the platform link is kept.
     */
    public void clear(){
        this.functionList.clear();
        this.uiList.clear();
    }

    protected void setType(String type){
        this.type = type;
    }

    public String getTypeName(){
        return this.type;
    }

    /**
     * Removing first matters because uiList is an ArrayList: re-registering a showUI function
     * under the same name would otherwise list the name twice. A null function is stored by the
     * put and then throws when showUI is read.
     */
    public void regFunction(String funName,ModualFunction function){
        //save new
        this.removeFunction(funName);

        this.functionList.put(funName, function);

        if(function.showUI)
            this.uiList.add(funName);
    }

    /**
     * Does nothing for an unknown name; uiList.remove(Object) takes out only the first matching
     * entry.
     */
    public void removeFunction(String funName)
    {
        ModualFunction modualFun = this.functionList.get(funName);
        if(modualFun != null){
            functionList.remove(funName);
            uiList.remove(funName);
        }
    }

    /**
     * Returns null for an unregistered name, otherwise the function's own result with the elapsed
     * time logged; a call running from 1000 to 1012 ms logs spend:12.
     */
    public SkyPluginParam getConfig(String funName){
        ModualFunction modualFun = this.functionList.get(funName);
        if(modualFun != null){
            long d1 = System.currentTimeMillis();
            SkyPluginParam val = modualFun.getConfig();
            long d2 = System.currentTimeMillis();
            Log.i(TAG, funName + ".getConfig spend:" + (d2 - d1));
            return val;
        }
        else return null;
    }

    /**
     * An unknown name or a null value is refused: an error is logged, the function is never called
     * and null is returned.
     */
    public SkyPluginParam setConfig(String funName,SkyPluginParam val)
    {
        ModualFunction modualFun = this.functionList.get(funName);
        if(modualFun != null && val != null) {
            long d1 = System.currentTimeMillis();
            SkyPluginParam retVal = modualFun.setConfig(val);
            long d2 = System.currentTimeMillis();
            Log.i(TAG, funName + ".setconfig spend:" + (d2 - d1));
            return retVal;
        }
        else
            Log.e(TAG,"no implement function or val is null" + funName);
        return null;
    }

    public boolean hasConfig(String funName)
    {
        ModualFunction modualFun = this.functionList.get(funName);
        if(modualFun != null)
            return true;
        else
            return false;
    }

    /**
     * Platform sets this to itself in its constructor, and regModual sets it on every module it
     * registers.
     */
    public void setPlatform(Platform platform){
        this.platform = platform;
    }

    public Platform getPlatform(){
        return this.platform;
    }

}
