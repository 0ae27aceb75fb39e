/*
 * Holds per-question answer data: the rate string, ycx, a collected flag and a time value. It can
 * be passed between Android components as a Parcelable or through Java serialization. getZql turns
 * a percent string into a fraction and stores the result back in the field, so reading the rate
 * changes the object.
 */
package com.pelrolio.judicature.exam.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 题目可变信息（做题信息）
 */

public class QuestionMutabilityInfoEntity implements Parcelable, Serializable {
    //正确率
    private String zql;
    private String ycx;
    //是否收藏
    private boolean isCollected;
    //做题时间
    private int doTime;

    public QuestionMutabilityInfoEntity(String zql, String ycx, boolean isCollected, int doTime) {
        this.zql = zql;
        this.ycx = ycx;
        this.isCollected = isCollected;
        this.doTime = doTime;
    }

    /**
     * "45%" is stripped to "45", divided by 100f to give 0.45 and stored as "0.45". A value
     * without "%" is returned unchanged, and null becomes "0" and is kept. A non-numeric value
     * that contains "%" throws NumberFormatException. After the first call the field holds the
     * fraction, so writeToParcel sends the converted form.
     */
    public String getZql() {
        if (zql != null) {
            if (zql.contains("%")) {
                zql = zql.replace("%", "");
                zql = (Float.valueOf(zql) / 100f) + "";
            }
        } else {
            zql = "" + 0;
        }
        return zql;
    }

    public int getDoTime() {
        return doTime;
    }

    public String getYcx() {
        return ycx;
    }

    public boolean isCollected() {
        return isCollected;
    }


    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setDoTime(int doTime) {
        this.doTime = doTime;
    }

    public void setYcx(String ycx) {
        this.ycx = ycx;
    }

    public void setZql(String zql) {
        this.zql = zql;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (zql, ycx, collected byte, doTime) must match the read order in the
        // Parcel constructor, or the fields are read back shifted.
        dest.writeString(this.zql);
        dest.writeString(this.ycx);
        // The boolean is written as one byte, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isCollected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.doTime);
    }

    /**
     * Leaves zql null, which getZql later turns into "0", and leaves doTime at 0.
     */
    public QuestionMutabilityInfoEntity() {
    }

    protected QuestionMutabilityInfoEntity(Parcel in) {
        this.zql = in.readString();
        this.ycx = in.readString();
        this.isCollected = in.readByte() != 0;
        this.doTime = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel, by way of the
     * protected constructor.
     */
    public static final Parcelable.Creator<QuestionMutabilityInfoEntity> CREATOR = new Parcelable.Creator<QuestionMutabilityInfoEntity>() {
        @Override
        public QuestionMutabilityInfoEntity createFromParcel(Parcel source) {
            return new QuestionMutabilityInfoEntity(source);
        }

        @Override
        public QuestionMutabilityInfoEntity[] newArray(int size) {
            return new QuestionMutabilityInfoEntity[size];
        }
    };
}
