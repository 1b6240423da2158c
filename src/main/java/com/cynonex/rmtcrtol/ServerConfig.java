package com.cynonex.rmtcrtol;

/**
 * Host, with an optional port, of the server that serves the ad configuration and the ad lists.
 * The system property "rmtcrtol.server" points runs and tests at another server.
 */
public class ServerConfig {
    public static final String HOST = System.getProperty("rmtcrtol.server", "203.0.113.10");
}
