package com.elraro.system.data;

/**
 * The result of a screenshot request, handed to SystemPluginListener.
 */
public class SkyScreenshotRetData {
}
