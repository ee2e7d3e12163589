/*
 * Plain holder for one banner row. It has five fields, a no-argument constructor, a full
 * constructor, and a getter and setter for each field. Nothing is checked or derived.
 */
package cn.solleza.projectfoundation.dao.generated;

/**
 * Row of the BANNER table. bannerId is the banner's server id; id is the row key.
 */
public class BannerEntity {

    /**
     * Boxed, so it can hold null, unlike a primitive long.
     */
    private Long id;
    private String bannerId;
    private String link;
    private String picUrl;
    private String title;

    public BannerEntity() {
    }

    /**
     * Assigns each argument as given, nulls included.
     */
    public BannerEntity(Long id, String bannerId, String link, String picUrl, String title) {
        this.id = id;
        this.bannerId = bannerId;
        this.link = link;
        this.picUrl = picUrl;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
