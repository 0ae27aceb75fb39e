/*
 * Base for one question page and the leaf of the PageNode tree. It holds the solution, a Bundle of
 * per-page state with the user's answer under ANSWER_KEY, and a flag marker. Its key, built from
 * an optional prefix and the solution id, is what findByKey and group state saving use.
 */
package com.pelrolio.judicature.exam.page;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;

import java.util.ArrayList;

public abstract class Page implements PageNode {

    public static final String ANSWER_KEY = "_";
    public static final String SHOW_KEY = "show";

    protected String prefix; // key 前缀
    /**
     * Replaced wholesale by setBundle; subclasses read the answer from whichever bundle is
     * current.
     */
    protected Bundle bundle = new Bundle();
    protected PageListener listener;
    protected String pageId;
    protected SolutionEntity solution;

    protected boolean flagged = false;

    protected int questionType;

    protected Page(PageListener listener, SolutionEntity solution, int questionType) {
        this.listener = listener;
        this.solution = solution;
        // solution must be non-null, and its id fixes the key.
        this.pageId = solution.getId();
        this.questionType = questionType;
    }

    public abstract Fragment createFragment(int index);

    /**
     * Pages without sweeper or analysis views return null here.
     */
    public Fragment createSweeperFragment(int index, QuestionMutabilityInfoEntity info) {
        return null;
    }

    public Fragment createAnalysisFragment(int index, QuestionMutabilityInfoEntity info, UserAnswerEntity userAnswerEntity, int type) {
        return null;
    }

    public SolutionEntity getSolution() {
        return solution;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
        // Every replacement reports this page through onPageSelected.
        notifyChanged();
    }

    public String getPageKey() {
        // Prefix p and id 42 give "p:42"; without a prefix the key is just 42.
        return prefix != null ? prefix + ":" + pageId : pageId;
    }

    // 收集回顾项
    public abstract void collectReviewItems(ArrayList<ReviewItem> dest);

    public boolean hasAnswer() {
        // By default a page counts as answered unless a subclass overrides this.
        return true;
    }

    @Override
    public Page findByKey(String key) {
        return getPageKey().equals(key) ? this : null;
    }

    @Override
    public void flattenCurrentPageSequence(ArrayList<Page> dest) {
        dest.add(this);
    }

    public void onPageShow() {
    }

    public void onPageHide() {
    }

    public void notifyChanged() {
        this.listener.onPageSelected(this);
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public Page withFlagged(boolean flagged) {
        this.flagged = flagged;
        return this;
    }

    void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
