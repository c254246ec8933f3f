/*
 * Runs trimDirectory on the owner's disk directory with its size and lifetime limits;
 * owner.diskCache must be non-null.
 */
package com.tencent.mtt.base.cache;

class TrimTask implements Runnable{

	final TwoLevelImageCache owner;
	TrimTask(TwoLevelImageCache cache){
		owner = cache;
	}
	@Override
	public void run() {
		TwoLevelImageCache.trimDirectory(owner.diskCache.getDirectory(), 
					owner.diskCache.getMaxSize(), 
					owner.diskCache.getLifetime());
	}

}
