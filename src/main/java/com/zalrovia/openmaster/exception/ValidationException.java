/*
 * Checked exception that carries only a message, with no cause.
 */
package com.zalrovia.openmaster.exception;

public class ValidationException extends Exception {
    
    public ValidationException(String message) {
        super(message);
    }

}
