/*
 * A read-only structure of a law id and a list of PartsBean, each part holding an id, a name, bz
 * and two counts.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class SubjectivityTopicEntity {
    private String lawId;
    private List<PartsBean> parts;

    public String getLawId() {
        return lawId;
    }

    public List<PartsBean> getParts() {
        return parts;
    }

    public static class PartsBean {
        /**
         * allNum and haveDoneNum are independent. A ratio such as 3 of 10 giving 0.3 needs a guard
         * for allNum of 0.
         */
        private int allNum;
        private String bz;
        private int haveDoneNum;
        private String id;
        private String name;

        public int getAllNum() {
            return allNum;
        }

        public String getBz() {
            return bz;
        }

        public int getHaveDoneNum() {
            return haveDoneNum;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
