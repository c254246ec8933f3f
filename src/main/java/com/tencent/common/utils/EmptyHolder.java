/*
 * Declares a package-private class with no members or behavior.
 */
package com.tencent.common.utils;

class EmptyHolder {

}
