/*
 * Abstract checked exception that collects error info objects in a list. The constructor adds its
 * argument unless it is null, and addError appends further entries, duplicates included.
 */
package com.zalrovia.openmaster.exception;

import com.zalrovia.openmaster.root.command.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class ErrorListException extends Exception {
    
    private final List errors = new ArrayList();

    public ErrorListException(ErrorInfo errorInfo) {
        super();
        if (errorInfo != null) {
            addError(errorInfo);
        }
        
    }
    
    public void addError(ErrorInfo errorInfo) {
        errors.add(errorInfo);
    }
    
}
