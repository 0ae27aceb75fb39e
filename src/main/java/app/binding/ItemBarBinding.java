/*
 * Binds the item_bar layout, whose LinearLayout root holds a text view and a plain view, and
 * exposes them as public final fields. Instances come only from bind, called either directly or
 * through the inflate overloads. bind fails fast with a NullPointerException naming the first
 * child id it cannot find.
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
public final class ItemBarBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvBar;

   /**
    * Typed as plain View, so the lookup does not narrow it to any widget type.
    */
   @NonNull
   public final View viewBar;

   private ItemBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBar,
       @NonNull View viewBar) {
     this.rootView = rootView;
     this.tvBar = tvBar;
     this.viewBar = viewBar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemBarBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemBarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.item_bar, parent, false);
     if (attachToParent) {
       // parent is marked nullable, but when attachToParent is true a null parent throws a
       // NullPointerException here.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemBarBinding bind(@NonNull View rootView) {
     // Each lookup records its id so that a missing view can be reported by name.
     int id;
     missingId: {
       id = R.id.tv_bar;
       TextView tvBar = ViewBindings.findChildViewById(rootView, id);
       if (tvBar == null) {
         break missingId;
       }

       id = R.id.view_bar;
       View viewBar = ViewBindings.findChildViewById(rootView, id);
       if (viewBar == null) {
         break missingId;
       }

       return new ItemBarBinding((LinearLayout) rootView, tvBar, viewBar);
     }
     // getResourceName turns the numeric id into its full package:type/entry name for the
     // exception message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
