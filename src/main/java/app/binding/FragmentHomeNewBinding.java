/*
 * Wraps the home screen layout, rooted at a LinearLayout, in an object holding thirty-nine typed,
 * non-null child references plus the root. inflate builds the tree and hands it to bind, or a
 * caller passes an existing tree to bind directly. bind searches below the root for each id in
 * field order and stops at the first miss, throwing with that id's resource name. No field is set
 * until every lookup has succeeded, so any instance that exists has all of its references filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.LooperTextView;
import com.pelrolio.judicature.exam.widget.banner.MyBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; unlike llRoot it is never looked up by id but is the
   * view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id home_new_count_dowm, and countDownNum under home_new_count_dowm_num, so a
   * search of the layout for count_down reaches neither.
   */
  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView countDownNum;

  @NonNull
  public final TextView ctb;

  @NonNull
  public final ImageView fkzt;

  @NonNull
  public final TextView ftss;

  @NonNull
  public final ImageView hdfk;

  @NonNull
  public final TextView jmfx;

  @NonNull
  public final TextView mfkj;

  @NonNull
  public final TextView ms;

  @NonNull
  public final ImageView nbztKgt;

  @NonNull
  public final ImageView nbztZgt;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ImageView plan;

  /**
   * The declared type must match the widget at this id: findChildViewById returns a generic type,
   * so a mismatch surfaces as ClassCastException at the assignment in bind, not as the
   * missing-view error.
   */
  @NonNull
  public final SegmentTabLayout questionTypeTab;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView scb;

  @NonNull
  public final TextView search;

  /**
   * The field and its id home_new_srollview share this spelling, so a search for scrollview finds
   * neither.
   */
  @NonNull
  public final NestedScrollView srollview;

  @NonNull
  public final CommonTabLayout tab;

  /**
   * bind needs the view at home_new_textBanner to be a LooperTextView, and the one at my_banner to
   * be a MyBanner; any other class fails the cast there.
   */
  @NonNull
  public final LooperTextView textBanner;

  @NonNull
  public final LinearLayout todayTaskRecord;

  @NonNull
  public final TextView todayTaskRecordContent;

  @NonNull
  public final LinearLayout todayTaskRecordParent;

  @NonNull
  public final ProgressBar todayTaskRecordProgress;

  @NonNull
  public final TextView todayTaskRecordTitle;

  @NonNull
  public final TextView xxb;

  @NonNull
  public final TextView zjmc;

  @NonNull
  public final TextView ztss;

  @NonNull
  public final TextView zx360;

  /**
   * From here on, ids lack the home_new_ prefix (homefragment_appbar, hone_new_bkgl_*, ll_root,
   * my_banner, refresh_layout), but they are still looked up in this field order.
   */
  @NonNull
  public final AppBarLayout homefragmentAppbar;

  @NonNull
  public final ImageView honeNewBkglImg;

  @NonNull
  public final ConstraintLayout honeNewBkglLayout;

  @NonNull
  public final TextView honeNewBkglText;

  /**
   * Typed only as View, so any widget class at hone_new_bkgl_topLines satisfies bind.
   */
  @NonNull
  public final View honeNewBkglTopLines;

  @NonNull
  public final TextView honeNewJoinWX;

  /**
   * A descendant found by the id ll_root, separate from rootView: findChildViewById searches the
   * root's children and their subtrees, so it never returns the root itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MyBanner myBanner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, which reaches this call only after all thirty-nine
   * lookups returned non-null.
   */
  private FragmentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull TextView countDown,
      @NonNull TextView countDownNum, @NonNull TextView ctb, @NonNull ImageView fkzt,
      @NonNull TextView ftss, @NonNull ImageView hdfk, @NonNull TextView jmfx,
      @NonNull TextView mfkj, @NonNull TextView ms, @NonNull ImageView nbztKgt,
      @NonNull ImageView nbztZgt, @NonNull ImageView notification, @NonNull ImageView plan,
      @NonNull SegmentTabLayout questionTypeTab, @NonNull RecyclerView recycler,
      @NonNull ImageView redDot, @NonNull TextView scb, @NonNull TextView search,
      @NonNull NestedScrollView srollview, @NonNull CommonTabLayout tab,
      @NonNull LooperTextView textBanner, @NonNull LinearLayout todayTaskRecord,
      @NonNull TextView todayTaskRecordContent, @NonNull LinearLayout todayTaskRecordParent,
      @NonNull ProgressBar todayTaskRecordProgress, @NonNull TextView todayTaskRecordTitle,
      @NonNull TextView xxb, @NonNull TextView zjmc, @NonNull TextView ztss, @NonNull TextView zx360,
      @NonNull AppBarLayout homefragmentAppbar, @NonNull ImageView honeNewBkglImg,
      @NonNull ConstraintLayout honeNewBkglLayout, @NonNull TextView honeNewBkglText,
      @NonNull View honeNewBkglTopLines, @NonNull TextView honeNewJoinWX,
      @NonNull LinearLayout llRoot, @NonNull MyBanner myBanner,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.countDownNum = countDownNum;
    this.ctb = ctb;
    this.fkzt = fkzt;
    this.ftss = ftss;
    this.hdfk = hdfk;
    this.jmfx = jmfx;
    this.mfkj = mfkj;
    this.ms = ms;
    this.nbztKgt = nbztKgt;
    this.nbztZgt = nbztZgt;
    this.notification = notification;
    this.plan = plan;
    this.questionTypeTab = questionTypeTab;
    this.recycler = recycler;
    this.redDot = redDot;
    this.scb = scb;
    this.search = search;
    this.srollview = srollview;
    this.tab = tab;
    this.textBanner = textBanner;
    this.todayTaskRecord = todayTaskRecord;
    this.todayTaskRecordContent = todayTaskRecordContent;
    this.todayTaskRecordParent = todayTaskRecordParent;
    this.todayTaskRecordProgress = todayTaskRecordProgress;
    this.todayTaskRecordTitle = todayTaskRecordTitle;
    this.xxb = xxb;
    this.zjmc = zjmc;
    this.ztss = ztss;
    this.zx360 = zx360;
    this.homefragmentAppbar = homefragmentAppbar;
    this.honeNewBkglImg = honeNewBkglImg;
    this.honeNewBkglLayout = honeNewBkglLayout;
    this.honeNewBkglText = honeNewBkglText;
    this.honeNewBkglTopLines = honeNewBkglTopLines;
    this.honeNewJoinWX = honeNewJoinWX;
    this.llRoot = llRoot;
    this.myBanner = myBanner;
    this.refreshLayout = refreshLayout;
  }

  // Returns the root view of the layout.
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object bind received; the LinearLayout return type narrows the interface's View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is not attached; the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs; parent still
    // supplies layout params, and attaching is done by addView.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, after inflation
    // but before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope at the throw, holding whichever
    // id was searched last.
    int id;
    // Control leaves this block only by the return at its end or by a break on a null lookup;
    // every break falls through to the throw below.
    missingId: {
      // Every step sets id before searching. If the root is not a ViewGroup, findChildViewById
      // returns null for every id, so this first id, home_new_count_dowm, is the one reported.
      id = R.id.home_new_count_dowm;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.home_new_count_dowm_num;
      TextView countDownNum = ViewBindings.findChildViewById(rootView, id);
      if (countDownNum == null) {
        break missingId;
      }

      id = R.id.home_new_ctb;
      TextView ctb = ViewBindings.findChildViewById(rootView, id);
      if (ctb == null) {
        break missingId;
      }

      id = R.id.home_new_fkzt;
      ImageView fkzt = ViewBindings.findChildViewById(rootView, id);
      if (fkzt == null) {
        break missingId;
      }

      id = R.id.home_new_ftss;
      TextView ftss = ViewBindings.findChildViewById(rootView, id);
      if (ftss == null) {
        break missingId;
      }

      id = R.id.home_new_hdfk;
      ImageView hdfk = ViewBindings.findChildViewById(rootView, id);
      if (hdfk == null) {
        break missingId;
      }

      id = R.id.home_new_jmfx;
      TextView jmfx = ViewBindings.findChildViewById(rootView, id);
      if (jmfx == null) {
        break missingId;
      }

      id = R.id.home_new_mfkj;
      TextView mfkj = ViewBindings.findChildViewById(rootView, id);
      if (mfkj == null) {
        break missingId;
      }

      id = R.id.home_new_ms;
      TextView ms = ViewBindings.findChildViewById(rootView, id);
      if (ms == null) {
        break missingId;
      }

      id = R.id.home_new_nbzt_kgt;
      ImageView nbztKgt = ViewBindings.findChildViewById(rootView, id);
      if (nbztKgt == null) {
        break missingId;
      }

      id = R.id.home_new_nbzt_zgt;
      ImageView nbztZgt = ViewBindings.findChildViewById(rootView, id);
      if (nbztZgt == null) {
        break missingId;
      }

      id = R.id.home_new_notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.home_new_plan;
      ImageView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: if both
      // home_new_question_type_tab and refresh_layout are missing, only the former is named.
      id = R.id.home_new_question_type_tab;
      SegmentTabLayout questionTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeTab == null) {
        break missingId;
      }

      id = R.id.home_new_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.home_new_red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.home_new_scb;
      TextView scb = ViewBindings.findChildViewById(rootView, id);
      if (scb == null) {
        break missingId;
      }

      id = R.id.home_new_search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.home_new_srollview;
      NestedScrollView srollview = ViewBindings.findChildViewById(rootView, id);
      if (srollview == null) {
        break missingId;
      }

      id = R.id.home_new_tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.home_new_textBanner;
      LooperTextView textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.home_new_today_task_record;
      LinearLayout todayTaskRecord = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskRecord == null) {
        break missingId;
      }

      id = R.id.home_new_today_task_record_content;
      TextView todayTaskRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskRecordContent == null) {
        break missingId;
      }

      id = R.id.home_new_today_task_record_parent;
      LinearLayout todayTaskRecordParent = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskRecordParent == null) {
        break missingId;
      }

      // Typed as ProgressBar; a different widget class at this id fails with ClassCastException
      // rather than the missing-view message.
      id = R.id.home_new_today_task_record_progress;
      ProgressBar todayTaskRecordProgress = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskRecordProgress == null) {
        break missingId;
      }

      id = R.id.home_new_today_task_record_title;
      TextView todayTaskRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskRecordTitle == null) {
        break missingId;
      }

      id = R.id.home_new_xxb;
      TextView xxb = ViewBindings.findChildViewById(rootView, id);
      if (xxb == null) {
        break missingId;
      }

      id = R.id.home_new_zjmc;
      TextView zjmc = ViewBindings.findChildViewById(rootView, id);
      if (zjmc == null) {
        break missingId;
      }

      id = R.id.home_new_ztss;
      TextView ztss = ViewBindings.findChildViewById(rootView, id);
      if (ztss == null) {
        break missingId;
      }

      id = R.id.home_new_zx360;
      TextView zx360 = ViewBindings.findChildViewById(rootView, id);
      if (zx360 == null) {
        break missingId;
      }

      id = R.id.homefragment_appbar;
      AppBarLayout homefragmentAppbar = ViewBindings.findChildViewById(rootView, id);
      if (homefragmentAppbar == null) {
        break missingId;
      }

      id = R.id.hone_new_bkgl_img;
      ImageView honeNewBkglImg = ViewBindings.findChildViewById(rootView, id);
      if (honeNewBkglImg == null) {
        break missingId;
      }

      id = R.id.hone_new_bkgl_layout;
      ConstraintLayout honeNewBkglLayout = ViewBindings.findChildViewById(rootView, id);
      if (honeNewBkglLayout == null) {
        break missingId;
      }

      id = R.id.hone_new_bkgl_text;
      TextView honeNewBkglText = ViewBindings.findChildViewById(rootView, id);
      if (honeNewBkglText == null) {
        break missingId;
      }

      // The only lookup typed as plain View, so it cannot fail on class, only on absence.
      id = R.id.hone_new_bkgl_topLines;
      View honeNewBkglTopLines = ViewBindings.findChildViewById(rootView, id);
      if (honeNewBkglTopLines == null) {
        break missingId;
      }

      id = R.id.hone_new_joinWX;
      TextView honeNewJoinWX = ViewBindings.findChildViewById(rootView, id);
      if (honeNewJoinWX == null) {
        break missingId;
      }

      // This searches below the root, so an ll_root id set on the root view itself is not found
      // and fails bind.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.my_banner;
      MyBanner myBanner = ViewBindings.findChildViewById(rootView, id);
      if (myBanner == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast comes last here, so a root that is not a LinearLayout is reported only after
      // all child lookups have passed, as a ClassCastException.
      return new FragmentHomeNewBinding((LinearLayout) rootView, countDown, countDownNum, ctb, fkzt,
          ftss, hdfk, jmfx, mfkj, ms, nbztKgt, nbztZgt, notification, plan, questionTypeTab,
          recycler, redDot, scb, search, srollview, tab, textBanner, todayTaskRecord,
          todayTaskRecordContent, todayTaskRecordParent, todayTaskRecordProgress,
          todayTaskRecordTitle, xxb, zjmc, ztss, zx360, homefragmentAppbar, honeNewBkglImg,
          honeNewBkglLayout, honeNewBkglText, honeNewBkglTopLines, honeNewJoinWX, llRoot, myBanner,
          refreshLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing home_new_ms yields a
    // message ending in that name with the id type, e.g. package:id/home_new_ms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
