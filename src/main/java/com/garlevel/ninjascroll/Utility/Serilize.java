package com.garlevel.ninjascroll.Utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes and reads an int[] as its length followed by its values (DataOutputStream ints).
 */
public class Serilize {

	public static void serialize(int[] values, ByteArrayOutputStream out) throws IOException {
		DataOutputStream dos = new DataOutputStream(out);
		dos.writeInt(values.length);
		for (int value : values) {
			dos.writeInt(value);
		}
		dos.flush();
	}

	/** Reads back an int[] written by serialize; x is not used (callers pass null). */
	public static Object deserialize(ByteArrayInputStream in, Serilizable x) throws IOException {
		DataInputStream dis = new DataInputStream(in);
		int[] values = new int[dis.readInt()];
		for (int i = 0; i < values.length; i++) {
			values[i] = dis.readInt();
		}
		return values;
	}
}
