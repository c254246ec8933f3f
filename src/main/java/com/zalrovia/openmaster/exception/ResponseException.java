/*
 * Checked exception that carries a message, optionally with the underlying cause.
 */
package com.zalrovia.openmaster.exception;

public class ResponseException extends Exception {
    
    public ResponseException(String message) {
        super(message);
    }

    public ResponseException(String message, Throwable cause) {
        super(message, cause);
    }

}
