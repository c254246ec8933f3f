/*
 * Gives each executor thread a fixed name so startup work can be told apart in thread dumps and
 * logs.
 */
package com.zalrovia.openmaster;

import java.util.concurrent.ThreadFactory;

final class StartupThreadFactory implements ThreadFactory {
    StartupThreadFactory() {
        super();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "TTFileStartupScheduer");
    }
}
