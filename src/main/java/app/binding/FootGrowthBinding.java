/*
 * Binds the foot_growth layout by taking or inflating a root LinearLayout and resolving three
 * children, two linear layouts and a text view, into public final fields. Both inflate overloads
 * funnel into bind. bind returns a binding only after every lookup succeeds, and otherwise throws
 * a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding simplifying your connection between your layout xml and your activity, fragment, viewholder, dialog...
 */
public final class FootGrowthBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout footLl;

   @NonNull
   public final TextView footName;

   @NonNull
   public final LinearLayout footRl;

   private FootGrowthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footLl,
       @NonNull TextView footName, @NonNull LinearLayout footRl) {
     this.rootView = rootView;
     this.footLl = footLl;
     this.footName = footName;
     this.footRl = footRl;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FootGrowthBinding inflate(@NonNull LayoutInflater inflater) {
     // Shortcut for inflating without a parent. The root stays detached, and the caller must add
     // getRoot() to a hierarchy.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FootGrowthBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The layout is inflated with attachToRoot false even when attachToParent is true, so bind
     // always receives the layout's own root and not the parent.
     View root = inflater.inflate(R.layout.foot_growth, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FootGrowthBinding bind(@NonNull View rootView) {
     // Each lookup records its id so that a missing view can be reported by name.
     int id;
     // Lookups run in field order: foot_ll, then foot_name, then foot_rl. The first one that
     // returns null ends the block early.
     missingId: {
       id = R.id.foot_ll;
       LinearLayout footLl = ViewBindings.findChildViewById(rootView, id);
       if (footLl == null) {
         break missingId;
       }

       id = R.id.foot_name;
       TextView footName = ViewBindings.findChildViewById(rootView, id);
       if (footName == null) {
         break missingId;
       }

       id = R.id.foot_rl;
       LinearLayout footRl = ViewBindings.findChildViewById(rootView, id);
       if (footRl == null) {
         break missingId;
       }

       // The cast expects the passed-in root to be a LinearLayout. Any other type throws
       // ClassCastException here, after all children were already found.
       return new FootGrowthBinding((LinearLayout) rootView, footLl, footName, footRl);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
