/*
 * Checked exception whose message joins a numeric code and text, such as "(42) failed".
 */
package com.zalrovia.openmaster.exception;

public class ErrorCodeException extends Exception {

    public ErrorCodeException(long errorCode, String message) {
        super(String.format("(%d) %s", errorCode, message));
    }

}
