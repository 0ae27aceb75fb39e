/*
 * Holds an unread count and a list of SysNews records, each with an id, title, content, a long
 * date and a read flag, all behind getters and setters.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class MessageEntity {

    /**
     * messId : string
     * messTitle : string
     * messContent : string
     * messDate : 0
     * isRead : 1
     */

    private int notReadNum;
    private List<SysNews> sysNews;

    public int getNotReadNum() {
        return notReadNum;
    }

    public void setNotReadNum(int notReadNum) {
        this.notReadNum = notReadNum;
    }

    public List<SysNews> getSysNews() {
        return sysNews;
    }

    public void setSysNews(List<SysNews> sysNews) {
        this.sysNews = sysNews;
    }

    /**
     * Inner class, not static, so each SysNews instance is tied to an enclosing MessageEntity;
     * code that creates one directly needs an outer instance.
     */
    public class SysNews {
        private String messId;
        private String messTitle;
        private String messContent;
        /**
         * Long, matching the 0 in the doc sample; this class fixes no unit for it.
         */
        private long messDate;
        /**
         * Held as a String here, while the reply and card records elsewhere keep isRead as an int.
         */
        private String isRead;

        public String getMessId() {
            return messId;
        }

        public void setMessId(String messId) {
            this.messId = messId;
        }

        public String getMessTitle() {
            return messTitle;
        }

        public void setMessTitle(String messTitle) {
            this.messTitle = messTitle;
        }

        public String getMessContent() {
            return messContent;
        }

        public void setMessContent(String messContent) {
            this.messContent = messContent;
        }

        public long getMessDate() {
            return messDate;
        }

        public void setMessDate(long messDate) {
            this.messDate = messDate;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }
    }
}
