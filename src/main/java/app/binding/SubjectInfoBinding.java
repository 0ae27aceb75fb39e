/*
 * Binds the activity_subject_info layout: an included title bar, a Button, a FrameLayout, four
 * TextViews and a ConstraintLayout. The inflate overloads create the layout and hand it to bind,
 * which resolves eight IDs one after another in nested checks. An instance exists only when all
 * eight are found, so each public field can be used without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

import app.binding2.TitleBarBinding;

public final class SubjectInfoBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final Button buyButton;
   @NonNull
   public final FrameLayout fragmentContainer;
   @NonNull
   public final TextView peoplesText;
   @NonNull
   public final TextView peoplesText1;
   @NonNull
   public final TextView priceText;
   @NonNull
   public final TextView priceText1;
   @NonNull
   public final ConstraintLayout textLayout;
   @NonNull
   public final TitleBarBinding toolbar;

   private SubjectInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBarBinding toolbar, @NonNull Button buyButton, @NonNull FrameLayout fragmentContainer, @NonNull TextView peoplesText, @NonNull TextView peoplesText1, @NonNull TextView priceText, @NonNull TextView priceText1, @NonNull ConstraintLayout textLayout) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.buyButton = buyButton;
      this.fragmentContainer = fragmentContainer;
      this.peoplesText = peoplesText;
      this.peoplesText1 = peoplesText1;
      this.priceText = priceText;
      this.priceText1 = priceText1;
      this.textLayout = textLayout;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   // Looks up every required child view; throws naming the first one that is missing.
   @NonNull
   public static SubjectInfoBinding bind(@NonNull View rootView) {
      // The toolbar is resolved first and bound through TitleBarBinding; a missing toolbar stops
      // the chain before any other lookup.
      int id = R.id.common_toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView != null) {
         TitleBarBinding toolbar = TitleBarBinding.bind(toolbarView);
         id = R.id.subjectinfo_buy;
         // From here each lookup runs only if the previous one succeeded. For example, if
         // subjectinfo_price_1 is missing, the toolbar and the next four views have been found, id
         // holds subjectinfo_price_1, and those earlier results are discarded.
         Button buyButton = ViewBindings.findChildViewById(rootView, id);
         if (buyButton != null) {
            id = R.id.subjectinfo_fragment;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
               id = R.id.subjectinfo_peoples;
               TextView peoplesText = ViewBindings.findChildViewById(rootView, id);
               if (peoplesText != null) {
                  id = R.id.subjectinfo_peoples_1;
                  TextView peoplesText1 = ViewBindings.findChildViewById(rootView, id);
                  if (peoplesText1 != null) {
                     id = R.id.subjectinfo_price;
                     TextView priceText = ViewBindings.findChildViewById(rootView, id);
                     if (priceText != null) {
                        id = R.id.subjectinfo_price_1;
                        TextView priceText1 = ViewBindings.findChildViewById(rootView, id);
                        if (priceText1 != null) {
                           // The ID must match the layout XML spelling exactly, because R.id
                           // fields are generated from it.
                           id = R.id.subjectinfo_textLayouut;
                           ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
                           if (textLayout != null) {
                              // Arguments follow the constructor's parameter order, with toolbar
                              // second, not the order in which the fields are declared.
                              return new SubjectInfoBinding((ConstraintLayout) rootView, toolbar, buyButton, fragmentContainer, peoplesText, peoplesText1, priceText, priceText1, textLayout);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id is always the last ID attempted when control reaches here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static SubjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SubjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so the layout root itself is returned for bind.
      View root = inflater.inflate(R.layout.activity_subject_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
