/*
 * Holds a six-byte MAC address, parsed from and printed as twelve hex digits. It compares and
 * hashes by content, so equal addresses work as set or map keys.
 */
package com.vallerex.utils;

import java.util.Arrays;

/**
 * The MAC address of an MDP device: six bytes, written as twelve hex digits.
 */
public class MacAddress
{
	byte[] bytes_ = new byte[6];

	public MacAddress() {
	}

	/**
	 * Reads two hex digits per byte from the start of hex. A string shorter than twelve characters
	 * throws StringIndexOutOfBoundsException, and characters past the twelfth are ignored.
	 */
	public MacAddress(String hex) {
		for (int i = 0; i < bytes_.length; i++)
			bytes_[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
	}

	public byte[] getBytes() {
		return bytes_;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MacAddress && Arrays.equals(bytes_, ((MacAddress) o).bytes_);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(bytes_);
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Masking stops sign extension: byte -85 becomes 171 and prints as "AB".
		for (byte b : bytes_)
			s.append(String.format("%02X", b & 0xff));
		return s.toString();
	}
}
