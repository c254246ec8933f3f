/*
 * Callback that receives an event code with two untyped payloads and returns an int.
 */
package com.tencent.mtt.external.archiver;

public interface IMttArchiverEvent {
	public int onEvent(int what, Object userdata,Object userdata2);
}
