/*
 * Holds one comment parsed from JSON by Gson: ids, text, time, author and like data. It is
 * Serializable.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 评论
 */
public class Comment implements Serializable {

    /**
     * cid is a long, while uid is kept as a String.
     */
    @SerializedName(value = "cid")
    private long cid;

    @SerializedName(value = "comment")
    private String comment;

    @SerializedName(value = "commentAt")
    private long commentAt;

    @SerializedName(value = "uid")
    private String uid;

    @SerializedName(value = "nickname")
    private String nickname;

    @SerializedName(value = "avatar")
    private String avatar;

    @SerializedName(value = "praiseNum")
    private int praiseNum;

    /**
     * The key isMyLike is stored as an int, and the isMyLike() getter returns that int, not a
     * boolean.
     */
    @SerializedName(value = "isMyLike")
    private int myLike;

    public String getAvatar() {
        return avatar;
    }

    public void setMyLike(int myLike) {
        this.myLike = myLike;
    }

    public long getCid() {
        return cid;
    }

    /**
     * praiseNum and myLike are the only fields with setters, so only the like data can change
     * after parsing.
     */
    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getComment() {
        return comment;
    }

    public long getCommentAt() {
        return commentAt;
    }

    public int isMyLike() {
        return myLike;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getUid() {
        return uid;
    }

}
