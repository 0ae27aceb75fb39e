/*
 * Carries the parameters for an objective-answer request: phase, plan and law ids, a plan and
 * query type, paging numbers, and the list of the user's answers. toString prints all fields for
 * logging.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.List;

public class VipObjectiveSubmitEntry {

    /**
     * These seven fields have package access, so other classes in this package can read or write
     * them directly without going through the setters.
     */
    String phaseId;
    String planType;
    String lawId;
    String planId;
    String queryType;
    /**
     * Paging values default to 0 until set.
     */
    int pageNo;
    int pageSize;
    private List<UserAnswersBean> userAnswers;

    public String getLawId() {
        return lawId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanType() {
        return planType;
    }

    public String getQueryType() {
        return queryType;
    }

    /**
     * Returns the stored list itself, which may be null; changes made through it alter this
     * request.
     */
    public List<UserAnswersBean> getUserAnswers() {
        return userAnswers;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setUserAnswers(List<UserAnswersBean> userAnswers) {
        this.userAnswers = userAnswers;
    }

    @Override
    public String toString() {
        // Strings are printed inside quotes, and a null string shows as 'null'. userAnswers is
        // rendered by the list's own toString, which prints each element's toString, or as null
        // when unset.
        return "VipObjectiveSubmitEntry{" +
                "phaseId='" + phaseId + '\'' +
                ", planType='" + planType + '\'' +
                ", lawId='" + lawId + '\'' +
                ", planId='" + planId + '\'' +
                ", queryType='" + queryType + '\'' +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", userAnswers=" + userAnswers +
                '}';
    }
}
