/*
 * Single-choice page whose user answer is the string in the stored answer entity under ANSWER_KEY,
 * used both for the review item and for hasAnswer. It also keeps a list of option texts and the
 * last fragment it created, which the show and hide hooks refresh.
 */
package com.pelrolio.judicature.exam.page;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.ui.SingleChoiceFragment;
import com.pelrolio.judicature.exam.page.ui.analysis.SingleChoiceAnalysisFragment;
import com.pelrolio.judicature.exam.page.ui.sweeper.SingleChoiceSweeperFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 单项选择题
 */
public class SingleChoicePage extends Page {

	/**
	 * Starts empty and is filled only through addOptions, in call order.
	 */
	protected ArrayList<String> options;
	private SingleChoiceFragment singleFragment;

	public SingleChoicePage(PageListener listener, SolutionEntity solution,
			int mode) {
		super(listener, solution, mode);
		options = new ArrayList<String>();
	}

	@Override
	public void collectReviewItems(ArrayList<ReviewItem> dest) {
		// Stays null when no answer is stored, and the review item then carries null.
		String answer = null;
		UserAnswerEntity userSolution = bundle.getParcelable(ANSWER_KEY);
		if(userSolution != null){
			answer= userSolution.getAnswer();
		}
		ReviewItem reviewItem = new ReviewItem(getSolution(), answer,
				getPageKey(),userSolution);
		dest.add(reviewItem);
	}

	@Override
	public boolean hasAnswer() {
		boolean hasAnswer = false;
		String answer = null;
		UserAnswerEntity userSolution = bundle.getParcelable(ANSWER_KEY);
		if(userSolution != null){
			answer= userSolution.getAnswer();
		}
		// TextUtils.isEmpty treats null and "" alike, so both mean unanswered.
		if (!TextUtils.isEmpty(answer)) {
			hasAnswer = true;
		}
		return hasAnswer;
	}

	@Override
	public void onPageShow() {
		// Show refreshes the text size and hide the theme, on the latest fragment only.
		if (singleFragment != null)
			singleFragment.refreshTextSize();
	}

	@Override
	public void onPageHide() {
		if (singleFragment != null)
			singleFragment.refreshTheme();
	}

    @Override
    public Fragment createFragment(int index) {
        // The index goes only to the fragment; this class keeps no index field.
        this.singleFragment = SingleChoiceFragment.newInstance(getPageKey(),index,questionType);
        return singleFragment;
    }

	@Override
	public Fragment createSweeperFragment(int index, QuestionMutabilityInfoEntity info) {
		this.singleFragment = SingleChoiceSweeperFragment.newInstance(getPageKey(),index,info,questionType);
		return singleFragment;
	}

	@Override
	public Fragment createAnalysisFragment(int index, QuestionMutabilityInfoEntity info, UserAnswerEntity userAnswerEntity,int type) {
		this.singleFragment = SingleChoiceAnalysisFragment.newInstance(getPageKey(),index,info,userAnswerEntity,questionType,type);
		return singleFragment;
	}

	public String getOption(int index) {
		// Throws IndexOutOfBoundsException outside 0 to getOptionCount() - 1.
		return options.get(index);
	}

	public int getOptionCount() {
		return options.size();
	}

	public SingleChoicePage addOptions(String... options) {
		// Appends after existing options and returns this, so calls chain:
		// addOptions("A","B").addOptions("C") gives three options.
		this.options.addAll(Arrays.asList(options));
		return this;
	}

}
