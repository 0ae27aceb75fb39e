/*
 * Carries a list of question cards plus an unread count, and both the outer holder and each card
 * are Parcelable. The holder's writeToParcel writes the count and then the cards as a typed list,
 * each card flattened by its own writeToParcel. The Parcel constructor reads them back through
 * Cards.CREATOR. Every write order has a matching read order, and the two must change together.
 */
package com.pelrolio.judicature.exam.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InteractQuestionEntity implements Parcelable {

    /**
     * tieziId : string
     * tieziContent : string
     * questionContent : string
     * huidaNum : 0
     * isRead : 0
     * time : 0
     * tongwenNum : 0
     */
    private List<Cards> cards;
    private int notReadNum;

    public List<Cards> getCards() {
        return cards;
    }

    public void setCards(List<Cards> cards) {
        this.cards = cards;
    }

    public int getNotReadNum() {
        return notReadNum;
    }

    public void setNotReadNum(int notReadNum) {
        this.notReadNum = notReadNum;
    }

    /**
     * Card record; every field is public except time, which is reached only through getTime and
     * setTime.
     */
    public static class Cards implements Parcelable {
        public String tieziId;
        public String tieziContent;
        public String questionContent;
        public String questionId;
        public int huidaNum;
        public int isRead;
        /**
         * Private and a long, unlike the public int and String fields around it.
         */
        private long time;
        public int tongwenNum;

        public String getTieziId() {
            return tieziId;
        }

        public void setTieziId(String tieziId) {
            this.tieziId = tieziId;
        }

        public String getTieziContent() {
            return tieziContent;
        }

        public void setTieziContent(String tieziContent) {
            this.tieziContent = tieziContent;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public void setQuestionContent(String questionContent) {
            this.questionContent = questionContent;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public int getHuidaNum() {
            return huidaNum;
        }

        public void setHuidaNum(int huidaNum) {
            this.huidaNum = huidaNum;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getTongwenNum() {
            return tongwenNum;
        }

        public void setTongwenNum(int tongwenNum) {
            this.tongwenNum = tongwenNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes four strings, then huidaNum, isRead and tongwenNum as ints, then time as a
            // long. tongwenNum comes before time here although it is declared after it, and the
            // constructor reads them in the same order.
            dest.writeString(this.tieziId);
            dest.writeString(this.tieziContent);
            dest.writeString(this.questionContent);
            dest.writeString(this.questionId);
            dest.writeInt(this.huidaNum);
            dest.writeInt(this.isRead);
            dest.writeInt(this.tongwenNum);
            dest.writeLong(this.time);
        }

        public Cards() {
        }

        /**
         * Reads must follow writeToParcel exactly; swapping tongwenNum and time would read part of
         * the long as an int and misalign the rest.
         */
        protected Cards(Parcel in) {
            this.tieziId = in.readString();
            this.tieziContent = in.readString();
            this.questionContent = in.readString();
            this.questionId = in.readString();
            this.huidaNum = in.readInt();
            this.isRead = in.readInt();
            this.tongwenNum = in.readInt();
            this.time = in.readLong();
        }

        /**
         * Looked up by the name CREATOR during unmarshalling, and also passed to
         * createTypedArrayList by the outer constructor.
         */
        public static final Parcelable.Creator<Cards> CREATOR = new Parcelable.Creator<Cards>() {
            @Override
            public Cards createFromParcel(Parcel source) {
                return new Cards(source);
            }

            @Override
            public Cards[] newArray(int size) {
                return new Cards[size];
            }
        };
    }

    /**
     * Leaves cards null and notReadNum at 0.
     */
    public InteractQuestionEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Count first, list second. For a null list, writeTypedList writes a marker that
        // createTypedArrayList turns back into null rather than into an empty list.
        dest.writeInt(this.notReadNum);
        dest.writeTypedList(this.cards);
    }

    /**
     * Reads notReadNum and then cards, in the order written above.
     */
    protected InteractQuestionEntity(Parcel in) {
        this.notReadNum = in.readInt();
        this.cards = in.createTypedArrayList(Cards.CREATOR);
    }

    /**
     * Entry point Android uses to rebuild the holder; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<InteractQuestionEntity> CREATOR = new Parcelable.Creator<InteractQuestionEntity>() {
        @Override
        public InteractQuestionEntity createFromParcel(Parcel source) {
            return new InteractQuestionEntity(source);
        }

        @Override
        public InteractQuestionEntity[] newArray(int size) {
            return new InteractQuestionEntity[size];
        }
    };
}
