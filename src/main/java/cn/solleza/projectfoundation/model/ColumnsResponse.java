/*
 * Wraps the columns list of a JSON response; the list is null when the key is missing.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 专栏响应
 */
public class ColumnsResponse {

	@SerializedName(value = "columns")
	private List<Column> columns;

	public List<Column> getColumns() {
		return columns;
	}

}
