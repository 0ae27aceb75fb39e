/*
 * Supplies a list of BaseFragment instances built with a Context, and separately triggers a
 * caution load.
 */
package app.listener;

import android.content.Context;

import com.pelrolio.library.base.BaseFragment;

import java.util.List;

public interface MainTabInteractor {
    List<BaseFragment> provideFragmentList(Context context);


    /**
     * Takes no Context, unlike provideFragmentList.
     */
    void loadCaution();
}
