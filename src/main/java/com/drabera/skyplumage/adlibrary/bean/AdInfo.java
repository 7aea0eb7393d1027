/*
 * Mutable bean for one ad page. All fields start null and are set through setters, and the public
 * no-argument constructor lets reflective code create instances.
 */
package com.drabera.skyplumage.adlibrary.bean;

/**
 * 广告弹窗的一页：图片地址、点击后打开的链接和标题。
 */
public class AdInfo {
    private String imageUrl;
    private String linkUrl;
    private String title;

    public AdInfo() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
