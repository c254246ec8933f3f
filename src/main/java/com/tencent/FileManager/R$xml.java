/*
 * Holds the single int identifier for the command_list XML resource.
 */
package com.tencent.FileManager;

public final class R$xml 
{
	public final static int command_list=2131099648;
}
