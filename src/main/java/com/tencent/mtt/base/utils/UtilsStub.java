/*
 * Package-private class with only an empty constructor and no other members.
 */
package com.tencent.mtt.base.utils;

class UtilsStub
{

    UtilsStub()
    {}
}
