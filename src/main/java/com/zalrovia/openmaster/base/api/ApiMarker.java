/*
 * Empty marker interface that declares no methods and adds no behavior.
 */
package com.zalrovia.openmaster.base.api;

public interface ApiMarker {
}
