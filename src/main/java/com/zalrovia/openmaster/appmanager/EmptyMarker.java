/*
 * Empty package-private class with no members or behaviour.
 */
package com.zalrovia.openmaster.appmanager;

class EmptyMarker {
}
