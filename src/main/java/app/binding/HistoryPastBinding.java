/*
 * Binds the activity_history_past layout: an included title bar, a refresh layout, a load-more
 * list and an empty-state RelativeLayout. Either inflate overload passes the new tree to bind,
 * which looks up the four children in order and exposes them as final fields. The title bar is
 * wrapped in its own TitleBarBinding, giving nested access to its views through toolbar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding2.TitleBarBinding;

public final class HistoryPastBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final TitleBarBinding toolbar;
   @NonNull
   public final SmartRefreshLayout historySwipeLayout;
   @NonNull
   public final LoadMoreListView listView;
   @NonNull
   public final RelativeLayout emptyRootLayout;

   private HistoryPastBinding(@NonNull RelativeLayout rootView, @NonNull TitleBarBinding toolbar, @NonNull SmartRefreshLayout historySwipeLayout, @NonNull LoadMoreListView listView, @NonNull RelativeLayout emptyRootLayout) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.historySwipeLayout = historySwipeLayout;
      this.listView = listView;
      this.emptyRootLayout = emptyRootLayout;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   // Looks up every required child view; throws naming the first one that is missing.
   @NonNull
   public static HistoryPastBinding bind(@NonNull View rootView) {
      // The toolbar is an included layout, so it is fetched as a plain View and then bound
      // separately rather than typed directly.
      int id = R.id.common_toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView != null) {
         // This runs before the remaining lookups; if TitleBarBinding.bind throws for a view
         // missing inside the toolbar, that exception propagates and this method's own message is
         // never built.
         TitleBarBinding toolbar = TitleBarBinding.bind(toolbarView);
         id = R.id.history_swipe_layout;
         SmartRefreshLayout historySwipeLayout = ViewBindings.findChildViewById(rootView, id);
         if (historySwipeLayout != null) {
            id = R.id.list_view;
            LoadMoreListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView != null) {
               id = R.id.rl_empty_root;
               RelativeLayout emptyRootLayout = ViewBindings.findChildViewById(rootView, id);
               if (emptyRootLayout != null) {
                  // The cast assumes the root is a RelativeLayout, matching the rootView field
                  // type.
                  return new HistoryPastBinding((RelativeLayout) rootView, toolbar, historySwipeLayout, listView, emptyRootLayout);
               }
            }
         }
      }

      // getResourceName gives the full package:type/entry name of the last ID tried, so the
      // message points to the exact view that was missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static HistoryPastBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HistoryPastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Not attaching during inflation returns the layout root itself rather than the parent,
      // which is what bind needs.
      View root = inflater.inflate(R.layout.activity_history_past, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
