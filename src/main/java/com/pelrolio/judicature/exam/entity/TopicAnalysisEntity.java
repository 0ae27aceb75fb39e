/*
 * Holds one user's answer statistics as a tree of plain beans: a top-level record with scalar
 * totals, single beans for the user, the rank summary and the current day, week and month, and
 * lists of per-day and per-law rows. No method computes anything. Every getter returns exactly
 * what the matching setter last stored, and unset fields keep Java defaults: 0 for numbers, null
 * for objects and lists. Callers must null-check each nested bean and list before reading it,
 * since nothing here fills them in.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class TopicAnalysisEntity {

    /**
     * Overall answer count as an int; it reads 0 both when never set and when set to zero, so the
     * two cases cannot be told apart here.
     */
    private int allLawAnswerTimes;
    private RankInfoBean rankInfo;
    private UserBean user;
    private CurrentDayBean currentDay;
    private CurrentWeekBean currentWeek;
    private CurrentMonthBean currentMonth;
    /**
     * Stored as a long, unlike the int day fields in the nested beans, so assigning it into one of
     * those needs an explicit narrowing cast.
     */
    private long day;
    /**
     * Rows of HistoryBean; null until setHistogramData runs, and an empty list is kept as empty
     * rather than turned into null.
     */
    private List<HistoryBean> histogramData;
    private List<RadarChartBean> radarChart;
    /**
     * LawAnswerTableBean and RadarChartBean carry the same fields but are separate types, so a
     * list of one cannot be assigned to the other field.
     */
    private List<LawAnswerTableBean> lawAnswerTable;
    private List<AvgAnswerCountBean> avgAnswerCount;

    public int getAllLawAnswerTimes() {
        return allLawAnswerTimes;
    }

    public void setAllLawAnswerTimes(int allLawAnswerTimes) {
        this.allLawAnswerTimes = allLawAnswerTimes;
    }

    public RankInfoBean getRankInfo() {
        return rankInfo;
    }

    public void setRankInfo(RankInfoBean rankInfo) {
        this.rankInfo = rankInfo;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Returns the nested bean itself, so setting a field on the result changes this entity's state
     * without calling setCurrentDay.
     */
    public CurrentDayBean getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(CurrentDayBean currentDay) {
        this.currentDay = currentDay;
    }

    public CurrentWeekBean getCurrentWeek() {
        return currentWeek;
    }

    public void setCurrentWeek(CurrentWeekBean currentWeek) {
        this.currentWeek = currentWeek;
    }

    public CurrentMonthBean getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(CurrentMonthBean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes what
     * later callers of this getter see.
     */
    public List<HistoryBean> getHistogramData() {
        return histogramData;
    }

    /**
     * Keeps the caller's list reference without copying; later changes the caller makes to that
     * list show through this entity.
     */
    public void setHistogramData(List<HistoryBean> histogramData) {
        this.histogramData = histogramData;
    }

    public List<RadarChartBean> getRadarChart() {
        return radarChart;
    }

    public void setRadarChart(List<RadarChartBean> radarChart) {
        this.radarChart = radarChart;
    }

    public List<LawAnswerTableBean> getLawAnswerTable() {
        return lawAnswerTable;
    }

    public void setLawAnswerTable(List<LawAnswerTableBean> lawAnswerTable) {
        this.lawAnswerTable = lawAnswerTable;
    }

    public List<AvgAnswerCountBean> getAvgAnswerCount() {
        return avgAnswerCount;
    }

    public void setAvgAnswerCount(List<AvgAnswerCountBean> avgAnswerCount) {
        this.avgAnswerCount = avgAnswerCount;
    }

    /**
     * Counters for the current day. CurrentWeekBean and CurrentMonthBean declare the same five
     * fields but are distinct classes, so code filling all three has to set each one separately.
     */
    public static class CurrentDayBean {

        private int day;
        private int times;
        private int answerNum;
        private int rightNum;
        /**
         * Kept exactly as set; nothing here derives it from rightNum and answerNum, so with
         * answerNum 10 and rightNum 7 the rate stays 0.0 until someone calls setRate.
         */
        private double rate;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public int getRightNum() {
            return rightNum;
        }

        public void setRightNum(int rightNum) {
            this.rightNum = rightNum;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }

    /**
     * Same field set as CurrentDayBean in a separate type; a value of one cannot be passed where
     * the other is expected.
     */
    public static class CurrentWeekBean {

        private int day;
        private int times;
        private int answerNum;
        private int rightNum;
        private double rate;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public int getRightNum() {
            return rightNum;
        }

        public void setRightNum(int rightNum) {
            this.rightNum = rightNum;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }

    /**
     * Third copy of the day and week layout; a change to the fields of one of these period beans
     * is not carried over to the others.
     */
    public static class CurrentMonthBean {

        private int day;
        private int times;
        private int answerNum;
        private int rightNum;
        private double rate;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public int getRightNum() {
            return rightNum;
        }

        public void setRightNum(int rightNum) {
            this.rightNum = rightNum;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }

    /**
     * Rank summary that mixes int counters with String rates. The rates are kept as text, so any
     * formatting in them survives, and a caller needing a number has to parse it and handle text
     * that does not parse.
     */
    public static class RankInfoBean {

        private int doNum;
        private int joinNum;
        private int rank;
        /**
         * Text, not a number; null when never set, so comparing or parsing it needs a null check
         * first.
         */
        private String rankRate;
        private String completionRate;
        private int times;
        /**
         * Whole-number field: an average received here has no fractional part, unlike the double
         * rate fields elsewhere in this entity.
         */
        private int avgTimes;
        private String correctRate;
        private int answerDay;

        public int getDoNum() {
            return doNum;
        }

        public void setDoNum(int doNum) {
            this.doNum = doNum;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getRankRate() {
            return rankRate;
        }

        public void setRankRate(String rankRate) {
            this.rankRate = rankRate;
        }

        public String getCompletionRate() {
            return completionRate;
        }

        public void setCompletionRate(String completionRate) {
            this.completionRate = completionRate;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getAvgTimes() {
            return avgTimes;
        }

        public void setAvgTimes(int avgTimes) {
            this.avgTimes = avgTimes;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }

        public int getAnswerDay() {
            return answerDay;
        }

        public void setAnswerDay(int answerDay) {
            this.answerDay = answerDay;
        }
    }

    /**
     * Profile block nested in the analysis; its id and name are Strings that stay null when never
     * set.
     */
    public static class UserBean {

        private String id;
        private int day;
        private String name;
        private String avatar;
        /**
         * Held as a long; no conversion to a date happens in this class.
         */
        private long registDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getRegistDate() {
            return registDate;
        }

        public void setRegistDate(long registDate) {
            this.registDate = registDate;
        }
    }

    /**
     * One row per law in the answer table; law and lawName are separate Strings with no check that
     * they match.
     */
    public static class LawAnswerTableBean {

        private String law;
        private String lawName;
        private int times;
        private int answerNum;
        private int rightNum;
        private int total;
        private double rate;
        /**
         * An int kept alongside the double rate; the two are independent fields, and setting one
         * leaves the other unchanged.
         */
        private int rightRate;
        /**
         * Not derived from answerNum minus rightNum: with answerNum 10 and rightNum 7 it stays 0
         * until setWrongNum(3) is called explicitly.
         */
        private int wrongNum;

        /**
         * These accessors come before the others only in source order, which has no effect on
         * behaviour.
         */
        public int getWrongNum() {
            return wrongNum;
        }

        public void setWrongNum(int wrongNum) {
            this.wrongNum = wrongNum;
        }
        public String getLaw() {
            return law;
        }

        public void setLaw(String law) {
            this.law = law;
        }

        public String getLawName() {
            return lawName;
        }

        public void setLawName(String lawName) {
            this.lawName = lawName;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public int getRightNum() {
            return rightNum;
        }

        public void setRightNum(int rightNum) {
            this.rightNum = rightNum;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getRightRate() {
            return rightRate;
        }

        public void setRightRate(int rightRate) {
            this.rightRate = rightRate;
        }
    }

    /**
     * Per-law averages across users, all counts as ints. avgAnswerNum is stored rather than
     * computed, so allAnswerNum 25 and userNum 4 do not by themselves yield any average here.
     */
    public static class AvgAnswerCountBean {

        private String lawId;
        private String lawName;
        private int userNum;
        private int userAnswerNum;
        private int avgAnswerNum;
        private int allAnswerNum;

        public String getLawId() {
            return lawId;
        }

        public void setLawId(String lawId) {
            this.lawId = lawId;
        }

        public String getLawName() {
            return lawName;
        }

        public void setLawName(String lawName) {
            this.lawName = lawName;
        }

        public int getUserNum() {
            return userNum;
        }

        public void setUserNum(int userNum) {
            this.userNum = userNum;
        }

        public int getUserAnswerNum() {
            return userAnswerNum;
        }

        public void setUserAnswerNum(int userAnswerNum) {
            this.userAnswerNum = userAnswerNum;
        }

        public int getAvgAnswerNum() {
            return avgAnswerNum;
        }

        public void setAvgAnswerNum(int avgAnswerNum) {
            this.avgAnswerNum = avgAnswerNum;
        }

        public int getAllAnswerNum() {
            return allAnswerNum;
        }

        public void setAllAnswerNum(int allAnswerNum) {
            this.allAnswerNum = allAnswerNum;
        }
    }

    /**
     * Element type of histogramData; its rate is an int, so unlike CurrentDayBean it can hold only
     * whole values.
     */
    public static class HistoryBean {

        /**
         * Plain int day, set independently of the top-level long day.
         */
        private int day;
        private int times;
        private int answerNum;
        private int rightNum;
        private int rate;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public int getRightNum() {
            return rightNum;
        }

        public void setRightNum(int rightNum) {
            this.rightNum = rightNum;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }

    /**
     * Same nine fields as LawAnswerTableBean in a separate class, so moving rows between
     * lawAnswerTable and radarChart means copying each field.
     */
    public static class RadarChartBean {

        private String law;
        private String lawName;
        /**
         * times, answerNum and rightNum are separate counters with no check that rightNum stays
         * within answerNum.
         */
        private int times;
        private int answerNum;
        private int rightNum;
        private int total;
        private double rate;
        private int rightRate;
        private int wrongNum;

        public int getWrongNum() {
            return wrongNum;
        }

        public void setWrongNum(int wrongNum) {
            this.wrongNum = wrongNum;
        }
        public String getLaw() {
            return law;
        }

        public void setLaw(String law) {
            this.law = law;
        }

        public String getLawName() {
            return lawName;
        }

        public void setLawName(String lawName) {
            this.lawName = lawName;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getAnswerNum() {
            return answerNum;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public int getRightNum() {
            return rightNum;
        }

        public void setRightNum(int rightNum) {
            this.rightNum = rightNum;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        /**
         * Independent of rate and of rightNum and answerNum; nothing here keeps them consistent.
         */
        public int getRightRate() {
            return rightRate;
        }

        public void setRightRate(int rightRate) {
            this.rightRate = rightRate;
        }
    }
}
