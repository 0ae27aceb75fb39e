/*
 * Multiple-choice page that extends the single-choice page but reads the stored answer's selection
 * list instead of a single answer. Review items join the selections into text, and hasAnswer needs
 * at least one selection. Each factory method records the question index and keeps the created
 * fragment for the show and hide hooks.
 */
package com.pelrolio.judicature.exam.page;

import androidx.fragment.app.Fragment;

import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.ui.MultipleChoiceFragment;
import com.pelrolio.judicature.exam.page.ui.analysis.MultipleChoiceAnalysisFragment;
import com.pelrolio.judicature.exam.page.ui.sweeper.MultipleChoiceSweeperFragment;

import java.util.ArrayList;

public class MultipleChoicePage extends SingleChoicePage {

	private MultipleChoiceFragment multipleFragment;

	/**
	 * Set by each factory method from its index argument, and also by MaterialChoicePage.
	 */
	protected int questionIndex;

	public MultipleChoicePage(PageListener listener, SolutionEntity solution,
			int mode) {
		super(listener, solution, mode);
	}

	@Override
	public Fragment createFragment(int index) {
		this.questionIndex = index;
		this.multipleFragment = MultipleChoiceFragment.newInstance(getPageKey(),index,questionType);
		return multipleFragment;
	}

	@Override
	public Fragment createSweeperFragment(int index, QuestionMutabilityInfoEntity info) {
		this.questionIndex = index;
		this.multipleFragment = MultipleChoiceSweeperFragment.newInstance(getPageKey(),index,info,questionType);
		return multipleFragment;
	}

	@Override
	public Fragment createAnalysisFragment(int index, QuestionMutabilityInfoEntity info, UserAnswerEntity userAnswerEntity,int type) {
		this.questionIndex = index;
		this.multipleFragment = MultipleChoiceAnalysisFragment.newInstance(getPageKey(),index,info,userAnswerEntity,questionType,type);
		return multipleFragment;
	}

	@Override
	public void collectReviewItems(ArrayList<ReviewItem> dest) {
		StringBuilder sb = new StringBuilder();
		ArrayList<String> selections = null;
		// The answer lives in the page bundle under ANSWER_KEY and may be absent.
		UserAnswerEntity userSolution = bundle.getParcelable(ANSWER_KEY);
		if(userSolution != null){
			selections = userSolution.getSelections();
		}
		if (selections != null && selections.size() > 0) {
			for (String answer : selections) {
				// The separator goes only between items: selections [A, C] give "A, C". No
				// selections, or no stored answer, give an empty string, never null.
				if (sb.length() > 0) {
					sb.append(", ");
				}
				sb.append(answer);
			}
		}
		// userSolution may be null here.
		ReviewItem reviewItem = new ReviewItem(getSolution(),
				sb.toString(), getPageKey(),userSolution);
		dest.add(reviewItem);
	}

	@Override
	public boolean hasAnswer() {
		boolean hasAnswer = false;
		ArrayList<String> selections = null;
		UserAnswerEntity userSolution = bundle.getParcelable(ANSWER_KEY);
		if(userSolution != null){
			selections = userSolution.getSelections();
		}
		// An empty selection list counts as unanswered.
		if (selections != null && selections.size() > 0) {
			hasAnswer = true;
		}
		return hasAnswer;
	}

	@Override
	public void onPageShow() {
		// Show refreshes the text size and hide the theme, each on the latest fragment.
		if (multipleFragment != null)
			multipleFragment.updateTextSize();
	}

	@Override
	public void onPageHide() {
		if (multipleFragment != null)
			multipleFragment.refreshTheme();
	}

	public int getQuestionIndex() {
		return questionIndex;
	}

	/**
	 * Changes the index without building a fragment.
	 */
	public void setQuestionIndex(int questionIndex) {
		this.questionIndex = questionIndex;
	}
}
