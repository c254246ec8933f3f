/*
 * Text styles for side buttons; solid also adds a pressed background.
 */
package com.zalrovia.openmaster.base.ui.functionwindow;

public enum TitleButtonStyle {
	black, blue, white, alert, solid
}
