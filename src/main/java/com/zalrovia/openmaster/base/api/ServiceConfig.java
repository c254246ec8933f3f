package com.zalrovia.openmaster.base.api;

public class ServiceConfig {

    /**
     * Returns a fixed base URL; nothing here reads it from configuration.
     */
    public static String getServiceUrl() {
        return "http://api.example";
    }
}
