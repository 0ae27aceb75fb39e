/*
 * Holds typed references to the views of the item_mrd layout. It has a ConstraintLayout root, a
 * content text, and two matching sets of views, one prefixed my and one prefixed teacher, each
 * with a data text, a round image, a name and a Group. Both inflate overloads route through bind,
 * which resolves the nine children in declaration order and returns a holder whose fields never
 * change. The first child that cannot be found aborts binding with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.RoundImageView;

public final class ItemMrdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * A ConstraintLayout Group helper: setting its visibility changes the visibility of the views it
   * references, so the whole my set can be shown or hidden through this one field.
   */
  @NonNull
  public final Group myGroup;

  @NonNull
  public final TextView myHeadData;

  @NonNull
  public final RoundImageView myHeadImg;

  @NonNull
  public final FontTextView myHeadName;

  /**
   * Plays the same role as myGroup, but for the teacher set of views.
   */
  @NonNull
  public final Group teacherGroup;

  @NonNull
  public final TextView teacherHeadData;

  @NonNull
  public final RoundImageView teacherHeadImg;

  @NonNull
  public final FontTextView teacherHeadName;

  private ItemMrdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull Group myGroup, @NonNull TextView myHeadData, @NonNull RoundImageView myHeadImg,
      @NonNull FontTextView myHeadName, @NonNull Group teacherGroup,
      @NonNull TextView teacherHeadData, @NonNull RoundImageView teacherHeadImg,
      @NonNull FontTextView teacherHeadName) {
    this.rootView = rootView;
    this.content = content;
    this.myGroup = myGroup;
    this.myHeadData = myHeadData;
    this.myHeadImg = myHeadImg;
    this.myHeadName = myHeadName;
    this.teacherGroup = teacherGroup;
    this.teacherHeadData = teacherHeadData;
    this.teacherHeadImg = teacherHeadImg;
    this.teacherHeadName = teacherHeadName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root.
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_mrd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMrdBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. When several children are
      // missing, only the first in this order, starting with im_content, is reported.
      id = R.id.im_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.im_my_group;
      Group myGroup = ViewBindings.findChildViewById(rootView, id);
      if (myGroup == null) {
        break missingId;
      }

      id = R.id.im_my_head_data;
      TextView myHeadData = ViewBindings.findChildViewById(rootView, id);
      if (myHeadData == null) {
        break missingId;
      }

      id = R.id.im_my_head_img;
      RoundImageView myHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (myHeadImg == null) {
        break missingId;
      }

      id = R.id.im_my_head_name;
      FontTextView myHeadName = ViewBindings.findChildViewById(rootView, id);
      if (myHeadName == null) {
        break missingId;
      }

      id = R.id.im_teacher_group;
      Group teacherGroup = ViewBindings.findChildViewById(rootView, id);
      if (teacherGroup == null) {
        break missingId;
      }

      id = R.id.im_teacher_head_data;
      TextView teacherHeadData = ViewBindings.findChildViewById(rootView, id);
      if (teacherHeadData == null) {
        break missingId;
      }

      id = R.id.im_teacher_head_img;
      RoundImageView teacherHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherHeadImg == null) {
        break missingId;
      }

      id = R.id.im_teacher_head_name;
      FontTextView teacherHeadName = ViewBindings.findChildViewById(rootView, id);
      if (teacherHeadName == null) {
        break missingId;
      }

      // Here the root cast comes last, so a root that is not a ConstraintLayout is only detected
      // after all nine children were found, and it then fails with ClassCastException.
      return new ItemMrdBinding((ConstraintLayout) rootView, content, myGroup, myHeadData,
          myHeadImg, myHeadName, teacherGroup, teacherHeadData, teacherHeadImg, teacherHeadName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
