/*
 * Replacement for the TV framework's SkyCmdURI (stubs/): the framework is not served by any
 * registry, so only the members that this library calls are written here.
 */
package com.skyworth.framework.skysdk.ipc;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * A command URI: a service address whose query names the command with "cmd=".
 */
public class SkyCmdURI {

    /**
     * Thrown when the URI names no command.
     */
    public static class SkyCmdPathErrorException extends Exception {
        public SkyCmdPathErrorException(String message) {
            super(message);
        }
    }

    private final URI uri;

    public SkyCmdURI(String cmdUri) throws URISyntaxException, SkyCmdPathErrorException {
        uri = new URI(cmdUri);
        String query = uri.getRawQuery();
        if (query == null || !("&" + query).contains("&cmd=")) {
            throw new SkyCmdPathErrorException("no cmd in " + cmdUri);
        }
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
