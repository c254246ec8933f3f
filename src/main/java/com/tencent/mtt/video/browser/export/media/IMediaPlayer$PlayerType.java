package com.tencent.mtt.video.browser.export.media;

/**
 * Each constant's code is returned by value(); the 99 initializer is always overwritten by the
 * constructor.
 */
public enum IMediaPlayer$PlayerType {
	WONDER_PLAYER(0), SYSTEM_PLAYER(8), QVOD_PLAYER(16), UNKNOW(99);

	private int playerCode = 99;

	private IMediaPlayer$PlayerType(int playerCode) {
		this.playerCode = playerCode;
	}

	public int value() {
		return playerCode;
	}
}
