/*
 * Receives page events; Page.setBundle reports changes through onPageSelected.
 */
package com.pelrolio.judicature.exam.page;

public interface PageListener {
    public void onPageActivated();
    public void onPageSelected(Page page);
}
