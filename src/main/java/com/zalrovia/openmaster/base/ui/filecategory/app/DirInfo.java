/*
 * Holds one directory's name, path and size in bytes; the detail handler adds up the sizes for the
 * SD card title.
 */
package com.zalrovia.openmaster.base.ui.filecategory.app;

class DirInfo {

    public String name;

    public String path;

    public long size = 0;
}
