/*
 * Wraps the hotSearchWords string list from a JSON response.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 热门搜索
 *
 */
public class HotSearchResponse {

	@SerializedName(value = "hotSearchWords")
	private List<String> hotSearchWords;

	public List<String> getHotSearchWords() {
		return hotSearchWords;
	}

}
