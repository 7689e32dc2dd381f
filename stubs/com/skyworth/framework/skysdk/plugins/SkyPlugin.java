/*
 * Replacement for the TV framework's SkyPlugin (stubs/): the base type of a plugin; the library
 * calls none of its members.
 */
package com.skyworth.framework.skysdk.plugins;

public abstract class SkyPlugin {
}
