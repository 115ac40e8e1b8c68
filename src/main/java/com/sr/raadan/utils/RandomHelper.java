package com.sr.raadan.utils;

import java.util.Random;

/**
 * 用于生成随机数的帮助类。
 * 
 * 
 */
public enum RandomHelper {

	INSTANCE;

	private Random mRandom;

	private RandomHelper() {
		this.mRandom = new Random();
	}
	
	/**
	 * 在某个包含<code>min</code>和<code>max</code>的范围内得到随机数。
	 * 
	 * @param min 最小值
	 * @param max 最大值
	 * 
	 * @return 得到介于指定范围之间的随机数。
	 */
	public int nextIntInRange(int min, int max) {
		// Both ends are inclusive. max must be at least min, and max - min + 1 must not overflow
		// int.
		return this.mRandom.nextInt(max - min + 1) + min;
	}


}
