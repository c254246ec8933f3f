package com.zalrovia.openmaster.root.session;

/**
 * The session the system-files mode works in. The shell it runs is the system property
 * "openmaster.root.shell", by default the device's "su".
 */
public final class Sessions {

    public static final String SHELL_PROPERTY = "openmaster.root.shell";

    private static Session current = null;

    public static String getShell() {
        return System.getProperty(SHELL_PROPERTY, "su");
    }

    public static synchronized Session getDefault() {
        if (current == null || !current.getShell().equals(getShell())) {
            if (current != null) {
                current.close();
            }
            current = new Session(getShell());
        }
        return current;
    }

    public static Session getCurrent() {
        return getDefault();
    }

}
