package com.pelrolio.library.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Public base over BaseLifecycleFragment for fragments outside this package: lifecycle binding,
 * a title (a tab's or page's name) and the tag of the fragment created last.
 */
public abstract class LibraryBaseFragment extends BaseLifecycleFragment {
    /** Simple class name of the fragment created last; requests are tagged with it. */
    public static String TAG_LOG;

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG_LOG = getClass().getSimpleName();
    }
}
