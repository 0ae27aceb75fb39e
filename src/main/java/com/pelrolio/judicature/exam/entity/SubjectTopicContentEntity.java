/*
 * A read model of an item with content, an id and a list of TgsBean entries, each holding a list
 * of strings in ans plus answer, content and id strings. answer is the only writable value, so
 * callers can replace an entry's answer after loading while the rest stays as filled. tgs and ans
 * are null until filled, since no default list is created here.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class SubjectTopicContentEntity {
    private String content;
    private String id;
    private List<TgsBean> tgs;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public List<TgsBean> getTgs() {
        return tgs;
    }

    public static class TgsBean {
        private List<String> ans;
        private String answer;
        private String content;
        private String id;
        // kept through the local copy: the analysis (SubjectTopicContentAnalusisEntity) reads it from the same JSON
        private String pointId;

        public List<String> getAns() {
            return ans;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }
    }
}
