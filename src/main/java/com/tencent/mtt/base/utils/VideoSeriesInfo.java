/*
 * Plain holder for one configured series entry, filled by loadSeriesList.
 */
package com.tencent.mtt.base.utils;

class VideoSeriesInfo
{
	public String title;
	public String folderPath;
	public String packageName;
	public String seriesId;
}
