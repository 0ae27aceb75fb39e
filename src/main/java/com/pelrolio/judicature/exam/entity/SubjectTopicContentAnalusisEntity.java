/*
 * The outer class holds no fields; its nested TgsBean exposes a read-only answer and pointId.
 */
package com.pelrolio.judicature.exam.entity;

public class SubjectTopicContentAnalusisEntity {

    public static class TgsBean {
        private String answer;
        private String pointId;

        public String getAnswer() {
            return answer;
        }

        public String getPointId() {
            return pointId;
        }
    }
}
