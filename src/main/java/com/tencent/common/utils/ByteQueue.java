package com.tencent.common.utils;

/**
 * A first-in first-out queue of bytes that grows as needed.
 */
public class ByteQueue
{
	private byte[] mBuffer = new byte[16];
	private int mHead = 0;
	private int mCount = 0;

	public int count()
	{
		return mCount;
	}

	public void clear()
	{
		mHead = 0;
		mCount = 0;
	}

	public void enqueue(byte b)
	{
		if (mCount == mBuffer.length)
		{
			byte[] bigger = new byte[mBuffer.length * 2];
			for (int i = 0; i < mCount; i++)
			{
				bigger[i] = mBuffer[(mHead + i) % mBuffer.length];
			}
			mBuffer = bigger;
			mHead = 0;
		}
		mBuffer[(mHead + mCount) % mBuffer.length] = b;
		mCount++;
	}

	/**
	 * @throws IllegalStateException when the queue is empty
	 */
	public byte dequeue()
	{
		if (mCount == 0)
		{
			throw new IllegalStateException("ByteQueue is empty");
		}
		byte b = mBuffer[mHead];
		mHead = (mHead + 1) % mBuffer.length;
		mCount--;
		return b;
	}
}
