/*
 * Holds one category parsed from JSON by Gson: its name, its categoryId and a list of Column
 * entries.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 圈子分类
 */
public class Category {

	@SerializedName(value = "name")
	private String name;

	@SerializedName(value = "categoryId")
	private String categoryId;

	@SerializedName(value = "columns")
	private List<Column> columns;

	public String getName() {
		return name;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public List<Column> getColumns() {
		return columns;
	}

}
