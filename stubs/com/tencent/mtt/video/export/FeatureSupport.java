package com.tencent.mtt.video.export;

/**
 * Stand-in for the video engine SDK's FeatureSupport (the engine can't be had): a bit set of the
 * player features the host allows.
 */
public class FeatureSupport
{
	private long flags;

	public void setFeatureFlag(long flag)
	{
		flags |= flag;
	}

	public void clearFeatrueFlag(long flag)
	{
		flags &= ~flag;
	}

	public boolean hasFeature(long flag)
	{
		return (flags & flag) == flag;
	}
}
