/*
 * Supplies an ordered list of pages and finds a single page by its id.
 */
package com.pelrolio.judicature.exam.page.ui;

import com.pelrolio.judicature.exam.page.Page;

import java.util.List;

public interface PageSource {
    List<Page> getPages();

    Page findPage(String id);
}
