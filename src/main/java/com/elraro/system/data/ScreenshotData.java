/*
 * Width and height in one serializable object, sent as the argument of the size-taking screenshot
 * commands.
 */
package com.elraro.system.data;

import java.io.Serializable;

/**
 * The size of a requested screenshot.
 */
public class ScreenshotData implements Serializable {

    public int width = 0;
    public int height = 0;

    public ScreenshotData(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
