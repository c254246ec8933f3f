package com.zalrovia.openmaster.exception;

import com.zalrovia.openmaster.root.command.ErrorInfo;

/**
 * This exception can be thrown when there is need to report a request and contained errors.
 */
public class SubErrorException extends ErrorListException {

    /**
     * Constructor that receives no parameters.
     */
    public SubErrorException() {
        // Null makes ErrorListException start with an empty error list instead of holding a null
        // entry.
        super(null);
    }
    
    /**
     * Constructor that receives the error information.
     * @param errorInfo Error info reference.
     */
    public SubErrorException(ErrorInfo errorInfo) {
        super(errorInfo);
    }

}
