/*
 * Tree interface that lets pages and page lists be searched and flattened alike.
 */
package com.pelrolio.judicature.exam.page;

import java.util.ArrayList;

public interface PageNode {
	Page findByKey(String key);
	void flattenCurrentPageSequence(ArrayList<Page> dest);
}
