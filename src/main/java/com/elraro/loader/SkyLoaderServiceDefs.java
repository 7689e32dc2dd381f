/*
 * Only enum names are declared here; TCSystemServiceTest expects the upgrade registration to send
 * MODULE_TYPE, MODULE_NAME and MODULE_VERSION under the REG_UPGRADE_PACKAGE command.
 */
package com.elraro.loader;

/**
 * Names used to register an upgrade package with the loader.
 */
public class SkyLoaderServiceDefs {

    /**
     * Kinds of upgradable module.
     */
    public enum LoaderModule {
        APP
    }

    /**
     * Keys of a registration.
     */
    public enum LoaderKeys {
        MODULE_TYPE,
        MODULE_NAME,
        MODULE_VERSION
    }

    public enum SkyLoaderServiceCmdEnum {
        LOADERSERVICE_CMD_REG_UPGRADE_PACKAGE
    }
}
