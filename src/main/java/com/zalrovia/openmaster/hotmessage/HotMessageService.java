/*
 * Declares no methods; HotMessageManager holds a field of this type.
 */
package com.zalrovia.openmaster.hotmessage;

public interface HotMessageService 
{
}
