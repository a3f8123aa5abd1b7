/*
 * Loads horoscope results from the bundled JSON asset Data/results into a Hashtable keyed by the
 * decimal string of each entry's "no", the form PhoneHoroscope looks them up by.
 */
package com.gartavia.phonehoroscope.service;

import android.content.Context;
import android.util.Log;

import com.gartavia.phonehoroscope.model.Result;
import com.gartavia.phonehoroscope.util.FileUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides services to load the results from the bundled assets.
 * 
 */
public final class ResultService {

	public ResultService() {
		Log.i("ResultService", "Create a ResultService instance.");

	}

	public static Map loadResults(Context context) {
		Map results = new Hashtable();
		
		try {
			InputStream is = context.getAssets().open("Data/results");
			JSONArray array = (JSONArray) FileUtil.parseJson(is);
			is.close();
			// parseJson returns null when the text is not valid JSON, which leaves the map empty.
			for (int i = 0; array != null && i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				Result result = new Result();

				// Each text is a title and a description split at "=", e.g. "Lucky = brings gain"
				// gives "Lucky" and "brings gain" once trimmed.
				String[] meaning = obj.getString("meaning").split("=");
				String[] meaningEn = obj.getString("meaningEn").split("=");
				
				result.setNo(obj.getInt("no"));
				result.setMeaning(meaning[0].trim());
				result.setDescription(meaning[1].trim());

				result.setMeaningEn(meaningEn[0].trim());
				result.setDescriptionEn(meaningEn[1].trim());

				// A repeated "no" replaces the earlier entry.
				results.put(String.valueOf(obj.getInt("no")), result);
			}
		} catch (JSONException e) {
			// A bad element ends the loop; entries already added stay in the returned map.
			Log.e("ResultService", e.getMessage());
		} catch (IOException e) {
			Log.e("ResultService", e.getMessage());
		}

		return results;
	}
}
