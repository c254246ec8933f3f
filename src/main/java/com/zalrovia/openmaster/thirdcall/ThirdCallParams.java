/*
 * Holds a calling intent's url, path and format, all null at first.
 */
package com.zalrovia.openmaster.thirdcall;

public class ThirdCallParams { 
    public String url = null; 
    public String path = null; 
    public String format = null; 
    
    protected ThirdCallParams() { 
    } 
}
