/*
 * Checked exception that carries a message, optionally with the underlying cause.
 */
package com.zalrovia.openmaster.exception;

public class ProcessingException extends Exception {
    
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

}
