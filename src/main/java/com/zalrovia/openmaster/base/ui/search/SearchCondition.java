/*
 * A search request holding a keyword and file type code; two requests are equal when their types
 * match and their keywords match ignoring case.
 */
package com.zalrovia.openmaster.base.ui.search;

public class SearchCondition {
    public String keyword;
    public byte fileType;
    
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof SearchCondition){
            SearchCondition cond = (SearchCondition)obj;
            return (cond.keyword.equalsIgnoreCase(this.keyword) && cond.fileType == this.fileType);
        }
        return super.equals(obj);
    }
}
