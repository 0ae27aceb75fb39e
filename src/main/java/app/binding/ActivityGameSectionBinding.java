/*
 * Holds typed references to the views of one inflated screen layout. The inflate methods inflate
 * the layout resource and hand the root to bind. bind looks up each required child id in a fixed
 * order, then either builds the binding or throws for the first id it cannot find. The layout root
 * must be a RelativeLayout, and the toolbar child is wrapped in its own nested binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.kenburnsview.KenBurnsView;
import com.pelrolio.library.pla.PLAMultiColumnListView;
import com.pelrolio.library.widgets.RoundImageView;

import app.binding2.TitleBarBinding;

/**
 * Immutable after construction: only bind calls the private constructor, and every field is set
 * exactly once there.
 */
public final class ActivityGameSectionBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not the toolbar view itself but a nested binding built from the child found under
   * common_toolbar.
   */
  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final PLAMultiColumnListView gameLawList;

  @NonNull
  public final ImageView ivCloudLeft;

  @NonNull
  public final ImageView ivCloudRight;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final KenBurnsView kenBurnsView;

  private ActivityGameSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarBinding commonToolbar, @NonNull FrameLayout flRoot,
      @NonNull PLAMultiColumnListView gameLawList, @NonNull ImageView ivCloudLeft,
      @NonNull ImageView ivCloudRight, @NonNull RoundImageView ivHeader,
      @NonNull KenBurnsView kenBurnsView) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.flRoot = flRoot;
    this.gameLawList = gameLawList;
    this.ivCloudLeft = ivCloudLeft;
    this.ivCloudRight = ivCloudRight;
    this.ivHeader = ivHeader;
    this.kenBurnsView = kenBurnsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards lets the inflater still use parent for layout
    // params while bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_game_section, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSectionBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the first view that
    // was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the shared error path below; reaching the
    // return means all seven views were found.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining ids are checked.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.game_law_list;
      PLAMultiColumnListView gameLawList = ViewBindings.findChildViewById(rootView, id);
      if (gameLawList == null) {
        break missingId;
      }

      id = R.id.iv_cloud_left;
      ImageView ivCloudLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudLeft == null) {
        break missingId;
      }

      id = R.id.iv_cloud_right;
      ImageView ivCloudRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudRight == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.kbv;
      KenBurnsView kenBurnsView = ViewBindings.findChildViewById(rootView, id);
      if (kenBurnsView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGameSectionBinding((RelativeLayout) rootView, binding_commonToolbar,
          flRoot, gameLawList, ivCloudLeft, ivCloudRight, ivHeader, kenBurnsView);
    }
    // Example: if iv_header is absent, the first five lookups succeed, id is left at
    // R.id.iv_header, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
