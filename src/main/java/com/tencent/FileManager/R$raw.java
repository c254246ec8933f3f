/*
 * Holds the single int identifier assigned to the raw resource aid.
 */
package com.tencent.FileManager;

public final class R$raw 
{
	public final static int aid=2131165184;
}
