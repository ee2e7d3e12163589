/*
 * A plain holder for the title, text, link and image URL to share.
 */
package cn.solleza.caijiajia.share;

public class ShareContent {
    public String title;
    public String text;
    public String url;
    public String imageUrl;
}
