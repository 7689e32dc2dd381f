/*
 * Callback that receives the result of a screenshot request as SkyScreenshotRetData and answers
 * with a String.
 */
package com.elraro.system.interfaces;

import com.elraro.system.data.SkyScreenshotRetData;

public interface SystemPluginListener {
    String onScreenshotGetFinish(SkyScreenshotRetData data);
}
