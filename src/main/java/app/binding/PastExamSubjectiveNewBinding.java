/*
 * Binds the activity_past_exam_subjective_new layout: an included title bar, a ConstraintLayout
 * tab area with a background view, a TextView and an ImageView, and a ViewPager. bind checks the
 * six IDs in a fixed nesting order, each one only after the previous lookup succeeded, and builds
 * an instance only when all are present. The inflate overloads create the layout and delegate to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelrolio.judicature.exam.R;

import app.binding2.TitleBarBinding;

public final class PastExamSubjectiveNewBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final TitleBarBinding toolbar;
   @NonNull
   public final ConstraintLayout tabLayout;
   @NonNull
   public final View tabLayoutBackground;
   @NonNull
   public final TextView tabText1;
   @NonNull
   public final ImageView tabText2;
   @NonNull
   public final ViewPager viewPager;

   private PastExamSubjectiveNewBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBarBinding toolbar, @NonNull ConstraintLayout tabLayout, @NonNull View tabLayoutBackground, @NonNull TextView tabText1, @NonNull ImageView tabText2, @NonNull ViewPager viewPager) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.tabLayout = tabLayout;
      this.tabLayoutBackground = tabLayoutBackground;
      this.tabText1 = tabText1;
      this.tabText2 = tabText2;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   // Looks up every required child view; throws naming the first one that is missing.
   @NonNull
   public static PastExamSubjectiveNewBinding bind(@NonNull View rootView) {
      // The lookup order is toolbar, tab layout, background, text1, text2, view pager; with the
      // toolbar and tab layout present but the background missing, id ends as the background ID
      // and the first two results are dropped.
      int id = R.id.common_toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView != null) {
         TitleBarBinding toolbar = TitleBarBinding.bind(toolbarView);
         id = R.id.past_exam_subjective_new_tabLayout2;
         ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
         if (tabLayout != null) {
            // Typed as plain View, so any view class with this ID is accepted.
            id = R.id.past_exam_subjective_new_tabLayout_background;
            View tabLayoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutBackground != null) {
               id = R.id.past_exam_subjective_new_tabLayout_text1;
               TextView tabText1 = ViewBindings.findChildViewById(rootView, id);
               if (tabText1 != null) {
                  id = R.id.past_exam_subjective_new_tabLayout_text2;
                  // findChildViewById's return type is inferred from this assignment, so a view of
                  // another class under this ID throws ClassCastException here rather than taking
                  // the null branch.
                  ImageView tabText2 = ViewBindings.findChildViewById(rootView, id);
                  if (tabText2 != null) {
                     id = R.id.past_exam_subjective_new_viewPager;
                     ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                     if (viewPager != null) {
                        // The root is cast to ConstraintLayout to match getRoot's return type.
                        return new PastExamSubjectiveNewBinding((ConstraintLayout) rootView, toolbar, tabLayout, tabLayoutBackground, tabText1, tabText2, viewPager);
                     }
                  }
               }
            }
         }
      }

      // Reached only through a failed lookup; id then names the view that was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static PastExamSubjectiveNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PastExamSubjectiveNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // When attachToParent is true, the caller must supply a non-null parent, since addView is
      // called on it.
      View root = inflater.inflate(R.layout.activity_past_exam_subjective_new, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
