/*
 * Single-method callback used to signal that a page has become ready.
 */
package com.zalrovia.openmaster.base.ui;

public interface PageReadyListener {
    public void onPageReady();
}
