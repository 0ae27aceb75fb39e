/*
 * Carries one report's results between Android components as a Parcelable: score, level, timing,
 * three typed lists and groups of String and int progress values. Callers fill it through setters
 * after the no-argument constructor. writeToParcel flattens every field into a Parcel, and CREATOR
 * rebuilds an instance by handing that Parcel to the protected constructor, which reads the fields
 * back in the same sequence. The write and read orders together form a private layout, so changing
 * a field in one method but not the other shifts every later read onto the wrong slot. Getters
 * return the stored references, so a list a caller receives can be changed by that caller.
 */
package com.pelrolio.judicature.exam.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 报告详情实体类
 */
public class ReportEntity implements Parcelable{

    /**
     * 总得分
     */
    private String score;
    /**
     * 等级
     */
    private String level;
    /**
     * 等级图片的url
     */
    private String levelUrl;
    /**
     * 做题时间
     */
    private String totalTime;
    /**
     * 提交时间
     */
    private String submitTime;
    /**
     * Held as a String, not a number, so callers must parse it before doing any arithmetic.
     */
    private String rightNum;

    /**
     * Written with writeTypedList and rebuilt through UserAnswerEntity.CREATOR, so each element
     * goes through that class's own Parcelable code.
     */
    private ArrayList<UserAnswerEntity> dtk;
    private ArrayList<CategoryEntity> category;

    private ArrayList<KnowledgeEntity> knowledge;

    private String title;
    private String jcz;
    private String nlz;
    private String pkz;
    private String tgz;
    /*难度*/
    private String difficult;
    /*积分奖励*/
    private String userPoint;
    /*通关*/
    private String tgIfo;
    /*法条通关状态*/
    private int GTgStatus;
    /*法条当前通关关卡数*/
    private int GStarRate;
    /*法条最大关卡数*/
    private int GMaxStarRate;
    /*法条下一关卡Id*/
    private String GNextId;
    /*案件通关状态*/
    private int CTgStatus;
    /*案件最大关卡数*/
    private int CMaxStarRate;
    /*案件下一关卡Id*/
    private String CNextId;
    /**
     * Unlike the G and C groups, this group has only a status int, with no star rates or next id.
     */
    private int LTgStatus;

    /*真相室参数*/
    private int tgChapterNum;//用户进入的真相室的章节

    /**
     * Leaves every String and list null and every int 0, so readers must handle values that were
     * never set.
     */
    public ReportEntity() {
    }


    public int getCMaxStarRate() {
        return this.CMaxStarRate;
    }

    public String getCNextId() {
        return this.CNextId;
    }

    public int getCTgStatus() {
        return this.CTgStatus;
    }


    public ArrayList<CategoryEntity> getCategory() {
        return this.category;
    }

    public String getDifficult() {
        return this.difficult;
    }


    public ArrayList<UserAnswerEntity> getDtk() {
        return this.dtk;
    }

    public int getGMaxStarRate() {
        return this.GMaxStarRate;
    }

    public String getGNextId() {
        return this.GNextId;
    }

    public int getGStarRate() {
        return this.GStarRate;
    }

    public int getGTgStatus() {
        return this.GTgStatus;
    }


    public String getJcz() {
        return this.jcz;
    }

    public ArrayList<KnowledgeEntity> getKnowledge() {
        return this.knowledge;
    }

    public int getLTgStatus() {
        return this.LTgStatus;
    }

    public String getLevel() {
        return this.level;
    }

    public String getLevelUrl() {
        return this.levelUrl;
    }


    public String getNlz() {
        return this.nlz;
    }

    public String getPkz() {
        return this.pkz;
    }

    public String getRightNum() {
        return this.rightNum;
    }


    public String getScore() {
        return this.score;
    }

    public String getSubmitTime() {
        return this.submitTime;
    }

    public int getTgChapterNum() {
        return this.tgChapterNum;
    }


    public String getTgIfo() {
        return this.tgIfo;
    }

    public String getTgz() {
        return this.tgz;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTotalTime() {
        return this.totalTime;
    }

    public String getUserPoint() {
        return this.userPoint;
    }


    public void setCMaxStarRate(int CMaxStarRate) {
        this.CMaxStarRate = CMaxStarRate;
    }

    public void setCNextId(String CNextId) {
        this.CNextId = CNextId;
    }

    public void setCTgStatus(int CTgStatus) {
        this.CTgStatus = CTgStatus;
    }

    public void setCategory(ArrayList<CategoryEntity> category) {
        this.category = category;
    }

    public void setDifficult(String difficult) {
        this.difficult = difficult;
    }

    public void setDtk(ArrayList<UserAnswerEntity> dtk) {
        this.dtk = dtk;
    }

    public void setGMaxStarRate(int GMaxStarRate) {
        this.GMaxStarRate = GMaxStarRate;
    }

    public void setGNextId(String GNextId) {
        this.GNextId = GNextId;
    }

    public void setGStarRate(int GStarRate) {
        this.GStarRate = GStarRate;
    }

    public void setGTgStatus(int GTgStatus) {
        this.GTgStatus = GTgStatus;
    }

    public void setJcz(String jcz) {
        this.jcz = jcz;
    }

    public void setKnowledge(ArrayList<KnowledgeEntity> knowledge) {
        this.knowledge = knowledge;
    }

    public void setLTgStatus(int LTgStatus) {
        this.LTgStatus = LTgStatus;
    }


    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }


