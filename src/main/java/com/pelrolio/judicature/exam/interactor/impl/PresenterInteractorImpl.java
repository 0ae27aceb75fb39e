/*
 * Builds the subject tabs: one PresenterListFragment per law subject, each titled with a localized
 * subject name, returned in the fixed order of the title list.
 */
package com.pelrolio.judicature.exam.interactor.impl;

import android.content.Context;

import app.listener.SubjectTabsInteractor;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.fragment.PresenterListFragment;
import com.pelrolio.library.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PresenterInteractorImpl implements SubjectTabsInteractor {

    @Override
    public List<BaseFragment> provideSubjectFragments(final Context context) {
        List<BaseFragment> fragmentList = new ArrayList<>();
        List<String> finalList= new ArrayList<String>(){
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
        // One fragment is made per title, so the returned list always has eight fragments, in the
        // same order as the titles.
        for (int i = 0; i < finalList.size(); i++) {
            String title = finalList.get(i);
            BaseFragment fragment = new PresenterListFragment();
            fragment.setTitle(title);
            fragmentList.add(fragment);
        }
        return fragmentList;
    }
}
