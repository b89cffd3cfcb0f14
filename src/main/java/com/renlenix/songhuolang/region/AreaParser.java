/*
 * Turns a reply of the form {"data":[...]} into a tree of Category objects. buildArea copies each
 * node's id and name, then recurses into its "sub" array. JSONExceptions are printed and
 * swallowed, so callers get whatever was built before the failure, possibly an empty list.
 */
package com.renlenix.songhuolang.region;

import com.renlenix.songhuolang.bean.Category;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AreaParser {

	// 递归解析分类及其子列表
	private Category buildArea(JSONObject provinceJSON) {
		Category area = new Category();
		try {
			area.setId(provinceJSON.getString("id"));
			area.setName(provinceJSON.getString("name"));

			List<Category> updateRegionList = new ArrayList<Category>();

			// isNull is true for a missing key or a JSON null, so leaf nodes get an empty sub
			// list, not null.
			if (!provinceJSON.isNull("sub")) {
				JSONArray areasJSON = provinceJSON.getJSONArray("sub");

				for (int i = 0; i < areasJSON.length(); i++) {
					updateRegionList.add(buildArea(areasJSON.getJSONObject(i)));
				}
			}

			area.setSubList(updateRegionList);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return area;
	}

	public List<Category> getList(String cityJson) {
		List<Category> areaList = new ArrayList<Category>();
		JSONTokener jsonParser = new JSONTokener(cityJson);
		try {
			JSONObject jsonObject = new JSONObject(jsonParser);
			JSONArray regionJSON = jsonObject.getJSONArray("data");
			for (int i = 0; i < regionJSON.length(); i++) {
				JSONObject region = regionJSON.getJSONObject(i);
				Category myBean = buildArea(region);
				areaList.add(myBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return areaList;
	}

}
