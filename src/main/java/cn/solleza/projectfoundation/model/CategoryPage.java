/*
 * Holds one page of categories with two indexes, parsed from JSON by Gson.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子Feed流
 */
public class CategoryPage {

	/**
	 * highIndex and lowIndex are ints that default to 0 and can be changed through their setters.
	 */
	@SerializedName(value = "highIndex")
	private int highIndex;

	@SerializedName(value = "lowIndex")
	private int lowIndex;

	/**
	 * Starts as an empty list, so the getter returns an empty list rather than null when the key
	 * is missing.
	 */
	@SerializedName(value = "categories")
	private List<Category> categories = new ArrayList<Category>();

	public int getHighIndex() {
		return highIndex;
	}

	public void setHighIndex(int highIndex) {
		this.highIndex = highIndex;
	}

	public int getLowIndex() {
		return lowIndex;
	}

	public void setLowIndex(int lowIndex) {
		this.lowIndex = lowIndex;
	}

	public List<Category> getCategories() {
		return categories;
	}

}
