/*
 * Holds the single int identifier for the decelerate_cubic interpolator resource.
 */
package com.tencent.FileManager;

public final class R$interpolator 
{
	public final static int decelerate_cubic=2131034112;
}
