package com.zalrovia.openmaster.hotmessage;

/**
 * One row of the hot_message table, as HotMessageDbHelper writes and reads it.
 */
public class HotMessage {
	public String title;
	public String from;
	public String elapsedTime;
	public int postTime;
	public String url;
	public String imageUrl;
	public int version;
}
