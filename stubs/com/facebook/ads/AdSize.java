package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network ad size, which no registry serves as a plain jar:
 * only the size the app asks for.
 */
public enum AdSize {
	BANNER_HEIGHT_50
}
