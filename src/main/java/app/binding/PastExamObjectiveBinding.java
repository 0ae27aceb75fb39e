/*
 * Binds the fragment_past_exam_objective layout: a ConstraintLayout root with a refresh layout, a
 * recycler view and an included empty-state layout. bind finds each child by id in order, and
 * wraps the included view in its own MessageBinding before the remaining lookups. If any child is
 * missing, bind throws a NullPointerException naming that id's resource. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.MessageBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding simplifying your connection between your layout xml and your activity, fragment, viewholder, dialog...
 */
public final class PastExamObjectiveBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Holds the nested MessageBinding built from the view found under
    * past_exam_objective_emptyLayout, not that view itself.
    */
   @NonNull
   public final MessageBinding emptyLayout;

   @NonNull
   public final SmartRefreshLayout pastExamObjectiveRefresh;

   @NonNull
   public final RecyclerView pastExamObjectiveRv;

   private PastExamObjectiveBinding(@NonNull ConstraintLayout rootView,
       @NonNull MessageBinding emptyLayout, @NonNull SmartRefreshLayout pastExamObjectiveRefresh,
       @NonNull RecyclerView pastExamObjectiveRv) {
     this.rootView = rootView;
     this.emptyLayout = emptyLayout;
     this.pastExamObjectiveRefresh = pastExamObjectiveRefresh;
     this.pastExamObjectiveRv = pastExamObjectiveRv;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     // Returns the ConstraintLayout type, so callers get layout-specific members without casting.
     return rootView;
   }

   @NonNull
   public static PastExamObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static PastExamObjectiveBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_past_exam_objective, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static PastExamObjectiveBinding bind(@NonNull View rootView) {
     // Each lookup records its id so that a missing view can be reported by name.
     int id;
     missingId: {
       id = R.id.past_exam_objective_emptyLayout;
       // Looked up as a plain View because only its id is needed here. Its typed access comes from
       // wrapping it in MessageBinding next.
       View emptyLayout = ViewBindings.findChildViewById(rootView, id);
       if (emptyLayout == null) {
         break missingId;
       }
       // Built before the refresh and recycler lookups, so this call runs even when a later child
       // turns out to be missing and bind then throws.
       MessageBinding binding_emptyLayout = MessageBinding.bind(emptyLayout);

       id = R.id.past_exam_objective_refresh;
       SmartRefreshLayout pastExamObjectiveRefresh = ViewBindings.findChildViewById(rootView, id);
       if (pastExamObjectiveRefresh == null) {
         break missingId;
       }

       id = R.id.past_exam_objective_rv;
       RecyclerView pastExamObjectiveRv = ViewBindings.findChildViewById(rootView, id);
       if (pastExamObjectiveRv == null) {
         break missingId;
       }

       return new PastExamObjectiveBinding((ConstraintLayout) rootView, binding_emptyLayout,
           pastExamObjectiveRefresh, pastExamObjectiveRv);
     }
     // Reached only by a break. When every lookup succeeds, bind always returns inside the block
     // above.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
