package com.tencent.common.plugin;

/**
 * value() returns the level. UNKNOW is 99, outside the 0 to 3 range of the real types.
 */
public enum QBZipPluginSessionManager$DecodeType
{
    SOFTWARE(0), HARDWARE(1), QVOD(2), HWNALU(3), UNKNOW(99);

    private int level = 99;

    private QBZipPluginSessionManager$DecodeType(int level)
    {
        this.level = level;
    }

    public int value()
    {
        return this.level;
    }
}
