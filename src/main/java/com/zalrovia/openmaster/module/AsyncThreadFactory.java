/*
 * Gives each executor thread the fixed name FileAsyncOperation, which makes it identifiable in
 * thread dumps.
 */
package com.zalrovia.openmaster.module;

import java.util.concurrent.ThreadFactory;

final class AsyncThreadFactory implements ThreadFactory {
	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, "FileAsyncOperation");
	}
}
