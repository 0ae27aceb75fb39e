/*
 * Declares a single operation that builds a list of LibraryBaseFragment objects from a Context.
 */
package com.pelrolio.judicature.exam.interactor;

import android.content.Context;

import com.pelrolio.library.base.LibraryBaseFragment;

import java.util.List;

public interface GeneralizeInteractor {
    List<LibraryBaseFragment> getGeneralizeFragments(Context context);
}
