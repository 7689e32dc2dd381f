package com.elraro.net.netnode;

/**
 * One network device of a config plugin.
 */
public class TCNetNode {
}
