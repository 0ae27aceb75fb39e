/*
 * Ordered list of pages that is itself a PageNode, delegating search and flattening to each page
 * in list order.
 */
package com.pelrolio.judicature.exam.page;

import java.util.ArrayList;

public class PageList extends ArrayList<Page> implements PageNode {

	private static final long serialVersionUID = -2829971774651385639L;

	public PageList(Page... pages) {
		for (Page page : pages) {
			add(page);
		}
	}

	@Override
	public Page findByKey(String key) {
		// Returns the first match, so a duplicate key resolves to the earliest page.
		for (Page page : this) {
			Page queryPage = page.findByKey(key);
			if (queryPage != null)
				return queryPage;
		}
		return null;
	}

	@Override
	public void flattenCurrentPageSequence(ArrayList<Page> dest) {
		for (Page page : this) {
			page.flattenCurrentPageSequence(dest);
		}
	}
}
