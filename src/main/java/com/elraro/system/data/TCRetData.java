/*
 * An immutable success flag; FALSE is one shared instance that is reused for refusals.
 */
package com.elraro.system.data;

/**
 * The result of a system-service operation.
 */
public class TCRetData {

    public static final TCRetData FALSE = new TCRetData(false);

    public final boolean ret;

    public TCRetData(boolean ret) {
        this.ret = ret;
    }
}
