/*
 * Models a two-level selectable tree. Each law carries an id, a name, a count and a list of
 * LawSecListBean children, and each child has its own id, name, count and checked flag. The parent
 * keeps an isShowChild flag for whether its children are shown, plus its own isChecked state.
 * Nothing here links the parent's checked state to its children's, so any cascading has to be done
 * by the caller.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class CollectionLawEntity {

    private String lawId;
    private String lawName;
    private int qtNum;

    // 是否显示二级
    private boolean isShowChild=false;
    // 自己是否选中
    private boolean isChecked=false;
    /**
     * Starts null rather than empty, so code that walks the children must handle a law whose list
     * was never set.
     */
    private List<LawSecListBean> lawSecList;

    public String getLawId() {
        return lawId;
    }

    public String getLawName() {
        return lawName;
    }

    public List<LawSecListBean> getLawSecList() {
        return lawSecList;
    }

    public int getQtNum() {
        return qtNum;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isShowChild() {
        return isShowChild;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public void setLawSecList(List<LawSecListBean> lawSecList) {
        this.lawSecList = lawSecList;
    }

    public void setQtNum(int qtNum) {
        this.qtNum = qtNum;
    }

    public void setShowChild(boolean showChild) {
        isShowChild = showChild;
    }

    /**
     * Child entry of a law. Its qtNum is stored separately from the parent's, and no total is kept
     * between them.
     */
    public static class LawSecListBean {

        private String lawSecId;

        private String lawSecName;

        private int qtNum;

        private boolean isChecked=false;

        public String getLawSecId() {
            return lawSecId;
        }

        public String getLawSecName() {
            return lawSecName;
        }

        public int getQtNum() {
            return qtNum;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setLawSecId(String lawSecId) {
            this.lawSecId = lawSecId;
        }

        public void setLawSecName(String lawSecName) {
            this.lawSecName = lawSecName;
        }

        public void setQtNum(int qtNum) {
            this.qtNum = qtNum;
        }
    }

}
