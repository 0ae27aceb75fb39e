/*
 * Holds one category's results (ids, counts and a list of KnowledgeEntity items) and travels
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share an
 * order that differs from the field declarations, with total first and the list last, so both must
 * change together. The nested list is written with writeTypedList and rebuilt through
 * KnowledgeEntity.CREATOR, which ties this class to that class's parcel format.
 */
package com.pelrolio.judicature.exam.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CategoryEntity implements Parcelable {
    private String categoryId;
    private String chapterId;
    private ArrayList<KnowledgeEntity> knowledgeEntities;
    /**
     * right, time, total and zql are stored as strings, not numbers, so any arithmetic on them
     * needs parsing by the caller.
     */
    private String right;
    private String time;
    private String total;
    private String zql;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        dest.writeString(this.time);
        dest.writeString(this.categoryId);
        dest.writeString(this.chapterId);
        dest.writeString(this.zql);
        dest.writeString(this.right);
        // The typed list goes last, after all the single string values. A null list is recorded in
        // a form that createTypedArrayList reads back as null.
        dest.writeTypedList(this.knowledgeEntities);
    }

    public CategoryEntity() {
    }

    protected CategoryEntity(Parcel in) {
        this.total = in.readString();
        this.time = in.readString();
        this.categoryId = in.readString();
        this.chapterId = in.readString();
        this.zql = in.readString();
        this.right = in.readString();
        // Uses KnowledgeEntity.CREATOR to rebuild each element, so that class must read its own
        // fields in the order it writes them.
        this.knowledgeEntities = in.createTypedArrayList(KnowledgeEntity.CREATOR);
    }

    public static final Creator<CategoryEntity> CREATOR = new Creator<CategoryEntity>() {
        @Override
        public CategoryEntity createFromParcel(Parcel source) {
            return new CategoryEntity(source);
        }

        @Override
        public CategoryEntity[] newArray(int size) {
            return new CategoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public ArrayList<KnowledgeEntity> getKnowledgeEntities() {
        return knowledgeEntities;
    }

    public String getRight() {
        return right;
    }

    public String getTime() {
        return time;
    }

    public String getTotal() {
        return total;
    }

    public String getZql() {
        return zql;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setKnowledgeEntities(ArrayList<KnowledgeEntity> knowledgeEntities) {
        this.knowledgeEntities = knowledgeEntities;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setZql(String zql) {
        this.zql = zql;
    }
}
