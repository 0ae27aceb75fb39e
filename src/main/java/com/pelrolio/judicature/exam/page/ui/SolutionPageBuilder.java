/*
 * Turns solutions into the ordered pages of a solution review, at most one page per question, and
 * puts an answer into each page's bundle. createPageList picks the page class: questions with
 * material text get a material page, type "1" gets a single-choice page, and types "2" and "3" get
 * a multiple-choice page. With mode -1 it groups the questions by type, indexes user answers by
 * question id in userAnswers2, and emits the groups in type order. In any other mode it keeps the
 * input order and uses blank answers. With mode 1 the finished list is then reordered by each
 * solution's sort value.
 */
package com.pelrolio.judicature.exam.page.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.AbstractPageGroup;
import com.pelrolio.judicature.exam.page.MaterialChoicePage;
import com.pelrolio.judicature.exam.page.MultipleChoicePage;
import com.pelrolio.judicature.exam.page.Page;
import com.pelrolio.judicature.exam.page.PageList;
import com.pelrolio.judicature.exam.page.SingleChoicePage;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SolutionPageBuilder extends AbstractPageGroup {
    /**
     * Maps question id to the user's answer. It is filled only in createPageList's mode -1 branch
     * when hasUserAnswers is set, and every read is guarded by that same flag.
     */
    private androidx.collection.ArrayMap<String, UserAnswerEntity> userAnswers2;

    public SolutionPageBuilder(Context context, List<SolutionEntity> questions, int mode) {
        super(context, questions, mode);

    }

    public SolutionPageBuilder(Context context, List<SolutionEntity> questions, List<UserAnswerEntity> userAnswers, int mode) {
        super(context, questions, userAnswers, mode);
    }

    public SolutionPageBuilder(Context context, List<SolutionEntity> questions, int model, int type) {
        super(context, questions, model, type);
    }

    /**
     * Sorts the given list in place by SolutionEntity's natural order, then adds a material page
     * for each question whose type equals the given code. When hasUserAnswers is set, it relies on
     * userAnswers2 having been built already.
     */
    private void addPagesOfType(PageList pageList, List<SolutionEntity> questions, String type) {
        if (questions != null) {
            // 1.排序
            Collections.sort(questions);
            int size = questions.size();
            if (size > 0) {
                for (SolutionEntity solution : questions) {
                    if (solution.getType().equals(type)) {
                        addMaterialPage(pageList, solution);
                    }
                }
            }
        }
    }

    private void addMaterialPage(PageList pageList, SolutionEntity solution) {
        // MaterialChoicePage can be passed to bindAnswer, which takes a SingleChoicePage, so the
        // material page is a subtype of it.
        MaterialChoicePage pageA = new MaterialChoicePage(this, solution, mode);
        bindAnswer(solution, pageA, hasUserAnswers ? userAnswers2.get(solution.getId()) : null);
        pageA.withFlagged(false);
        pageList.add(pageA);
    }

    /**
     * Stores a fresh answer that carries only the question id, under the same "_" bundle key that
     * bindAnswer uses.
     */
    private void bindEmptyAnswer(SolutionEntity s, SingleChoicePage pageB) {
        UserAnswerEntity answer = new UserAnswerEntity();
        answer.setQuestionId(s.getId());
        Bundle pageBData = pageB.getBundle();
        pageBData.putParcelable("_", answer);
    }

    /**
     * Every page ends up with an answer under the "_" key. A missing user answer is replaced by a
     * blank one that holds the question id, so pages never read a null answer.
     */
    private void bindAnswer(SolutionEntity s, SingleChoicePage pageB, UserAnswerEntity answer) {
        if (answer == null) {
            answer = new UserAnswerEntity();
            answer.setQuestionId(s.getId());
        }
        Bundle pageBData = pageB.getBundle();
        pageBData.putParcelable("_", answer);
    }

    @Override
    protected PageList createPageList() {
        PageList pageList = new PageList();
        // A mode other than -1 keeps the input order and binds only blank answers. A mode of
        // -1 groups the questions by type and attaches the user's answers.
        if (-1 != mode) {
            for (SolutionEntity q : solutions) {
                // The material check runs before the type checks, so a question with material text
                // becomes a material page whatever its type is.
                if (!TextUtils.isEmpty(q.getStuff())) {//判断有没有材料
                    MaterialChoicePage pageA = new MaterialChoicePage(this, q, mode);
                    bindAnswer(q, pageA, null);
                    pageA.withFlagged(false);
                    pageList.add(pageA);
                    continue;
                }
                // A question with no material text and a type that is empty or not "1", "2" or "3"
                // gets no page at all.
                if (!TextUtils.isEmpty(q.getType())) {
                    if ("1".equals(q.getType())) {
                        SingleChoicePage singleChoicePage = new SingleChoicePage(this, q, mode);
                        bindAnswer(q, singleChoicePage, null);
                        singleChoicePage.withFlagged(false);
                        pageList.add(singleChoicePage);
                        continue;
                    }
                    if ("2".equals(q.getType())) {
                        MultipleChoicePage multipleChoicePage = new MultipleChoicePage(this, q, mode);
                        bindAnswer(q, multipleChoicePage, null);
                        multipleChoicePage.withFlagged(false);
                        pageList.add(multipleChoicePage);
                        continue;
                    }
                    // Type "3" is shown on the same multiple-choice page class as type "2".
                    if ("3".equals(q.getType())) {
                        MultipleChoicePage multipleChoicePage = new MultipleChoicePage(this, q, mode);
                        bindAnswer(q, multipleChoicePage, null);
                        multipleChoicePage.withFlagged(false);
                        pageList.add(multipleChoicePage);
                        continue;
                    }
                }
            }
        } else {
            // Each group list is created only when its first question arrives, so a null list
            // means the type did not occur.
            List<SolutionEntity> solutionSingle = null;
            List<SolutionEntity> solutionMultiple = null;
            List<SolutionEntity> solutionUncertain = null;
            for (SolutionEntity solutionEntity : this.solutions) {
                if (!TextUtils.isEmpty(solutionEntity.getType())) {
                    if ("1".equals(solutionEntity.getType())) {
                        if (solutionSingle == null) {
                            solutionSingle = new ArrayList<>();
                        }
                        solutionSingle.add(solutionEntity);
                        continue;
                    }
                    if ("2".equals(solutionEntity.getType())) {
                        if (solutionMultiple == null) {
                            solutionMultiple = new ArrayList<>();
                        }
                        solutionMultiple.add(solutionEntity);
                        continue;
                    }
                    if ("3".equals(solutionEntity.getType())) {
                        if (solutionUncertain == null) {
                            solutionUncertain = new ArrayList<>();
                        }
                        solutionUncertain.add(solutionEntity);
                        continue;
                    }
                }
            }
            if (hasUserAnswers) {
                userAnswers2 = new androidx.collection.ArrayMap<>();
                for (UserAnswerEntity answer : this.userAnswers) {
                    // Each raw answer is converted to selections before it is indexed. If two
                    // answers share a question id, the later one replaces the earlier in the map.
                    answer.setSelections(ResultCodeUtils.toSelections(answer.getAnswer()));
                    userAnswers2.put(answer.getQuestionId(), answer);
                }
            }
            // Inside this branch mode is always -1, so this check always passes and every group is
            // sorted by numeric id.
            if (1 != mode) {
                if (solutionSingle != null) {
                    Collections.sort(solutionSingle, new IdComparator());
                }
                if (solutionMultiple != null) {
                    Collections.sort(solutionMultiple, new IdComparator());
                }
                if (solutionUncertain != null) {
                    Collections.sort(solutionUncertain, new IdComparator());
                }
            }
            if (solutionSingle != null && solutionSingle.size() > 0) {
                // Material questions go through addMaterialPage, which looks up the user's answer
                // on its own. The others get a single-choice page with the matching answer, or a
                // blank one.
                for (SolutionEntity solutionEntity : solutionSingle) {
                    //判断有没有材料
                    if (!TextUtils.isEmpty(solutionEntity.getStuff())) {
                        addMaterialPage(pageList, solutionEntity);
                        continue;
                    }
                    SingleChoicePage singleChoicePage = new SingleChoicePage(this, solutionEntity, mode);
                    bindAnswer(solutionEntity, singleChoicePage, hasUserAnswers ? userAnswers2.get(solutionEntity.getId()) : null);
                    singleChoicePage.withFlagged(false);
                    pageList.add(singleChoicePage);
                }
            }
            // Multiple-choice pages follow all single-choice pages, so the output runs singles,
            // then type "2", then type "3", each group in id order.
            if (solutionMultiple != null && solutionMultiple.size() > 0) {
                for (SolutionEntity solutionEntity : solutionMultiple) {
                    //判断有没有材料
                    if (!TextUtils.isEmpty(solutionEntity.getStuff())) {
                        addMaterialPage(pageList, solutionEntity);
                        continue;
                    }
                    MultipleChoicePage multipleChoicePage = new MultipleChoicePage(this, solutionEntity, mode);
                    bindAnswer(solutionEntity, multipleChoicePage, hasUserAnswers ? userAnswers2.get(solutionEntity.getId()) : null);
                    multipleChoicePage.withFlagged(false);
                    pageList.add(multipleChoicePage);
                }
            }
            if (solutionUncertain != null && solutionUncertain.size() > 0) {
                for (SolutionEntity solutionEntity : solutionUncertain) {
                    //判断有没有材料
                    if (!TextUtils.isEmpty(solutionEntity.getStuff())) {
                        addMaterialPage(pageList, solutionEntity);
                        continue;
                    }
                    MultipleChoicePage multipleChoicePage = new MultipleChoicePage(this, solutionEntity, mode);
                    bindAnswer(solutionEntity, multipleChoicePage, hasUserAnswers ? userAnswers2.get(solutionEntity.getId()) : null);
                    multipleChoicePage.withFlagged(false);
                    pageList.add(multipleChoicePage);
                }
            }
        }
        // Only the first branch can reach this with mode 1, because the grouping branch needs mode
        // -1. There the input order is replaced by each solution's sort value.
        if (1 == mode) {
            Collections.sort(pageList, new SortComparator());
        }
        return pageList;
    }

    private class SortComparator implements Comparator<Page> {

        @Override
        public int compare(Page o1, Page o2) {
            SolutionEntity solutionEntity1 = o1.getSolution();
            SolutionEntity solutionEntity2 = o2.getSolution();
            // The difference orders pages by ascending sort value: sorts 3 and 5 give -2, so the
            // page with sort 3 comes first.
            return solutionEntity1.getSort() - solutionEntity2.getSort();
        }
    }

    /**
     * Compares ids as integers so that "9" sorts before "10". If either id is not numeric, it
     * falls back to string order, where "10" sorts before "9".
     */
    private class IdComparator implements Comparator<SolutionEntity> {

        @Override
        public int compare(SolutionEntity o1, SolutionEntity o2) {
            try {
                return (Integer.valueOf(o1.getId())).compareTo(Integer.valueOf(o2.getId()));
            } catch (NumberFormatException e) {
                // The parse failure is only printed, and control falls through to the string
                // comparison below.
                e.printStackTrace();
            }
            return o1.getId().compareTo(o2.getId());
        }
    }
}
