/*
 * Holds a page of columns with highIndex and lowIndex plus a last-item marker, parsed by Gson.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 专栏列表
 */
public class ColumnPage {

    @SerializedName(value = "highIndex")
    private int highIndex;

    @SerializedName(value = "lowIndex")
    private int lowIndex;

    @SerializedName(value = "columns")
    private List<Column> columns;

    /**
     * The key isLastItem is kept as an int and defaults to 0 when missing.
     */
    @SerializedName(value = "isLastItem")
    private int lastItem;

    public int getHighIndex() {
        return highIndex;
    }

    public int getLowIndex() {
        return lowIndex;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public int getLastItem() {
        return lastItem;
    }

}
