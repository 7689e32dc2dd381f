/*
 * Stand-in for the TV framework's SkyApplication (stubs/). There is no TV here: this class plays
 * the TV's SystemService and SimplyUIService. It records the last body each command URI received
 * and answers execCommand with the reply set for that URI, or null where none is set.
 */
package com.skyworth.framework.skysdk.ipc;

import java.util.HashMap;
import java.util.Map;

public class SkyApplication {

    /**
     * Handed with every command; the library calls none of its methods.
     */
    public interface SkyCmdConnectorListener {
    }

    private static final SkyApplication application = new SkyApplication();

    private final Map<String, byte[]> replies = new HashMap<String, byte[]>();
    private final Map<String, byte[]> received = new HashMap<String, byte[]>();

    public static SkyApplication getApplication() {
        return application;
    }

    /**
     * Sends a command and returns the service's reply.
     */
    public synchronized byte[] execCommand(SkyCmdConnectorListener listener, SkyCmdURI cmd, byte[] body) {
        received.put(cmd.toString(), body);
        return replies.get(cmd.toString());
    }

    /**
     * Sends a command without waiting for a reply.
     */
    public synchronized void sendCommand(SkyCmdConnectorListener listener, SkyCmdURI cmd, byte[] body) {
        received.put(cmd.toString(), body);
    }

    // Stand-in members, for the example and the tests: they play the TV's side.

    /**
     * The reply that the TV gives to a command URI; null removes it.
     */
    public synchronized void setReply(String cmdUri, byte[] reply) {
        replies.put(cmdUri, reply);
    }

    /**
     * The last body that a command URI received.
     */
    public synchronized byte[] getReceived(String cmdUri) {
        return received.get(cmdUri);
    }

    public synchronized boolean hasReceived(String cmdUri) {
        return received.containsKey(cmdUri);
    }

    public synchronized void reset() {
        replies.clear();
        received.clear();
    }
}
