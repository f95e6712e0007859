/*
 * Sleeps without a checked exception; an interrupt ends it early and sets the interrupt flag
 * again.
 */
package com.vallerex.utils;

public final class Utils
{
	public static void sleep(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
