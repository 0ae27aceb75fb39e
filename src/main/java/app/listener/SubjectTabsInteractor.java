package app.listener;

import android.content.Context;

import com.pelrolio.library.base.BaseFragment;

import java.util.List;

public interface SubjectTabsInteractor {

    /**
     * Same signature shape as MainTabInteractor.provideFragmentList, but a separate type.
     */
    List<BaseFragment> provideSubjectFragments(Context context);
}
