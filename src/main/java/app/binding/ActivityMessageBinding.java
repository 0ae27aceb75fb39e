/*
 * Binds the activity_message layout to typed fields: the root doubled as rootContent, a nested
 * toolbar binding, two text views, a load-more list, two relative layouts and a
 * SmartRefreshLayout. inflate builds the view without attaching it, optionally adds it to the
 * parent, and hands the root to bind. bind looks up each child by id in declaration order and
 * stops at the first absent one, throwing a NullPointerException that carries that id's resource
 * name. Otherwise it returns a holder whose final references never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding2.TitleBarBinding;

/**
 * A view binding class for the layout {@code R.layout.activity_message}.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView; bind assigns both from the single cast of the root.
   */
  @NonNull
  public final RelativeLayout rootContent;

  /**
   * A TitleBarBinding wrapped around the view found by common_toolbar, not the bare view.
   */
  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final TextView messageDelete;

  @NonNull
  public final LoadMoreListView messageListView;

  @NonNull
  public final TextView messageRead;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final RelativeLayout messageRlMessage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootContent, @NonNull TitleBarBinding commonToolbar,
      @NonNull TextView messageDelete, @NonNull LoadMoreListView messageListView,
      @NonNull TextView messageRead, @NonNull RelativeLayout messageRl,
      @NonNull RelativeLayout messageRlMessage, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rootContent = rootContent;
    this.commonToolbar = commonToolbar;
    this.messageDelete = messageDelete;
    this.messageListView = messageListView;
    this.messageRead = messageRead;
    this.messageRl = messageRl;
    this.messageRlMessage = messageRlMessage;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-derived layout params,
    // while attaching is left to addView below so the view is added at most once. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast up front: a root of another type throws ClassCastException before any lookup.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      id = R.id.common_toolbar;
      // Looked up as a plain View because it is handed on to TitleBarBinding.bind rather than used
      // directly.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

      id = R.id.message_delete;
      TextView messageDelete = ViewBindings.findChildViewById(rootView, id);
      if (messageDelete == null) {
        break missingId;
      }

      id = R.id.message_listview;
      // findChildViewById returns the match typed by the assignment, so a view with this id but of
      // a different class fails with ClassCastException here rather than breaking to the
      // missing-id path.
      LoadMoreListView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.message_read;
      TextView messageRead = ViewBindings.findChildViewById(rootView, id);
      if (messageRead == null) {
        break missingId;
      }

      id = R.id.message_rl;
      RelativeLayout messageRl = ViewBindings.findChildViewById(rootView, id);
      if (messageRl == null) {
        break missingId;
      }

      id = R.id.message_rl_message;
      RelativeLayout messageRlMessage = ViewBindings.findChildViewById(rootView, id);
      if (messageRlMessage == null) {
        break missingId;
      }

      id = R.id.message_SmartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityMessageBinding((RelativeLayout) rootView, rootContent,
          binding_commonToolbar, messageDelete, messageListView, messageRead, messageRl,
          messageRlMessage, smartRefreshLayout);
    }
    // After a break, id names the lookup that came back null; for example, a layout lacking
    // message_read reports that entry even though the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
