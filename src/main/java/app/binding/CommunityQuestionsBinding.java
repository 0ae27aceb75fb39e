/*
 * Inflates the community questions layout and holds typed references to its root, a list view that
 * loads more items and a frame layout. Callers either go through one of the two inflate methods,
 * which both end in bind, or call bind on a view they already inflated. bind returns a binding
 * only when every required child is found, and otherwise throws with the resource name of the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding simplifying your connection between your layout xml and your activity, fragment, viewholder, dialog...
 */
public final class CommunityQuestionsBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Same object as rootView, because bind casts the root itself instead of looking up a child id.
    */
   @NonNull
   public final LinearLayout container;

   @NonNull
   public final LoadMoreListView questionListView;

   @NonNull
   public final FrameLayout frame;

   private CommunityQuestionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
       @NonNull LoadMoreListView questionListView, @NonNull FrameLayout frame) {
     this.rootView = rootView;
     this.container = container;
     this.questionListView = questionListView;
     this.frame = frame;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static CommunityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates without a parent and never attaches the result, so the caller has to add getRoot()
     // to a hierarchy.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static CommunityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflation never attaches here. Attaching happens afterwards through addView, so passing
     // true with a null parent throws a NullPointerException on that call.
     View root = inflater.inflate(R.layout.activity_community_questions, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static CommunityQuestionsBinding bind(@NonNull View rootView) {
     // Each lookup records its id so that a missing view can be reported by name.
     int id;
     // Breaking out of this block skips the return and falls through to the error path, which uses
     // whichever id was set last.
     missingId: {
       LinearLayout container = (LinearLayout) rootView;
       id = R.id.community_question_listview;
       LoadMoreListView questionListView = ViewBindings.findChildViewById(rootView, id);
       if (questionListView == null) {
         break missingId;
       }

       id = R.id.frame;
       FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
       if (frame == null) {
         break missingId;
       }

       return new CommunityQuestionsBinding((LinearLayout) rootView, container, questionListView,
           frame);
     }
     // Only the first missing id in lookup order is reported. For example, if both the list view
     // and the frame are absent, the message names community_question_listview.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
