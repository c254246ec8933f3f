/*
 * Two named arrangements of an image relative to its text: beside it or above it.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

public enum ImageTextLayout 
{
	ImageLeftTextRight,
	ImageTopTextBottom;
}
