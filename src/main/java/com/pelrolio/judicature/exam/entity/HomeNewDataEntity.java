/*
 * Bundles four parts of one response: a contact with a phone, an exam time with a name and a time,
 * a list of LbtListBean items and a today task. Each nested bean exposes getters only, so values
 * arrive from outside these classes, and nothing here checks them.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class HomeNewDataEntity {
    private ContactBean contact;
    private ExamTimeBean examTime;
    /**
     * Not initialized here; it is null until assigned, so callers should check it before
     * iterating.
     */
    private List<LbtListBean> lbtList;
    private TodayTaskBean todayTask;

    public ContactBean getContact() {
        return contact;
    }

    public ExamTimeBean getExamTime() {
        return examTime;
    }

    public List<LbtListBean> getLbtList() {
        return lbtList;
    }

    public TodayTaskBean getTodayTask() {
        return todayTask;
    }

    public static class LbtListBean {
        private String contentUrl;
        private String params;
        private String pic;
        private String type;

        public String getContentUrl() {
            return contentUrl;
        }

        public String getParams() {
            return params;
        }

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }
    }

    public static class TodayTaskBean {
        private int doNum;
        private int totalNum;
        /**
         * Held as a String rather than a boolean; the class does not convert it.
         */
        private String isTask;

        public int getDoNum() {
            return doNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public String getIsTask() {
            return isTask;
        }
    }

    public static class ContactBean {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }

    public static class ExamTimeBean {
        private String name;
        private String time;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }
    }
}
