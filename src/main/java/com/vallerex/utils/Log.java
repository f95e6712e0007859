/*
 * Prints tagged messages to standard output, each category gated by its own bit of one shared
 * static mask that setLevel replaces.
 */
package com.vallerex.utils;

public final class Log
{
	public static final int WARNING = 1; 
	public static final int ERROR = 2;
	public static final int DEBUG = 4;
	public static final int TRACE = 8;

	/**
	 * The default of 15 is 1|2|4|8, so every category prints; setLevel(2) would leave only errors.
	 */
	static int level = 15;


	public static void setLevel(int l) {
		level = l;
	}

	public static void warn(String s) {
		if ((level & WARNING) != 0)
			System.out.println("warn: " + s);
	}

	public static void debug(String s) {
		if ((level & DEBUG) != 0)
			System.out.println("debug: " + s);
	}

	public static void error(String s) {
		if ((level & ERROR) != 0)
			System.out.println("error: " + s);
	}

	public static void trace(String s) {
		if ((level & TRACE) != 0)
			System.out.println("trace: " + s);
	}
}
