/*
 * Inflates the activity_personal_nickname layout and gathers five of its child views into an
 * immutable holder. Either inflate overload ends in bind, which looks the views up in a fixed
 * order. It builds the instance only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ActivityPersonalNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID activity_personal_nickname. Because bind searches only below the root, this
   * is a ConstraintLayout nested inside the root LinearLayout, not the root itself.
   */
  @NonNull
  public final ConstraintLayout personalNicknameLayout;

  @NonNull
  public final EditText personalNickname;

  @NonNull
  public final AppCompatImageView pnClean;

  @NonNull
  public final TextView pnPre;

  @NonNull
  public final TextView pnSave;

  /**
   * Private so every instance comes from bind, with all arguments already checked non-null.
   */
  private ActivityPersonalNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout personalNicknameLayout, @NonNull EditText personalNickname,
      @NonNull AppCompatImageView pnClean, @NonNull TextView pnPre, @NonNull TextView pnSave) {
    this.rootView = rootView;
    this.personalNicknameLayout = personalNicknameLayout;
    this.personalNickname = personalNickname;
    this.pnClean = pnClean;
    this.pnPre = pnPre;
    this.pnSave = pnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params derived from it. Attaching is done
    // separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalNicknameBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_personal_nickname;
      ConstraintLayout personalNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalNicknameLayout == null) {
        break missingId;
      }

      id = R.id.personal_nickname;
      EditText personalNickname = ViewBindings.findChildViewById(rootView, id);
      if (personalNickname == null) {
        break missingId;
      }

      id = R.id.pn_clean;
      AppCompatImageView pnClean = ViewBindings.findChildViewById(rootView, id);
      if (pnClean == null) {
        break missingId;
      }

      id = R.id.pn_pre;
      TextView pnPre = ViewBindings.findChildViewById(rootView, id);
      if (pnPre == null) {
        break missingId;
      }

      id = R.id.pn_save;
      TextView pnSave = ViewBindings.findChildViewById(rootView, id);
      if (pnSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded, so a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new ActivityPersonalNicknameBinding((LinearLayout) rootView, personalNicknameLayout,
          personalNickname, pnClean, pnPre, pnSave);
    }
    // Example: with pn_save absent, id holds R.id.pn_save at the break, the four earlier views
    // have been found, and the message names pn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
