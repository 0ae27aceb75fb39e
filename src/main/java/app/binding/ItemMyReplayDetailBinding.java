/*
 * Binds the item_my_replay_detail_rv_type2 layout to typed fields: a rounded image view and two
 * text views under a LinearLayout root. The single-argument inflate delegates to the
 * three-argument one. That overload inflates detached, optionally adds the root to the given
 * parent, and then calls bind. bind resolves each child in turn and either builds the binding or
 * throws a NullPointerException with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding simplifying your connection between your layout xml and your activity, fragment, viewholder, dialog...
 */
public final class ItemMyReplayDetailBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final RoundImageView ivIcon;

   @NonNull
   public final TextView tvReplayContent;

   @NonNull
   public final TextView tvTime;

   private ItemMyReplayDetailBinding(@NonNull LinearLayout rootView,
       @NonNull RoundImageView ivIcon, @NonNull TextView tvReplayContent,
       @NonNull TextView tvTime) {
     this.rootView = rootView;
     this.ivIcon = ivIcon;
     this.tvReplayContent = tvReplayContent;
     this.tvTime = tvTime;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemMyReplayDetailBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemMyReplayDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.item_my_replay_detail_rv_type2, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // bind receives the inflated layout root itself, whether or not it was just added to parent.
     return bind(root);
   }

   @NonNull
   public static ItemMyReplayDetailBinding bind(@NonNull View rootView) {
     // Each lookup records its id so that a missing view can be reported by name.
     int id;
     // id is reassigned before each lookup, so after a break it holds exactly the id that came
     // back null. Only one id is reported per failure, even when several children are missing.
     missingId: {
       id = R.id.iv_icon;
       RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
       if (ivIcon == null) {
         break missingId;
       }

       id = R.id.tv_replay_content;
       TextView tvReplayContent = ViewBindings.findChildViewById(rootView, id);
       if (tvReplayContent == null) {
         break missingId;
       }

       id = R.id.tv_time;
       TextView tvTime = ViewBindings.findChildViewById(rootView, id);
       if (tvTime == null) {
         break missingId;
       }

       // Reaching this line means all three children exist. The root cast is the last check.
       return new ItemMyReplayDetailBinding((LinearLayout) rootView, ivIcon, tvReplayContent,
           tvTime);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
