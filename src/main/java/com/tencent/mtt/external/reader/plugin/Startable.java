/*
 * Something that can be started with a single no-argument call.
 */
package com.tencent.mtt.external.reader.plugin;

public interface Startable {
	public void start();
}
