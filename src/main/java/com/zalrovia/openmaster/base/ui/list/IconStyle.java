/*
 * Icon size choices; IconFileListItemView maps each one to an icon size and a row height.
 */
package com.zalrovia.openmaster.base.ui.list;

public enum IconStyle{
    
    ICON_STYLE_NONE,
    
    ICON_STYLE_SMALL,
    
    ICON_STYLE_MIDDLE,
    
    ICON_STYLE_LARGE
}
