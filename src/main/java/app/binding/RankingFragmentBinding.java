/*
 * Binds the ranking_fragment layout, which holds six required children under a LinearLayout root:
 * a frame layout, a rounded image view, a load-more list view and three text views. Both inflate
 * overloads end in bind, which looks the children up one at a time in the order the fields are
 * declared. The binding exists only when all six are found. Otherwise bind throws a
 * NullPointerException whose message names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.pelrolio.library.widgets.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding simplifying your connection between your layout xml and your activity, fragment, viewholder, dialog...
 */
public final class RankingFragmentBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final RoundImageView rankingIvIcon;

   @NonNull
   public final LoadMoreListView rankingListView;

   @NonNull
   public final TextView rankingTvOfficer;

   @NonNull
   public final TextView rankingTvRanking;

   @NonNull
   public final TextView rankingTvScore;

   /**
    * Private, so instances come only from bind, which passes the constructor only views it has
    * already checked for null.
    */
   private RankingFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
       @NonNull RoundImageView rankingIvIcon, @NonNull LoadMoreListView rankingListView,
       @NonNull TextView rankingTvOfficer, @NonNull TextView rankingTvRanking,
       @NonNull TextView rankingTvScore) {
     this.rootView = rootView;
     this.frameLayout = frameLayout;
     this.rankingIvIcon = rankingIvIcon;
     this.rankingListView = rankingListView;
     this.rankingTvOfficer = rankingTvOfficer;
     this.rankingTvRanking = rankingTvRanking;
     this.rankingTvScore = rankingTvScore;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false here. When attachToParent is true the root is added
     // afterwards, which lets bind work on the layout root and return it from getRoot().
     View root = inflater.inflate(R.layout.ranking_fragment, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static RankingFragmentBinding bind(@NonNull View rootView) {
     // Each lookup records its id so that a missing view can be reported by name.
     int id;
     // Worked case: if ranking_listview and ranking_tv_officer are both absent, the third lookup
     // breaks first. id still holds ranking_listview, and the later ids are never checked.
     missingId: {
       id = R.id.frameLayout;
       FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
       if (frameLayout == null) {
         break missingId;
       }

       id = R.id.ranking_iv_icon;
       RoundImageView rankingIvIcon = ViewBindings.findChildViewById(rootView, id);
       if (rankingIvIcon == null) {
         break missingId;
       }

       id = R.id.ranking_listview;
       LoadMoreListView rankingListView = ViewBindings.findChildViewById(rootView, id);
       if (rankingListView == null) {
         break missingId;
       }

       id = R.id.ranking_tv_officer;
       TextView rankingTvOfficer = ViewBindings.findChildViewById(rootView, id);
       if (rankingTvOfficer == null) {
         break missingId;
       }

       id = R.id.ranking_tv_ranking;
       TextView rankingTvRanking = ViewBindings.findChildViewById(rootView, id);
       if (rankingTvRanking == null) {
         break missingId;
       }

       // This is the last lookup, and its result is stored as rankingTvScore, so the id name and
       // the field name differ here.
       id = R.id.ranking_tv_scroe;
       TextView rankingTvScore = ViewBindings.findChildViewById(rootView, id);
       if (rankingTvScore == null) {
         break missingId;
       }

       return new RankingFragmentBinding((LinearLayout) rootView, frameLayout, rankingIvIcon,
           rankingListView, rankingTvOfficer, rankingTvRanking, rankingTvScore);
     }
     // Builds the message from the id left by the failed lookup. The prefix text is fixed, and
     // only the resource name varies.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
