/*
 * Holds typed references to the views of the community_laws layout: a load-more list, a
 * SmartRefreshLayout and an empty-state LinearLayout. Callers either use an inflate overload,
 * which creates the layout and passes it to bind, or call bind on a tree they already inflated.
 * bind resolves the three children by ID in a fixed order and builds an instance only when all are
 * found, so every public field is non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommunityLawsBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final LoadMoreListView listView;
   @NonNull
   public final SmartRefreshLayout swipeRefreshLayout;
   @NonNull
   public final LinearLayout emptyFace;

   private CommunityLawsBinding(@NonNull RelativeLayout rootView, @NonNull LoadMoreListView listView, @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull LinearLayout emptyFace) {
      this.rootView = rootView;
      this.listView = listView;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.emptyFace = emptyFace;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   // Looks up every required child view; throws naming the first one that is missing.
   @NonNull
   public static CommunityLawsBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup so that, when one fails, it still holds the ID that
      // came back null for the error message. For example, if the list is found but the refresh
      // layout is not, id ends as R.id.community_SmartRefreshLayout.
      int id = R.id.community_listview;
      LoadMoreListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView != null) {
         id = R.id.community_SmartRefreshLayout;
         SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
         if (swipeRefreshLayout != null) {
            id = R.id.nothing_face;
            LinearLayout emptyFace = ViewBindings.findChildViewById(rootView, id);
            if (emptyFace != null) {
               // The cast requires the layout root to be a RelativeLayout; any other root type
               // throws ClassCastException here instead of the missing-view error.
               return new CommunityLawsBinding((RelativeLayout) rootView, listView, swipeRefreshLayout, emptyFace);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static CommunityLawsBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, layout params from the XML root are not resolved against any container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CommunityLawsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is passed so the root gets matching layout params, but attaching is done by hand
      // below; attachToParent true requires a non-null parent because addView is called on it
      // directly.
      View root = inflater.inflate(R.layout.community_laws, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
