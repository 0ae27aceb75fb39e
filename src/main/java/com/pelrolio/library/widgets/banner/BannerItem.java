/*
 * Plain mutable holder for one banner entry: a title, an image URL, a link URL and a description,
 * each read and replaced through its own getter and setter.
 */
package com.pelrolio.library.widgets.banner;

/**
 * 广告实体
 * <ul>
 * ImageCycleView
 * </ul>
 */
public class BannerItem {

	private String title;
	//图片的URL地址
	private String imageUrl;
	private String linkUrl;
	private String description;

	/**
	 * Stores the four values as given, with no null or format checks.
	 */
	public BannerItem(String title, String imageUrl, String linkUrl, String description) {
		super();
		this.title = title;
		this.imageUrl = imageUrl;
		this.linkUrl = linkUrl;
		this.description = description;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
