/*
 * serialize writes the object with Java serialization and encodes the bytes as Base64 without line
 * breaks. deserialize decodes with the same flag and reads the object back, leaving the cast to
 * the caller.
 */
package com.renvivan.whatsappflashalert.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Turns a list into a String that can be kept in preferences, and back.
 */
public class ListSerializer
{
	public static String serialize(Serializable list) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(list);
		// Closing flushes the stream's buffered data, so toByteArray gets every byte.
		out.close();
		return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * Throws when the string was not made by serialize.
	 */
	public static Object deserialize(String text) throws IOException, ClassNotFoundException
	{
		ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
		try
		{
			return in.readObject();
		}
		finally
		{
			// Closed in finally, so the stream is released even when readObject throws.
			in.close();
		}
	}
}
