/*
 * Binds the title_community_search layout, a LinearLayout holding a Button and an EditText. Either
 * inflate overload creates the layout and hands it to bind, which looks up the Button and then the
 * EditText and throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class TitleCommunitySearchBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final Button cancelButton;
   @NonNull
   public final EditText searchEditText;

   private TitleCommunitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton, @NonNull EditText searchEditText) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.searchEditText = searchEditText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   // Looks up every required child view; throws naming the first one that is missing.
   @NonNull
   public static TitleCommunitySearchBinding bind(@NonNull View rootView) {
      // The Button is checked first; if both views are missing, the error names
      // community_btn_cancle.
      int id = R.id.community_btn_cancle;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton != null) {
         id = R.id.community_et_search;
         EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
         if (searchEditText != null) {
            // The cast requires the root to be a LinearLayout, as getRoot's return type declares.
            return new TitleCommunitySearchBinding((LinearLayout) rootView, cancelButton, searchEditText);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static TitleCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static TitleCommunitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is used only for layout params here; attaching, if requested, happens on the next
      // step.
      View root = inflater.inflate(R.layout.title_community_search, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
