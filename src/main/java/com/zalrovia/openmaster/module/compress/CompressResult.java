/*
 * Holds one compression outcome: success flag, entry count and uncompressed bytes read.
 */
package com.zalrovia.openmaster.module.compress;

public class CompressResult {
	final Compressor compressor;
	boolean success = false;
	int fileCount;
	long totalBytes;

	public CompressResult(Compressor compessor) {
		this.compressor = compessor;
	}
}
