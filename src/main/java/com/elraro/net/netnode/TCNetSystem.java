package com.elraro.net.netnode;

/**
 * The network part of a config plugin.
 */
public class TCNetSystem {
}
