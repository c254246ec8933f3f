/*
 * Checked exception that carries a message, optionally with the underlying cause.
 */
package com.zalrovia.openmaster.exception;

public class RequestException extends Exception {
    
    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }

}
