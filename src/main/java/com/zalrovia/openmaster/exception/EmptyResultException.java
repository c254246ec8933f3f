/*
 * Checked exception with no message, no cause and no extra state.
 */
package com.zalrovia.openmaster.exception;

public class EmptyResultException extends Exception {

    public EmptyResultException() {
    }

}
