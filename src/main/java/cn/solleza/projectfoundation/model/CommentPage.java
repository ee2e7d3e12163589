/*
 * Holds one page of comments: a separate hotComments list, the regular comments, the page number
 * and a last-page marker.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表
 */
public class CommentPage implements Serializable {

    @SerializedName(value = "hotComments")
    private List<Comment> hotComments;

    /**
     * isLastPage is kept as an int that defaults to 0.
     */
    @SerializedName(value = "isLastPage")
    private int lastPage;

    @SerializedName(value = "pageNo")
    private int pageNo;

    @SerializedName(value = "comments")
    private List<Comment> comments;

    public List<Comment> getComments() {
        return comments;
    }

    public List<Comment> getHotComments() {
        return hotComments;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPageNo() {
        return pageNo;
    }

}
