/*
 * Holds one subjective question with its text, scores, flags and a list of sub-questions as
 * QuestionListBean. Most fields are read-only. The setters cover answer time, the collection and
 * show-means flags, the isOption marker and the sub-question list, and inside each sub-question
 * the play flag, the user answer and the user score, which are the values that can change after
 * loading. The int fields default to 0 and the strings and list to null when nothing fills them.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class SubjectiveQuestionEntity {
    private int answerTime;
    private String content;
    private String id;
    /**
     * Read through isCollection() and written through setCollection(boolean); false by default,
     * like isShowMeans.
     */
    private boolean isCollection;
    /**
     * A String marker, separate from the isOption of each QuestionListBean; setting one leaves the
     * other unchanged.
     */
    private String isOption;
    private boolean isShowMeans;
    private String ly;
    /**
     * Null until filled. setQuestionList keeps the given list itself, not a copy, so later changes
     * by the caller show up here.
     */
    private List<QuestionListBean> questionList;
    private String relationImg;
    /**
     * score, scoreAll, userScore and userScoreAll are independent ints. Nothing here sums the
     * sub-question scores into them or keeps userScore within score.
     */
    private int score;
    private int scoreAll;
    private String spjx;
    private String type;
    private int userScore;
    private int userScoreAll;
    private String uuid;

    public int getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public String getIsOption() {
        return isOption;
    }

    public void setIsOption(String isOption) {
        this.isOption = isOption;
    }

    public boolean isShowMeans() {
        return isShowMeans;
    }

    public void setShowMeans(boolean isShowMeans) {
        this.isShowMeans = isShowMeans;
    }

    public String getLy() {
        return ly;
    }

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public String getRelationImg() {
        return relationImg;
    }

    public int getScore() {
        return score;
    }

    public int getScoreAll() {
        return scoreAll;
    }

    public String getSpjx() {
        return spjx;
    }

    public String getType() {
        return type;
    }

    public int getUserScore() {
        return userScore;
    }

    public int getUserScoreAll() {
        return userScoreAll;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * One sub-question: read-only text, answers and scoring explanations, plus three writable
     * fields, isPlay, userAnswer and userScore.
     */
    public static class QuestionListBean {
        private String analysis;
        private String answer;
        private String answerAi;
        private String answerPoint;
        private String content;
        private String id;
        private String isOption;
        private boolean isPlay;
        private String logicScoreExplain;
        private String logicStr;
        private int score;
        private String userAnswer;
        private String userAnswerAi;
        private int userScore;
        private String wordsScoreExplain;
        private String wordsStr;

        public String getAnalysis() {
            return analysis;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswerAi() {
            return answerAi;
        }

        public String getAnswerPoint() {
            return answerPoint;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getIsOption() {
            return isOption;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public void setPlay(boolean isPlay) {
            this.isPlay = isPlay;
        }

        public String getLogicScoreExplain() {
            return logicScoreExplain;
        }

        public String getLogicStr() {
            return logicStr;
        }

        public int getScore() {
            return score;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        /**
         * Changing the user answer does not change userScore or userAnswerAi; each must be set on
         * its own.
         */
        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public String getUserAnswerAi() {
            return userAnswerAi;
        }

        public int getUserScore() {
            return userScore;
        }

        /**
         * Stores the value as given, with no check against getScore(); for example, 12 is kept
         * even when score is 10.
         */
        public void setUserScore(int userScore) {
            this.userScore = userScore;
        }

        public String getWordsScoreExplain() {
            return wordsScoreExplain;
        }

        public String getWordsStr() {
            return wordsStr;
        }
    }
}