    public void setNlz(String nlz) {
        this.nlz = nlz;
    }

    public void setPkz(String pkz) {
        this.pkz = pkz;
    }

    public void setRightNum(String rightNum) {
        this.rightNum = rightNum;
    }


    public void setScore(String score) {
        this.score = score;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setTgChapterNum(int tgChapterNum) {
        this.tgChapterNum = tgChapterNum;
    }


    public void setTgIfo(String tgIfo) {
        this.tgIfo = tgIfo;
    }

    public void setTgz(String tgz) {
        this.tgz = tgz;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setUserPoint(String userPoint) {
        this.userPoint = userPoint;
    }

    /**
     * Returns 0, declaring that the flattened contents hold no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the Parcel layout: the lists interleaved with title, then the strings,
     * then the G group, the C group, LTgStatus, and finally level, levelUrl, score and
     * tgChapterNum. The protected constructor must read the same fields in exactly this order and
     * with matching types, because readInt on a slot written by writeString misaligns every read
     * after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a length of -1 for a null list, so createTypedArrayList restores
        // null rather than an empty list.
        dest.writeTypedList(this.category);
        dest.writeString(this.title);
        dest.writeTypedList(this.knowledge);
        dest.writeTypedList(this.dtk);
        dest.writeString(this.nlz);
        dest.writeString(this.submitTime);
        dest.writeString(this.pkz);
        dest.writeString(this.jcz);
        dest.writeString(this.tgz);
        dest.writeString(this.rightNum);
        dest.writeString(this.difficult);
        dest.writeString(this.totalTime);
        dest.writeString(this.userPoint);
        dest.writeString(this.tgIfo);
        // The G group is four values: status, current star rate, max star rate and next id. The C
        // group after it has no current star rate, so it is only three values.
        dest.writeInt(this.GTgStatus);
        dest.writeInt(this.GStarRate);
        dest.writeInt(this.GMaxStarRate);
        dest.writeString(this.GNextId);
        dest.writeInt(this.CTgStatus);
        dest.writeInt(this.CMaxStarRate);
        dest.writeString(this.CNextId);
        dest.writeInt(this.LTgStatus);
        dest.writeString(this.level);
        dest.writeString(this.levelUrl);
        dest.writeString(this.score);
        // This is the last value written, so anything appended after it must also be read after
        // tgChapterNum in the constructor.
        dest.writeInt(this.tgChapterNum);
    }

    /**
     * Rebuilds a report from a Parcel produced by writeToParcel. Each read takes the next slot, so
     * this sequence mirrors the writes one for one.
     */
    protected ReportEntity(Parcel in) {
        // Each element is rebuilt through CategoryEntity.CREATOR, so that class's own write and
        // read pair must also agree.
        this.category = in.createTypedArrayList(CategoryEntity.CREATOR);
        this.title = in.readString();
        this.knowledge = in.createTypedArrayList(KnowledgeEntity.CREATOR);
        this.dtk = in.createTypedArrayList(UserAnswerEntity.CREATOR);
        this.nlz = in.readString();
        this.submitTime = in.readString();
        this.pkz = in.readString();
        this.jcz = in.readString();
        this.tgz = in.readString();
        this.rightNum = in.readString();
        this.difficult = in.readString();
        this.totalTime = in.readString();
        this.userPoint = in.readString();
        this.tgIfo = in.readString();
        this.GTgStatus = in.readInt();
        this.GStarRate = in.readInt();
        this.GMaxStarRate = in.readInt();
        this.GNextId = in.readString();
        this.CTgStatus = in.readInt();
        this.CMaxStarRate = in.readInt();
        this.CNextId = in.readString();
        this.LTgStatus = in.readInt();
        this.level = in.readString();
        this.levelUrl = in.readString();
        this.score = in.readString();
        this.tgChapterNum = in.readInt();
    }

    /**
     * The Parcelable contract needs a public static field named CREATOR, which Android looks up
     * when unmarshalling, so renaming it or removing static breaks reading.
     */
    public static final Creator<ReportEntity> CREATOR = new Creator<ReportEntity>() {
        @Override
        public ReportEntity createFromParcel(Parcel source) {
            return new ReportEntity(source);
        }

        @Override
        public ReportEntity[] newArray(int size) {
            return new ReportEntity[size];
        }
    };

}
