/*
 * Has the same shape as RankingCityEntity but counts jifenNum instead of chapterNum: a Tgs list
 * plus one User, readable only through getters.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class RankingScoreEntity {
    private List<Tgs> tgs;
    private User user;

    public List<Tgs> getTgs() {
        return tgs;
    }

    public User getUser() {
        return user;
    }

    /**
     * One list entry, with jifenNum and rank as ints alongside nickName and userIcon strings.
     */
    public static class Tgs {
        private int jifenNum;
        private String nickName;
        private int rank;
        private String userIcon;

        public int getJifenNum() {
            return jifenNum;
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
     * jifenNum and paiming are primitives and default to 0 when absent.
     */
    public static class User {
        private int jifenNum;
        private int paiming;

        public int getJifenNum() {
            return jifenNum;
        }

        public int getPaiming() {
            return paiming;
        }
    }
}
