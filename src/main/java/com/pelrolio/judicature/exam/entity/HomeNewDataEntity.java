package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class HomeNewDataEntity {
    private String contact;
    private String examTime;
    private List<LbtListBean> lbtList;
    private String todayTask;

    public String getContact() {
        return contact;
    }

    public String getExamTime() {
        return examTime;
    }

    public List<LbtListBean> getLbtList() {
        return lbtList;
    }

    public String getTodayTask() {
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

        public int getDoNum() {
            return doNum;
        }

        public int getTotalNum() {
            return totalNum;
        }
    }
}
