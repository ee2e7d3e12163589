/*
 * Wraps a Serializable list of Column entries read from the key columns.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ColumnList implements Serializable {

	@SerializedName(value = "columns")
	private List<Column> columns;

	public List<Column> getColumns() {
		return columns;
	}

}
