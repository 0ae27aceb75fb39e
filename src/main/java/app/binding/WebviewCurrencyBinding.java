/*
 * Binds the webview_currency layout: a LinearLayout root with a button, a SmartRefreshLayout and a
 * ProgressWebView. Both inflate overloads end in bind, which resolves the three children by id in
 * the order main_jump, mine_refresh, mine_webview. The binding is built only when all three are
 * found. Otherwise bind throws a NullPointerException whose message carries the resource name of
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding simplifying your connection between your layout xml and your activity, fragment, viewholder, dialog...
 */
public final class WebviewCurrencyBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final Button mainJump;

   /**
    * Found separately from mineWebView. Any nesting between the refresh layout and the web view
    * comes from the layout file, not from this class.
    */
   @NonNull
   public final SmartRefreshLayout mineRefresh;

   @NonNull
   public final ProgressWebView mineWebView;

   private WebviewCurrencyBinding(@NonNull LinearLayout rootView, @NonNull Button mainJump,
       @NonNull SmartRefreshLayout mineRefresh, @NonNull ProgressWebView mineWebView) {
     this.rootView = rootView;
     this.mainJump = mainJump;
     this.mineRefresh = mineRefresh;
     this.mineWebView = mineWebView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static WebviewCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
     // Same as inflate(inflater, null, false): no parent is used and the root stays detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static WebviewCurrencyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.webview_currency, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static WebviewCurrencyBinding bind(@NonNull View rootView) {
     // Each lookup records its id so that a missing view can be reported by name.
     int id;
     // The labeled block gives all three failures a single exit, so the error is built in one
     // place after it.
     missingId: {
       id = R.id.main_jump;
       Button mainJump = ViewBindings.findChildViewById(rootView, id);
       if (mainJump == null) {
         break missingId;
       }

       id = R.id.mine_refresh;
       SmartRefreshLayout mineRefresh = ViewBindings.findChildViewById(rootView, id);
       if (mineRefresh == null) {
         break missingId;
       }

       id = R.id.mine_webview;
       ProgressWebView mineWebView = ViewBindings.findChildViewById(rootView, id);
       if (mineWebView == null) {
         break missingId;
       }

       return new WebviewCurrencyBinding((LinearLayout) rootView, mainJump, mineRefresh,
           mineWebView);
     }
     // id still holds the value from the failed lookup. For example, it holds mine_refresh if the
     // button was found but the refresh layout was not.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
