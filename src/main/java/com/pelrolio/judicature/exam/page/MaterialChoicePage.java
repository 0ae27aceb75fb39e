/*
 * Material-question page that reuses MultipleChoicePage's answer handling and only swaps in
 * material fragments. Each create method records the index and keeps the fragment it built, which
 * onPageShow and onPageHide then use. Before any fragment exists, those hooks do nothing.
 */
package com.pelrolio.judicature.exam.page;

import androidx.fragment.app.Fragment;

import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.ui.MaterialChoiceFragment;
import com.pelrolio.judicature.exam.page.ui.analysis.MaterialChoiceAnalysisFragment;
import com.pelrolio.judicature.exam.page.ui.sweeper.MaterialChoiceSweeperFragment;

// 材料题
public class MaterialChoicePage extends MultipleChoicePage {
	/**
	 * Holds the last fragment created by any of the three factory methods; the parent's private
	 * fragment field stays unset on this page.
	 */
	private MaterialChoiceFragment materialFragment;

	public MaterialChoicePage(PageListener listener, SolutionEntity solution,
                              int mode) {
		super(listener, solution, mode);
	}

	@Override
	public Fragment createFragment(int index) {
		this.questionIndex = index;
		this.materialFragment = MaterialChoiceFragment.newInstance(getPageKey(),index,questionType);
		return materialFragment;
	}

	@Override
	public Fragment createSweeperFragment(int index, QuestionMutabilityInfoEntity info) {
		this.questionIndex = index;
		this.materialFragment = MaterialChoiceSweeperFragment.newInstance(getPageKey(),index,info,questionType);
		return materialFragment;
	}

	@Override
	public Fragment createAnalysisFragment(int index, QuestionMutabilityInfoEntity info, UserAnswerEntity userAnswerEntity,int type) {
		this.questionIndex = index;
		this.materialFragment = MaterialChoiceAnalysisFragment.newInstance(getPageKey(), index, info, userAnswerEntity,questionType,type);
		return materialFragment;
	}

	@Override
	public void onPageShow() {
		// Show re-applies the text size and hide refreshes the view, each acting on the latest
		// fragment only.
		if (materialFragment != null)
			materialFragment.applyTextSize();
	}

	@Override
	public void onPageHide() {
		if (materialFragment != null)
			materialFragment.refreshView();
	}
}
