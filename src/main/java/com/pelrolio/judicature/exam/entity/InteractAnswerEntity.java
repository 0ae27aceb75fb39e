/*
 * Holds a list of replies plus an unread count, and makes each reply Parcelable so a single reply
 * can be passed between Android components. The outer type is not Parcelable; only Replies is. A
 * Replies object is flattened by writeToParcel and rebuilt by its Parcel constructor through
 * CREATOR. Those two methods must touch the same fields in the same order with the same types, or
 * every later field is read from the wrong bytes.
 */
package com.pelrolio.judicature.exam.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InteractAnswerEntity {
    /**
     * tieziId : string
     * tieziContent : string
     * isRead : 0
     * sendTieziIcon : string
     * favorCount : 0
     * huifuContent : string
     * huifuId : string
     * sendTieziUserId : string
     * time : 0
     * toUserId : string
     * toUserIcon : string
     * toUserNickName : string
     */

    private List<Replies> replies;
    /**
     * Unread tally kept beside the list; nothing here derives it from the isRead values of the
     * replies, so the two can disagree.
     */
    private int notReadNum;

    public List<Replies> getReplies() {
        return replies;
    }

    public void setReplies(List<Replies> replies) {
        this.replies = replies;
    }

    public int getNotReadNum() {
        return notReadNum;
    }

    public void setNotReadNum(int notReadNum) {
        this.notReadNum = notReadNum;
    }

    /**
     * Single reply record. Its fields are public and also have accessors, so code may change them
     * either way. The doc comment above lists twelve keys, while this class also carries
     * toContent, type and questionId.
     */
    public static class Replies implements Parcelable {
        public String tieziId;
        public String tieziContent;
        public int isRead;
        public String sendTieziIcon;
        public int favorCount;
        public String huifuContent;
        public String huifuId;
        public String toContent;
        public String type;
        public String sendTieziUserId;
        /**
         * Kept as a long and parcelled with writeLong, so values beyond the int range survive the
         * round trip.
         */
        public long time;
        public String toUserId;
        public String toUserIcon;
        public String toUserNickName;
        public String questionId;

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

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getSendTieziIcon() {
            return sendTieziIcon;
        }

        public void setSendTieziIcon(String sendTieziIcon) {
            this.sendTieziIcon = sendTieziIcon;
        }

        public int getFavorCount() {
            return favorCount;
        }

        public void setFavorCount(int favorCount) {
            this.favorCount = favorCount;
        }

        public String getHuifuContent() {
            return huifuContent;
        }

        public void setHuifuContent(String huifuContent) {
            this.huifuContent = huifuContent;
        }

        public String getHuifuId() {
            return huifuId;
        }

        public void setHuifuId(String huifuId) {
            this.huifuId = huifuId;
        }

        public String getToContent() {
            return toContent;
        }

        public void setToContent(String toContent) {
            this.toContent = toContent;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSendTieziUserId() {
            return sendTieziUserId;
        }

        public void setSendTieziUserId(String sendTieziUserId) {
            this.sendTieziUserId = sendTieziUserId;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getToUserIcon() {
            return toUserIcon;
        }

        public void setToUserIcon(String toUserIcon) {
            this.toUserIcon = toUserIcon;
        }

        public String getToUserNickName() {
            return toUserNickName;
        }

        public void setToUserNickName(String toUserNickName) {
            this.toUserNickName = toUserNickName;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        @Override
        public int describeContents() {
            // Zero means this object writes no file descriptors into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes twelve strings, two ints (isRead, favorCount) and one long (time),
            // interleaved as below. The Parcel constructor must read them in exactly this order
            // and with matching types, so a new field has to go in at the same position in both
            // methods. writeString accepts null, and a null comes back as null.
            dest.writeString(this.tieziId);
            dest.writeString(this.tieziContent);
            dest.writeInt(this.isRead);
            dest.writeString(this.sendTieziIcon);
            dest.writeInt(this.favorCount);
            dest.writeString(this.huifuContent);
            dest.writeString(this.huifuId);
            dest.writeString(this.toContent);
            dest.writeString(this.type);
            dest.writeString(this.sendTieziUserId);
            dest.writeLong(this.time);
            dest.writeString(this.toUserId);
            dest.writeString(this.toUserIcon);
            dest.writeString(this.toUserNickName);
            dest.writeString(this.questionId);
        }

        /**
         * Leaves every string null and isRead, favorCount and time at 0.
         */
        public Replies() {
        }

        /**
         * Mirrors writeToParcel, and each read consumes the next value. Reading time before
         * sendTieziUserId, for example, would take the bytes of a string as a long and shift every
         * field after it.
         */
        protected Replies(Parcel in) {
            this.tieziId = in.readString();
            this.tieziContent = in.readString();
            this.isRead = in.readInt();
            this.sendTieziIcon = in.readString();
            this.favorCount = in.readInt();
            this.huifuContent = in.readString();
            this.huifuId = in.readString();
            this.toContent = in.readString();
            this.type = in.readString();
            this.sendTieziUserId = in.readString();
            this.time = in.readLong();
            this.toUserId = in.readString();
            this.toUserIcon = in.readString();
            this.toUserNickName = in.readString();
            this.questionId = in.readString();
        }

        /**
         * Android looks up this static field by the name CREATOR when unmarshalling a Replies, so
         * it must stay public and static and keep that name.
         */
        public static final Parcelable.Creator<Replies> CREATOR = new Parcelable.Creator<Replies>() {
            @Override
            public Replies createFromParcel(Parcel source) {
                return new Replies(source);
            }

            @Override
            public Replies[] newArray(int size) {
                // Only allocates the array; every slot starts null.
                return new Replies[size];
            }
        };
    }
}
