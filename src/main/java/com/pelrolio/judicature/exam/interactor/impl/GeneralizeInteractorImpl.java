/*
 * Builds the page list for a tabbed screen of law subjects: one new GeneralizeFragment for each of
 * eight titles read from string resources, in the order the titles are added.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.fragment.GeneralizeFragment;
import com.pelrolio.judicature.exam.interactor.GeneralizeInteractor;
import com.pelrolio.library.base.LibraryBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GeneralizeInteractorImpl implements GeneralizeInteractor {

    @Override
    public List<LibraryBaseFragment> getGeneralizeFragments(final Context context) {
        List<LibraryBaseFragment> list = new ArrayList<>();
        // The titles go into an anonymous ArrayList subclass filled by its instance initializer,
        // which reads context from the enclosing method; that is why the parameter is final.
        List<String> mTitles = new ArrayList<String>() {
            {
                add(context.getString(R.string.civil_law));
                add(context.getString(R.string.penal_law));
                add(context.getString(R.string.executive_law));
                add(context.getString(R.string.civil_litigation_law));
                add(context.getString(R.string.criminal_procedure_law));
                add(context.getString(R.string.business_law));
                add(context.getString(R.string.btheory));
                add(context.getString(R.string.three_international_law));
            }
        };
        // Fragment index matches title index, so page 0 carries the civil_law string and page 7
        // the three_international_law string.
        for (int index = 0; index < mTitles.size(); index++) {
            String title = mTitles.get(index);
            LibraryBaseFragment fragment = new GeneralizeFragment();
            fragment.setTitle(title);
            list.add(fragment);
        }
        return list;
    }
}
