/*
 * Turns a JSON array of nodes into Region trees. recursive copies each node's code, puts its name
 * in the city field, and descends into "sublist". getList applies it to every top-level element.
 * JSONExceptions are printed and swallowed, and results keep what was built before the failure.
 */
package com.renlenix.songhuolang.region;

import com.renlenix.songhuolang.bean.Region;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CityParser {
	// 递归解析区域及其子列表
	public Region recursive(JSONObject cityJSON) {
		Region myRegion = new Region();
		try {
			myRegion.setCode(cityJSON.getString("code"));
			myRegion.setCity(cityJSON.getString("name"));

			List<Region> updateRegionList = new ArrayList<Region>();

			// A missing or null "sublist" ends the recursion with an empty list. For
			// [{"code":"1","name":"A","sublist":[{"code":"2","name":"B"}]}], getList returns A
			// holding B, and B's list is empty.
			if (!cityJSON.isNull("sublist")) {
				JSONArray areasJSON = cityJSON.getJSONArray("sublist");

				for (int i = 0; i < areasJSON.length(); i++) {
					updateRegionList.add(recursive(areasJSON.getJSONObject(i)));
				}
			}

			myRegion.setSublists(updateRegionList);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return myRegion;
	}

	public List<Region> getList(String province) {
		List<Region> adverAreaList = new ArrayList<Region>();
		JSONTokener jsonParser = new JSONTokener(province);
		try {
			JSONArray jsonArray = new JSONArray(jsonParser);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonobject = jsonArray.getJSONObject(i);
				Region myBean = recursive(jsonobject);
				adverAreaList.add(myBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return adverAreaList;
	}
}
