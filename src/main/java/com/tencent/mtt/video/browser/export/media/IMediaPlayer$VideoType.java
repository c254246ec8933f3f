package com.tencent.mtt.video.browser.export.media;

/**
 * value() returns the listed code; the constructor always replaces the initializer value 99.
 */
public enum IMediaPlayer$VideoType {
	MP4(0), M3U8(1), M3U8LIVE(2), UNKNOW(99);

	private int videoCode = 99;

	private IMediaPlayer$VideoType(int videoCode) {
		this.videoCode = videoCode;
	}

	/**
	 * Only codes 0 and 1 map to a constant here; every other code returns UNKNOW.
	 */
	public static IMediaPlayer$VideoType valueOf(int videoType) {
		IMediaPlayer$VideoType temp = UNKNOW;
		switch (videoType) {
		case 0:
			temp = MP4;
			break;
		case 1:
			temp = M3U8;
			break;
		}

		return temp;
	}

	public int value() {
		return videoCode;
	}
}
