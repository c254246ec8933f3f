/*
 * Single-method interface for objects that can be asked to refresh.
 */
package com.zalrovia.openmaster.base.api;

public interface Refreshable {
    void refresh();
}
