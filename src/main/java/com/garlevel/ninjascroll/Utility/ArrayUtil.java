package com.garlevel.ninjascroll.Utility;

import java.io.InputStream;

public class ArrayUtil {
	/**
	 * Scratch buffers shared by every read. Each read overwrites the previous contents.
	 */
	private static byte[] bytes1 = new byte[1];
	private static byte[] bytes2 = new byte[2];
	private static byte[] bytes3 = new byte[3];
	private static byte[] bytes4 = new byte[4];

	/**
	 * Layout: a 3-byte row count, a 1-byte element width, a 2-byte length per row, then every
	 * row's elements in order. Only row index is kept and the other rows are skipped. The stream
	 * is closed on every return.
	 */
	public static int[] readTwoDimentionArray(InputStream bis, int index) throws Exception {

		int length = readSignedInt(bis, 3);
		int numOfBytes = readSignedInt(bis, 1);
		int lengths[] = new int[length];

		int i, j;
		for (i = 0; i < length; i++) {
			lengths[i] = readSignedInt(bis, 2);

		}
		int value[] = new int[lengths[index]];
		for (i = 0; i < length; i++) {
			for (j = 0; j < lengths[i]; j++) {
				if (i == index) {
					value[j] = readSignedInt(bis, numOfBytes);
				} else {
					bis.skip(numOfBytes);
				}
			}
			if (i == index) {
				bis.close();
				return value;
			}
		}
		bis.close();
		return null;
	}

	/**
	 * Layout: a 3-byte count, a 1-byte width, a 2-byte inner count per row, a 2-byte length for
	 * each inner array, then the elements in row and inner order.
	 */
	public static int[][] readThreeDimentionArray(InputStream bis, int index) throws Exception {

		int length = readSignedInt(bis, 3);
		int numOfBytes = readSignedInt(bis, 1);
		int lengthssecond[][] = new int[length][];

		int i, j, k;
		for (i = 0; i < length; i++) {
			lengthssecond[i] = new int[readSignedInt(bis, 2)];
		}
		for (i = 0; i < length; i++) {
			for (j = 0; j < lengthssecond[i].length; j++) {
				lengthssecond[i][j] = readSignedInt(bis, 2);
			}
		}
		// Only the selected row's jagged shape is allocated.
		int value[][] = new int[lengthssecond[index].length][];

		for (j = 0; j < lengthssecond[index].length; j++)
			value[j] = new int[lengthssecond[index][j]];

		for (i = 0; i < length; i++) {
			for (j = 0; j < lengthssecond[i].length; j++) {
				for (k = 0; k < lengthssecond[i][j]; k++) {
					if (i == index) {
						value[j][k] = readSignedInt(bis, numOfBytes);
					} else {
						bis.skip(numOfBytes);
					}
				}
			}
			if (i == index) {
				bis.close();
				return value;
			}
		}
		bis.close();
		return null;
	}

	/**
	 * This function is used to take signed int from file and check sign and
	 * returns the value accodingly
	 * 
	 * @param bis
	 *            file reader
	 * @param numOfBytes
	 *            number of byte that should be read from file
	 * @return interteg value read from file
	 * @throws Exception
	 */
	public static int readSignedInt(InputStream bis, int numOfBytes) throws Exception {
		// Sign and magnitude rather than two's complement. The top bit is the sign, so the 1-byte
		// value 0x85 reads as -5 and 0x80 reads as 0.
		int value = read(bis, numOfBytes);
		int signBit = 0;
		int valueWitoutSign = value;

		if (numOfBytes == 1) {
			signBit = value & 0x80;
			valueWitoutSign = value & 0x7F;
		} else if (numOfBytes == 2) {
			signBit = value & 0x8000;
			valueWitoutSign = value & 0x7FFF;
		} else if (numOfBytes == 3) {
			signBit = value & 0x800000;
			valueWitoutSign = value & 0x7FFFFF;
		} else if (numOfBytes == 4) {
			signBit = value & 0x80000000;
			valueWitoutSign = value & 0x7FFFFFFF;
		}

		if (signBit != 0) {
			valueWitoutSign = -valueWitoutSign;
		}

		return valueWitoutSign;
	}

	/**
	 * This function gives value that read from file
	 * 
	 * @param fis
	 *            file reader
	 * @param noofBytes
	 *            number of byte s that should be read from file
	 * @return int value read form file
	 * @throws Exception
	 */
	public static int read(InputStream fis, int noofBytes) throws Exception {
		byte[] data = bytes1;
		switch (noofBytes) {

		case 2:
			data = bytes2;
			break;
		case 3:
			data = bytes3;
			break;
		case 4:
			data = bytes4;
			break;
		}
		fis.read(data);
		return byteToint(data, noofBytes);
	}

	public static int byteToint(byte[] temp, int noofBytes) {
		int result = 0;
		switch (noofBytes) {
		case 1:
			result = temp[0] & 0xFF;
			break;
		case 2:
			// Little-endian: the first byte is lowest. Bytes 0x34 then 0x12 give 0x1234 = 4660.
			result = temp[0] & 0xFF;
			result += (temp[1] & 0xff) << 8;
			break;
		case 3:
			// For 3 bytes, only the first two form the magnitude. A third byte equal to 1 negates
			// it.
			result = temp[0] & 0xFF;
			result += (temp[1] & 0xff) << 8;

			if (temp[2] == 1) {
				result *= -1;
			}
			break;
		case 4:
			result = temp[0] & 0xFF;
			result += (temp[1] & 0xff) << 8;
			result += (temp[2] & 0xff) << 16;
			result += (temp[3] & 0xff) << 24;
			break;
		}
		return result;
	}
}
