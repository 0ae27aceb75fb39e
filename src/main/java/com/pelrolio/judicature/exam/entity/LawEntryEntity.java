/*
 * Models a law entry with an id, a name, an allCount total and a list of sections. Each section
 * carries its own id, name, allCount, a doNum count and an isContinue flag. Only isShowChild on
 * the entry, and doNum and isContinue on a section, can change through setters; everything else is
 * read-only here.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class LawEntryEntity {
    private int allCount;
    private String id;
    private boolean isShowChild;
    private String name;
    /**
     * Null until filled from outside the class; no setter exists for it.
     */
    private List<SecListBean> secList;

    public int getAllCount() {
        return allCount;
    }

    public String getId() {
        return id;
    }

    public boolean isShowChild() {
        return isShowChild;
    }

    public void setShowChild(boolean isShowChild) {
        this.isShowChild = isShowChild;
    }

    public String getName() {
        return name;
    }

    public List<SecListBean> getSecList() {
        return secList;
    }

    public static class SecListBean {
        private int allCount;
        private int doNum;
        private String id;
        private boolean isContinue;
        private String name;

        public int getAllCount() {
            return allCount;
        }

        public int getDoNum() {
            return doNum;
        }

        public void setDoNum(int doNum) {
            this.doNum = doNum;
        }

        public String getId() {
            return id;
        }

        public boolean isContinue() {
            return isContinue;
        }

        public void setContinue(boolean isContinue) {
            this.isContinue = isContinue;
        }

        public String getName() {
            return name;
        }
    }
}
