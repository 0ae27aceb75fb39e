/*
 * Implements ItemSaver with a saveItem that ignores both of its arguments.
 */
package com.pelrolio.judicature.exam.presenter.impl;

import app.exam.ItemSaver;

public class NoOpPresenter implements ItemSaver {

    @Override
    public void saveItem(String question, String answer) {

    }
}
