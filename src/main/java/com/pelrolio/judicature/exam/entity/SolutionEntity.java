/*
 * A question record that DBFlow stores through the inherited BaseModel, that Android passes
 * between components as a Parcelable, and that sorts by its sort number. The Parcel constructor
 * reads exactly what writeToParcel writes, in the same order, and CREATOR is the hook the
 * framework uses to reach that constructor. getOptions gathers the four option strings for a list
 * display, and compareTo lets Collections.sort order a list of these ascending by sort.
 */
package com.pelrolio.judicature.exam.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.raizlabs.android.dbflow.structure.BaseModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Table SolutionEntity (columns in SolutionEntity_Table). */
public class SolutionEntity extends BaseModel implements Parcelable, Comparable<SolutionEntity> {
    /**
     * genre and sort are the only int fields; every other field is a String that stays null until
     * set.
     */
    private int genre;
    private String id;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String stuff;
    private String stuffId;
    private String questionResolution;
    private String content;
    private String correctAnswer;
    private String difficulty;
    private String type;
    /**
     * The four ZhiShiDian ids pair one to one with optionA to optionD and travel through the
     * Parcel in that A-to-D order.
     */
    private String optionAZhiShiDianId;
    private String optionBZhiShiDianId;
    private String optionCZhiShiDianId;
    private String optionDZhiShiDianId;
    private String ly;
    private int sort;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one
     * keeps new SolutionEntity() available, which DBFlow models need.
     */
    public SolutionEntity() {
    }

    /**
     * Reads one int, then 17 strings, then a final int, in the order writeToParcel writes them.
     * Adding or moving a field on only one side shifts every later value into the wrong field.
     */
    protected SolutionEntity(Parcel in) {
        genre = in.readInt();
        id = in.readString();
        optionA = in.readString();
        optionB = in.readString();
        optionC = in.readString();
        optionD = in.readString();
        stuff = in.readString();
        stuffId = in.readString();
        questionResolution = in.readString();
        content = in.readString();
        correctAnswer = in.readString();
        difficulty = in.readString();
        type = in.readString();
        optionAZhiShiDianId = in.readString();
        optionBZhiShiDianId = in.readString();
        optionCZhiShiDianId = in.readString();
        optionDZhiShiDianId = in.readString();
        ly = in.readString();
        sort = in.readInt();
    }

    /** Natural order is the sort number. */
    @Override
    public int compareTo(SolutionEntity another) {
        // Sorts ascending by sort: 3 against 7 gives -4, so 3 comes first, and equal sorts give 0.
        // A null argument throws NullPointerException from getSort.
        return sort - another.getSort();
    }

    /** The four options A-D in order, for the option list of a choice page. */
    public List<String> getOptions() {
        // Copies into a new ArrayList, so the result has four elements, accepts add and remove,
        // and does not write back to the fields. Unset options appear as null entries, with index
        // 0 for A.
        return new ArrayList<>(Arrays.asList(optionA, optionB, optionC, optionD));
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints and strings are written, with no file descriptors.
        return 0;
    }

    /**
     * flags is not used. The write order must stay in step with the Parcel constructor: genre
     * first, then the strings from id to ly, then sort.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(genre);
        dest.writeString(id);
        dest.writeString(optionA);
        dest.writeString(optionB);
        dest.writeString(optionC);
        dest.writeString(optionD);
        dest.writeString(stuff);
        dest.writeString(stuffId);
        dest.writeString(questionResolution);
        dest.writeString(content);
        dest.writeString(correctAnswer);
        dest.writeString(difficulty);
        dest.writeString(type);
        dest.writeString(optionAZhiShiDianId);
        dest.writeString(optionBZhiShiDianId);
        dest.writeString(optionCZhiShiDianId);
        dest.writeString(optionDZhiShiDianId);
        dest.writeString(ly);
        dest.writeInt(sort);
    }

    /**
     * The framework finds this public static field by name when unparceling; newArray returns an
     * array of nulls for the framework to fill.
     */
    public static final Parcelable.Creator<SolutionEntity> CREATOR = new Parcelable.Creator<SolutionEntity>() {
        @Override
        public SolutionEntity createFromParcel(Parcel source) {
            return new SolutionEntity(source);
        }

        @Override
        public SolutionEntity[] newArray(int size) {
            return new SolutionEntity[size];
        }
    };

    public int getGenre() {
        return genre;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getStuff() {
        return stuff;
    }

    public void setStuff(String stuff) {
        this.stuff = stuff;
    }

    public String getStuffId() {
        return stuffId;
    }

    public void setStuffId(String stuffId) {
        this.stuffId = stuffId;
    }

    public String getQuestionResolution() {
        return questionResolution;
    }

    public void setQuestionResolution(String questionResolution) {
        this.questionResolution = questionResolution;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOptionAZhiShiDianId() {
        return optionAZhiShiDianId;
    }

    public void setOptionAZhiShiDianId(String optionAZhiShiDianId) {
        this.optionAZhiShiDianId = optionAZhiShiDianId;
    }

    public String getOptionBZhiShiDianId() {
        return optionBZhiShiDianId;
    }

    public void setOptionBZhiShiDianId(String optionBZhiShiDianId) {
        this.optionBZhiShiDianId = optionBZhiShiDianId;
    }

    public String getOptionCZhiShiDianId() {
        return optionCZhiShiDianId;
    }

    public void setOptionCZhiShiDianId(String optionCZhiShiDianId) {
        this.optionCZhiShiDianId = optionCZhiShiDianId;
    }

    public String getOptionDZhiShiDianId() {
        return optionDZhiShiDianId;
    }

    public void setOptionDZhiShiDianId(String optionDZhiShiDianId) {
        this.optionDZhiShiDianId = optionDZhiShiDianId;
    }

    public String getLy() {
        return ly;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Changing sort does not reorder a list already sorted with compareTo; the list must be sorted
     * again to show the new order.
     */
    public void setSort(int sort) {
        this.sort = sort;
    }
}
