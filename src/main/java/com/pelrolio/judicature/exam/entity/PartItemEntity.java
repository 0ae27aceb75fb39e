/*
 * Read-only section with an id, a title, a description in contentDes and a list of PaperEntity
 * items, which stays null unless filled from outside.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class PartItemEntity {
    private String contentDes;
    private String id;
    private ArrayList<PaperEntity> papers;
    private String title;

    public String getContentDes() {
        return contentDes;
    }

    public String getId() {
        return id;
    }

    public ArrayList<PaperEntity> getPapers() {
        return papers;
    }

    public String getTitle() {
        return title;
    }
}
