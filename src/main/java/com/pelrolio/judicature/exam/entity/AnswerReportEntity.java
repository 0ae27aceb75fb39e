/*
 * Report for one finished paper: counts of answered, right and unanswered questions out of total,
 * average and total time, score, rank, and submit and plan times kept as strings. Four lists break
 * the result down: by chapter, with nested knowledge points; a per-question sheet (dtk); by
 * knowledge point; and per law, by question kind. Every nested class is Serializable, because
 * serializing the report pulls in all of them. Most fields only have getters, so values come from
 * reflection-based parsing.
 */
package com.pelrolio.judicature.exam.entity;

import java.io.Serializable;
import java.util.List;

public class AnswerReportEntity implements Serializable {
    private int answerNum;
    /**
     * avgTime and totalTime are long, while the counts are int.
     */
    private long avgTime;
    private List<CategoryBean> category;
    private List<DtkBean> dtk;
    private List<KnowledgeBean> knowledge;
    private List<LawCountBean> lawCount;
    private String logId;
    private int noAnswerNum;
    private String planDate;
    private String rank;
    private int rightNum;
    private int score;
    private String submitTime;
    private String title;
    private int total;
    private long totalTime;

    public int getAnswerNum() {
        return answerNum;
    }

    public long getAvgTime() {
        return avgTime;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<DtkBean> getDtk() {
        return dtk;
    }

    public List<KnowledgeBean> getKnowledge() {
        return knowledge;
    }

    public List<LawCountBean> getLawCount() {
        return lawCount;
    }

    public String getLogId() {
        return logId;
    }

    public int getNoAnswerNum() {
        return noAnswerNum;
    }

    public String getPlanDate() {
        return planDate;
    }

    public String getRank() {
        return rank;
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getScore() {
        return score;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public static class CategoryBean implements Serializable {
        private String chapterId;
        /**
         * This and knowledgeList are the only CategoryBean fields with setters, so a list can
         * toggle it and attach knowledge points after parsing.
         */
        private boolean isShowChild;
        private List<KnowledgeBean> knowledgeList;
        private String lawId;
        private int right;
        private int total;
        private String zql;

        public String getChapterId() {
            return chapterId;
        }

        public boolean isShowChild() {
            return isShowChild;
        }

        public void setShowChild(boolean isShowChild) {
            this.isShowChild = isShowChild;
        }

        public List<KnowledgeBean> getKnowledgeList() {
            return knowledgeList;
        }

        public void setKnowledgeList(List<KnowledgeBean> knowledgeList) {
            this.knowledgeList = knowledgeList;
        }

        public String getLawId() {
            return lawId;
        }

        public int getRight() {
            return right;
        }

        public int getTotal() {
            return total;
        }

        public String getZql() {
            return zql;
        }
    }

    public static class DtkBean implements Serializable {
        private String answer;
        private boolean isChecked;
        /**
         * The field name is isIsRight, which gives the getter isIsRight. A parser that maps field
         * names reads the key isIsRight.
         */
        private boolean isIsRight;
        private boolean isSign;
        private String questionId;
        private String sort;
        private String type;

        public String getAnswer() {
            return answer;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public boolean isIsRight() {
            return isIsRight;
        }

        public boolean isSign() {
            return isSign;
        }

        public void setSign(boolean isSign) {
            this.isSign = isSign;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getType() {
            return type;
        }
    }

    public static class KnowledgeBean implements Serializable {
        private String chapterId;
        private String point;
        private int right;
        private int total;
        private String zql;

        public String getChapterId() {
            return chapterId;
        }

        public String getPoint() {
            return point;
        }

        public int getRight() {
            return right;
        }

        public int getTotal() {
            return total;
        }

        public String getZql() {
            return zql;
        }
    }

    public static class LawCountBean implements Serializable {
        private int indefScore;
        private int indefinite;
        private String lawName;
        private int multScore;
        private int multiple;
        /**
         * Boxed, unlike the int counts that default to 0, so it is null when the value is absent.
         * Callers that unbox it must allow for null.
         */
        private Integer score;
        private int single;
        private int singleScore;
        private int total;

        public int getIndefScore() {
            return indefScore;
        }

        public int getIndefinite() {
            return indefinite;
        }

        public String getLawName() {
            return lawName;
        }

        public int getMultScore() {
            return multScore;
        }

        public int getMultiple() {
            return multiple;
        }

        public Integer getScore() {
            return score;
        }

        public int getSingle() {
            return single;
        }

        public int getSingleScore() {
            return singleScore;
        }

        public int getTotal() {
            return total;
        }
    }
}
