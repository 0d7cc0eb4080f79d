package com.cyvevel.sharebike.config;

/**
 * App-wide settings.
 */
public class AppConfig {

    /**
     * The installed version name, set by App at start.
     */
    public static String LOCAL_VERSION_NAME;

    /**
     * The API's base address: the system property "sharebike.baseUrl", else a server on this
     * machine.
     */
    public static String BASE_URL = System.getProperty("sharebike.baseUrl", "http://localhost:8080/");
}
