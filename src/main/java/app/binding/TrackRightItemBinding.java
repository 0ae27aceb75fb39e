/*
 * Binds the item_track_right layout, whose root is a RelativeLayout with an image view and a text
 * view. The inflate overloads produce the root and hand it to bind. bind requires both children
 * and returns a binding with typed fields when they are present. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding simplifying your connection between your layout xml and your activity, fragment, viewholder, dialog...
 */
public final class TrackRightItemBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final ImageView temImgRight;

   @NonNull
   public final TextView tvEvent;

   private TrackRightItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView temImgRight,
       @NonNull TextView tvEvent) {
     this.rootView = rootView;
     this.temImgRight = temImgRight;
     this.tvEvent = tvEvent;
   }

   /**
    * Declared to return RelativeLayout instead of View, matching the type bind casts the root to.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static TrackRightItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static TrackRightItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated detached. When attachToParent is true the root is added to parent on the next
     // lines, and a null parent then throws there.
     View root = inflater.inflate(R.layout.item_track_right, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static TrackRightItemBinding bind(@NonNull View rootView) {
     // Each lookup records its id so that a missing view can be reported by name.
     int id;
     // If tem_img_right is missing, tv_event is never looked up, and the message names
     // tem_img_right.
     missingId: {
       id = R.id.tem_img_right;
       ImageView temImgRight = ViewBindings.findChildViewById(rootView, id);
       if (temImgRight == null) {
         break missingId;
       }

       id = R.id.tv_event;
       TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
       if (tvEvent == null) {
         break missingId;
       }

       return new TrackRightItemBinding((RelativeLayout) rootView, temImgRight, tvEvent);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
