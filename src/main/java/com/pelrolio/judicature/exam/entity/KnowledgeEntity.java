/*
 * Parcelable record of seven text values: the five keys in the doc comment plus categoryId and
 * chapterId. writeToParcel writes them as strings in declaration order, and the Parcel constructor
 * reads them back in that same order through CREATOR. Values that look numeric, such as total, zql
 * and right in the doc sample, are held as strings, so any arithmetic needs the caller to parse
 * them and to handle null.
 */
package com.pelrolio.judicature.exam.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class KnowledgeEntity implements Parcelable {

    /**
     * total : 200
     * point : xxxx
     * zql : 88
     * right : 98
     * nl : 他
     */

    private String total;
    private String point;
    private String zql;
    private String right;
    private String nl;
    private String categoryId;
    private String chapterId;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getZql() {
        return zql;
    }

    public void setZql(String zql) {
        this.zql = zql;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getNl() {
        return nl;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    /**
     * All seven fields start null.
     */
    public KnowledgeEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven writeString calls in declaration order; a new field must be added at the same
        // position in the Parcel constructor.
        dest.writeString(this.total);
        dest.writeString(this.point);
        dest.writeString(this.zql);
        dest.writeString(this.right);
        dest.writeString(this.nl);
        dest.writeString(this.categoryId);
        dest.writeString(this.chapterId);
    }

    /**
     * Reads the seven strings in the order they were written; a string written as null stays null.
     */
    protected KnowledgeEntity(Parcel in) {
        this.total = in.readString();
        this.point = in.readString();
        this.zql = in.readString();
        this.right = in.readString();
        this.nl = in.readString();
        this.categoryId = in.readString();
        this.chapterId = in.readString();
    }

    /**
     * Android finds this by the name CREATOR to rebuild a KnowledgeEntity from a parcel.
     */
    public static final Parcelable.Creator<KnowledgeEntity> CREATOR = new Parcelable.Creator<KnowledgeEntity>() {
        @Override
        public KnowledgeEntity createFromParcel(Parcel source) {
            return new KnowledgeEntity(source);
        }

        @Override
        public KnowledgeEntity[] newArray(int size) {
            return new KnowledgeEntity[size];
        }
    };
}
