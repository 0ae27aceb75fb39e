/*
 * Base for a group of exam pages. Each constructor stores the solutions, type, mode and optional
 * user answers, then asks the subclass to build its PageList. It implements PageListener and
 * rebroadcasts each event to its registered listeners in list order. saveState and restoreState
 * move each page's Bundle under its page key.
 */
package com.pelrolio.judicature.exam.page;

import android.content.Context;
import android.os.Bundle;

import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPageGroup implements PageListener {

	protected Context context;
	private List<PageListener> listeners = new ArrayList<>();
	protected int mode;
	protected int type;
	protected List<SolutionEntity> solutions;
	private PageList pageList;
	protected List<UserAnswerEntity> userAnswers;
	protected boolean hasUserAnswers;

	public AbstractPageGroup(Context context, List<SolutionEntity> solutions, int paperType, int mode) {
		this.context = context;
		this.solutions = solutions;
		this.type = paperType;
		this.mode = mode;
		// This runs last so a subclass's createPageList can read the fields assigned above;
		// subclass field initializers have not run yet at this point.
		this.pageList = createPageList();
	}

	public AbstractPageGroup(Context context, List<SolutionEntity> solutions, int type) {
		this.mode = -1;
		this.context = context;
		this.solutions = solutions;
		this.type = type;
		this.pageList = createPageList();

	}

	public AbstractPageGroup(Context context, List<SolutionEntity> solutions, List<UserAnswerEntity> userAnswers, int type) {
		this.mode = -1;
		this.context = context;
		this.hasUserAnswers = true;
		this.solutions = solutions;
		this.userAnswers =userAnswers;
		this.type = type;
		this.pageList = createPageList();
	}

	@Override
	public void onPageActivated() {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).onPageActivated();
		}
	}

	@Override
	public void onPageSelected(Page page) {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).onPageSelected(page);
		}
	}

	public Page findPage(String key) {
		Page page = pageList.findByKey(key);
		return page;
	}

	public List<Page> getFlatPages() {
		ArrayList<Page> pages = new ArrayList<>();
		// Builds a fresh list on each call, in the page tree's current sequence order.
		pageList.flattenCurrentPageSequence(pages);
		return pages;
	}

	public void restoreState(Bundle bundle) {
		// Every key must name a page in the current list, or page is null. setBundle notifies the
		// listener, so each restored page fires onPageSelected.
		for (String key : bundle.keySet()) {
			Bundle pageBundle = bundle.getBundle(key);
			Page page = pageList.findByKey(key);
			page.setBundle(pageBundle);
		}
	}

	public Bundle saveState() {
		Bundle bundle = new Bundle();
		for (Page page : getFlatPages()) {
			// These keys are the ones restoreState looks up with findByKey.
			bundle.putBundle(page.getPageKey(), page.getBundle());
		}
		return bundle;
	}

	protected abstract PageList createPageList();

	public void addListener(PageListener listener) {
		listeners.add(listener);
	}

	public void removeListener(PageListener listener) {
		listeners.remove(listener);
	}
}
