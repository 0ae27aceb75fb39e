/*
 * Holds one material item with an id, a className, content, two image URLs and two flags; only
 * isInRememberBook can change here, through setIsCollect.
 */
package com.pelrolio.judicature.exam.entity;

public class QuestionDataEntity {
    private String className;
    private String content;
    private String id;
    private String imageUrl;
    private String imageUrl2;
    private boolean isInRememberBook;
    private boolean isTextMode;

    public String getClassName() {
        return className;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    /** "1" once the material was put into the remember book, "0" once it was taken out. */
    public void setIsCollect(String isCollect) {
        // Uses "1".equals, so null gives false without an exception; any other text, such as "0",
        // "" or " 1", also gives false.
        this.isInRememberBook = "1".equals(isCollect);
    }

    public boolean isInRememberBook() {
        return isInRememberBook;
    }

    public boolean isTextMode() {
        return isTextMode;
    }
}
