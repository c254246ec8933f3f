/*
 * Declares no fields, so no attribute resource IDs can be read from it.
 */
package com.tencent.FileManager;

public final class R$attr
{
}
