/*
 * Names the states a status can take, from IDLE through check, download, MD5 and install steps to
 * CHECK_FAILED.
 */
package com.elraro.loader;

public enum LoaderViewStatus {
    IDLE,
    CHECK,                     // 正在检查更新
    NEW,                        // 发现新的系统升级包
    DOWNLOAD,                //下载包
    REDOWNLOAD,
    MD5,                      //校验MD5
    INSTALL,                     //安装
    @Deprecated
    INSTALLED,
    @Deprecated
    REINSTALL,                 //重新安装
    DIALOG,
    CUR_INFO,
    GET_CUR_INFO,
    CHECK_FAILED
}
