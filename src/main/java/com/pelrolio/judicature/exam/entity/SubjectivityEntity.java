/*
 * A four-string record stored through DBFlow and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle ids, type, material and content in
 * that same order, and each field has a getter and setter.
 */
package com.pelrolio.judicature.exam.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** Table SubjectivityEntity (columns in SubjectivityEntity_Table). */
public class SubjectivityEntity extends BaseModel implements Parcelable {
    private String ids;
    private String type;
    private String material;
    private String content;

    /**
     * Kept because declaring the Parcel constructor removes Java's implicit no-arg constructor,
     * which DBFlow needs.
     */
    public SubjectivityEntity() {
    }

    /**
     * Must read in the order writeToParcel writes. Since all four fields are strings, swapping two
     * lines silently exchanges their values.
     */
    protected SubjectivityEntity(Parcel in) {
        ids = in.readString();
        type = in.readString();
        material = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ids);
        dest.writeString(type);
        dest.writeString(material);
        dest.writeString(content);
    }

    /**
     * The framework finds this field by name; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<SubjectivityEntity> CREATOR = new Parcelable.Creator<SubjectivityEntity>() {
        @Override
        public SubjectivityEntity createFromParcel(Parcel source) {
            return new SubjectivityEntity(source);
        }

        @Override
        public SubjectivityEntity[] newArray(int size) {
            return new SubjectivityEntity[size];
        }
    };

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
