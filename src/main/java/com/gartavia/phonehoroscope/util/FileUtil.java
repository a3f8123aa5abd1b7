/*
 * Reads a text stream into one string and parses it as a JSON array; parseJson is the public entry
 * and yields null when the text isn't a valid array, logging the error.
 */
package com.gartavia.phonehoroscope.util;

import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Utility methods.
 * 
 *
 */
public final class FileUtil {

	public FileUtil() {
		Log.i("FileManager", "Create a Util instance.");
	}

	public static Object parseJson(InputStream is) {
		return readJsonArray(is);
	}

	private static String readText(InputStream is) {
		StringBuffer input = new StringBuffer();
		DataInputStream in;
		try {
			in = new DataInputStream(is);
			// readLine turns each byte into one char and strips line terminators, so lines are
			// joined with nothing between them and multi-byte characters are not decoded.
			String line = in.readLine();

			while (line != null) {
				input.append(line);
				line = in.readLine();
			}

		} catch (IOException e) {
			Log.e("FileManager", e.getMessage());
		}
		// Replace Windows-1252 single quotes with their Unicode equivalents
		return input.toString().replace(String.valueOf((char) 145),
				String.valueOf((char) 8216)).replace(
				String.valueOf((char) 146),
				String.valueOf((char) 8217));
	}

	private static JSONArray readJsonArray(InputStream is) {
		JSONArray array = null;
		try {
			array = new JSONArray(readText(is));
		} catch (JSONException e) {
			Log.e("FileManager", e.getMessage());
		}
		return array;
	}
}
