/*
 * Pairs a list of Tgs entries with one User, with getters only and no setters or argument
 * constructors. Until something writes them directly, the list and user are null and the ints are
 * 0.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class RankingCityEntity {
    private List<Tgs> tgs;
    private User user;

    public List<Tgs> getTgs() {
        return tgs;
    }

    public User getUser() {
        return user;
    }

    /**
     * One list entry, with chapterNum and rank as ints plus nickName and userIcon strings.
     */
    public static class Tgs {
        private int chapterNum;
        private String nickName;
        private int rank;
        private String userIcon;

        public int getChapterNum() {
            return chapterNum;
        }

        public String getNickName() {
            return nickName;
        }

        public int getRank() {
            return rank;
        }

        public String getUserIcon() {
            return userIcon;
        }
    }

    /**
     * Both counters are ints, so a missing value reads as 0 rather than null.
     */
    public static class User {
        private int chapterNum;
        private int paiming;

        public int getChapterNum() {
            return chapterNum;
        }

        public int getPaiming() {
            return paiming;
        }
    }
}
