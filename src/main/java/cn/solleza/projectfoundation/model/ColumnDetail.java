/*
 * Holds a column's detail data with its list of ColumnArticle items and ShareInfo, parsed from
 * JSON by Gson. It is Serializable, and most fields have both a getter and a setter.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 专栏数据类
 *
 */
public class ColumnDetail implements Serializable {

	/**
	 * The explicit 0 equals the default value of a long field.
	 */
	@SerializedName(value = "issuedAt")
	private long issuedAt = 0;

	@SerializedName(value = "name")
	private String name;

	@SerializedName(value = "picUrl")
	private String picUrl;

	@SerializedName(value = "desp")
	private String desp;

	/**
	 * The JSON key isLastPage is read as an int here, whereas Article reads it as a boolean.
	 */
	@SerializedName(value = "isLastPage")
	private int lastPage;

	@SerializedName(value = "columnId")
	private String columnId;

	@SerializedName(value = "columnType")
	private int columnType;

	/**
	 * The items are null if the key is missing; setColumnItems can replace the list.
	 */
	@SerializedName(value = "columnItems")
	private List<ColumnArticle> columnItems;

	@SerializedName(value = "share")
	private ShareInfo share;

	public List<ColumnArticle> getColumnItems() {
		return columnItems;
	}

	public void setColumnType(int columnType) {
		this.columnType = columnType;
	}

	public void setIssuedAt(long issuedAt) {
		this.issuedAt = issuedAt;
	}

	public void setShare(ShareInfo share) {
		this.share = share;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public void setColumnItems(List<ColumnArticle> columnItems) {
		this.columnItems = columnItems;
	}

	public int getColumnType() {
		return columnType;
	}

	public void setLastPage(int lastPage) {
		this.lastPage = lastPage;
	}

	public void setDesp(String desp) {
		this.desp = desp;
	}

	public String getDesp() {
		return desp;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getIssuedAt() {
		return issuedAt;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getName() {
		return name;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public ShareInfo getShare() {
		return share;
	}

	public int getLastPage() {
		return lastPage;
	}

}
