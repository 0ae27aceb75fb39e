/*
 * Binds the activity_remenber_book layout to a LinearLayout root plus three children: an inner
 * linear layout, a SlidingTabLayout and an XViewPager. inflate creates the view tree detached,
 * optionally adds it to a parent, and passes it to bind. bind resolves each child by id and
 * returns the binding, or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.XViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding simplifying your connection between your layout xml and your activity, fragment, viewholder, dialog...
 */
public final class RememberBookBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * A descendant found by id ll_root, held separately from rootView.
    */
   @NonNull
   public final LinearLayout llRoot;

   @NonNull
   public final SlidingTabLayout tabLayout;

   @NonNull
   public final XViewPager viewPager;

   private RememberBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
       @NonNull SlidingTabLayout tabLayout, @NonNull XViewPager viewPager) {
     this.rootView = rootView;
     this.llRoot = llRoot;
     this.tabLayout = tabLayout;
     this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static RememberBookBinding inflate(@NonNull LayoutInflater inflater) {
     // The returned root is not attached anywhere, so the caller must place getRoot() itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static RememberBookBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_remenber_book, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static RememberBookBinding bind(@NonNull View rootView) {
     // Each lookup records its id so that a missing view can be reported by name.
     int id;
     // Lookup order matters only for the error message: ll_root is checked before tab_layout and
     // viewpager.
     missingId: {
       id = R.id.ll_root;
       LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
       if (llRoot == null) {
         break missingId;
       }

       id = R.id.tab_layout;
       SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
       if (tabLayout == null) {
         break missingId;
       }

       id = R.id.viewpager;
       XViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
       if (viewPager == null) {
         break missingId;
       }

       // rootView is cast to LinearLayout. If it is some other View type, this throws
       // ClassCastException even though every child was found.
       return new RememberBookBinding((LinearLayout) rootView, llRoot, tabLayout, viewPager);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
