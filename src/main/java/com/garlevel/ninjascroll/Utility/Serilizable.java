/*
 * Contract for objects that turn themselves into bytes, read back from a byte stream, and give a
 * class code.
 */
package com.garlevel.ninjascroll.Utility;

import java.io.ByteArrayInputStream;

public interface Serilizable {
	public byte[] serialize() throws Exception;

	public ByteArrayInputStream deserialize(ByteArrayInputStream byteStream)
			throws Exception;

	public int getClassCode();
}
