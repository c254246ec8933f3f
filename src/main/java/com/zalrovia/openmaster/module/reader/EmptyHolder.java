/*
 * Declares an empty class with no state or behaviour.
 */
package com.zalrovia.openmaster.module.reader;

public class EmptyHolder {
}
