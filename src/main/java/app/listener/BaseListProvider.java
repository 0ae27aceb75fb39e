package app.listener;

import android.content.Context;

import com.pelrolio.library.base.BaseFragment;

import java.util.List;

public interface BaseListProvider {

    /**
     * Same signature shape as FragmentListProvider.provideFragmentList, but a separate type.
     */
    List<BaseFragment> provideBaseList(Context context);
}
