package com.zalrovia.openmaster.root.command;

/**
 * Marks what SubErrorException collects: the requests that failed or were not run.
 */
public interface ErrorInfo {
}
