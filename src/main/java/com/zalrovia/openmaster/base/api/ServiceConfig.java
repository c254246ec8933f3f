package com.zalrovia.openmaster.base.api;

public class ServiceConfig {

    /**
     * The system property that points the app at another server (e.g. the stand-in in
     * stubs/server: -Dopenmaster.service.url=http://127.0.0.1:PORT).
     */
    public static final String SERVICE_URL_PROPERTY = "openmaster.service.url";

    /**
     * Returns the base URL set in the system property, else the placeholder.
     */
    public static String getServiceUrl() {
        return System.getProperty(SERVICE_URL_PROPERTY, "http://api.example");
    }
}
