/*
 * Contents of a TitleBar slot: none leaves it blank, gone hides it.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

public enum TitleItemType {
	backButton, textOnly, customView, none , gone
}
