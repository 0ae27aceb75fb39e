/*
 * Binds the activity_vip_introduction_page layout, a LinearLayout root holding a FontTextView and
 * a ProgressWebView. Callers get the binding through inflate, which inflates detached, optionally
 * attaches to a parent and then binds. They can also call bind on a view they already have. bind
 * looks up both children and either returns the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding simplifying your connection between your layout xml and your activity, fragment, viewholder, dialog...
 */
public final class VipIntroductionPageBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Held as FontTextView, so callers can use that type's members without casting.
    */
   @NonNull
   public final FontTextView vipIntroductionPageBuyNow;

   @NonNull
   public final ProgressWebView vipIntroductionPageWebView;

   private VipIntroductionPageBinding(@NonNull LinearLayout rootView,
       @NonNull FontTextView vipIntroductionPageBuyNow,
       @NonNull ProgressWebView vipIntroductionPageWebView) {
     this.rootView = rootView;
     this.vipIntroductionPageBuyNow = vipIntroductionPageBuyNow;
     this.vipIntroductionPageWebView = vipIntroductionPageWebView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static VipIntroductionPageBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static VipIntroductionPageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated with attachToRoot false so that the returned View is this layout's own root, which
     // bind then casts to LinearLayout.
     View root = inflater.inflate(R.layout.activity_vip_introduction_page, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static VipIntroductionPageBinding bind(@NonNull View rootView) {
     // Each lookup records its id so that a missing view can be reported by name.
     int id;
     // The buy-now view is looked up first, so its id is the one reported when both children are
     // absent.
     missingId: {
       id = R.id.vip_introduction_page_buyNow;
       FontTextView vipIntroductionPageBuyNow = ViewBindings.findChildViewById(rootView, id);
       if (vipIntroductionPageBuyNow == null) {
         break missingId;
       }

       id = R.id.vip_introduction_page_webVIew;
       ProgressWebView vipIntroductionPageWebView = ViewBindings.findChildViewById(rootView, id);
       if (vipIntroductionPageWebView == null) {
         break missingId;
       }

       return new VipIntroductionPageBinding((LinearLayout) rootView, vipIntroductionPageBuyNow,
           vipIntroductionPageWebView);
     }
     // Throwing instead of returning null keeps bind's @NonNull result contract.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
