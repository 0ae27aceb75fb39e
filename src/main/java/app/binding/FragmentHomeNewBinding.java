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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Holds the views of R.layout.fragment_home_new, whose root is a LinearLayout. The constructor is
 * private and bind checks every view before calling it, so every field is non-null.
 */
public final class FragmentHomeNewBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView countDown;

  @i0_2
  public final TextView countDownNum;

  @i0_2
  public final TextView ctb;

  @i0_2
  public final ImageView fkzt;

  @i0_2
  public final TextView ftss;

  @i0_2
  public final ImageView hdfk;

  @i0_2
  public final TextView jmfx;

  @i0_2
  public final TextView mfkj;

  @i0_2
  public final TextView ms;

  @i0_2
  public final ImageView nbztKgt;

  @i0_2
  public final ImageView nbztZgt;

  @i0_2
  public final ImageView notification;

  @i0_2
  public final ImageView plan;

  @i0_2
  public final SegmentTabLayout questionTypeTab;

  @i0_2
  public final RecyclerView recycler;

  @i0_2
  public final ImageView redDot;

  @i0_2
  public final TextView scb;

  @i0_2
  public final TextView search;

  @i0_2
  public final NestedScrollView srollview;

  @i0_2
  public final CommonTabLayout tab;

  @i0_2
  public final LooperTextView textBanner;

  @i0_2
  public final LinearLayout todayTaskRecord;

  @i0_2
  public final TextView todayTaskRecordContent;

  @i0_2
  public final LinearLayout todayTaskRecordParent;

  @i0_2
  public final ProgressBar todayTaskRecordProgress;

  @i0_2
  public final TextView todayTaskRecordTitle;

  @i0_2
  public final TextView xxb;

  @i0_2
  public final TextView zjmc;

  @i0_2
  public final TextView ztss;

  @i0_2
  public final TextView zx360;

  @i0_2
  public final AppBarLayout homefragmentAppbar;

  @i0_2
  public final ImageView honeNewBkglImg;

  @i0_2
  public final ConstraintLayout honeNewBkglLayout;

  @i0_2
  public final TextView honeNewBkglText;

  @i0_2
  public final View honeNewBkglTopLines;

  @i0_2
  public final TextView honeNewJoinWX;

  @i0_2
  public final LinearLayout llRoot;

  @i0_2
  public final MyBanner myBanner;

  @i0_2
  public final SmartRefreshLayout refreshLayout;

  /**
   * bind passes these arguments by position, and many share the TextView or ImageView type. A
   * swapped pair would still compile, so keep this list, the fields and the call in bind in the
   * same order.
   */
  private FragmentHomeNewBinding(@i0_2 LinearLayout rootView, @i0_2 TextView countDown,
      @i0_2 TextView countDownNum, @i0_2 TextView ctb, @i0_2 ImageView fkzt,
      @i0_2 TextView ftss, @i0_2 ImageView hdfk, @i0_2 TextView jmfx,
      @i0_2 TextView mfkj, @i0_2 TextView ms, @i0_2 ImageView nbztKgt,
      @i0_2 ImageView nbztZgt, @i0_2 ImageView notification, @i0_2 ImageView plan,
      @i0_2 SegmentTabLayout questionTypeTab, @i0_2 RecyclerView recycler,
      @i0_2 ImageView redDot, @i0_2 TextView scb, @i0_2 TextView search,
      @i0_2 NestedScrollView srollview, @i0_2 CommonTabLayout tab,
      @i0_2 LooperTextView textBanner, @i0_2 LinearLayout todayTaskRecord,
      @i0_2 TextView todayTaskRecordContent, @i0_2 LinearLayout todayTaskRecordParent,
      @i0_2 ProgressBar todayTaskRecordProgress, @i0_2 TextView todayTaskRecordTitle,
      @i0_2 TextView xxb, @i0_2 TextView zjmc, @i0_2 TextView ztss, @i0_2 TextView zx360,
      @i0_2 AppBarLayout homefragmentAppbar, @i0_2 ImageView honeNewBkglImg,
      @i0_2 ConstraintLayout honeNewBkglLayout, @i0_2 TextView honeNewBkglText,
      @i0_2 View honeNewBkglTopLines, @i0_2 TextView honeNewJoinWX,
      @i0_2 LinearLayout llRoot, @i0_2 MyBanner myBanner,
      @i0_2 SmartRefreshLayout refreshLayout) {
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
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static FragmentHomeNewBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static FragmentHomeNewBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root rather than parent, which bind
    // needs. parent still supplies the layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false. With true and a null parent, this
      // line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static FragmentHomeNewBinding bind(@i0_2 View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found. Lookups
    // run in this fixed order and stop at the first miss. Only one missing ID is reported even
    // when several are absent.
    int id;
    missingId: {
      id = R.id.home_new_count_dowm;
      // Each cast throws ClassCastException when a view exists under the ID but has a different
      // type. That case never reaches the missing-ID message below.
      TextView countDown = (TextView) d_2.a(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.home_new_count_dowm_num;
      TextView countDownNum = (TextView) d_2.a(rootView, id);
      if (countDownNum == null) {
        break missingId;
      }

      id = R.id.home_new_ctb;
      TextView ctb = (TextView) d_2.a(rootView, id);
      if (ctb == null) {
        break missingId;
      }

      id = R.id.home_new_fkzt;
      ImageView fkzt = (ImageView) d_2.a(rootView, id);
      if (fkzt == null) {
        break missingId;
      }

      id = R.id.home_new_ftss;
      TextView ftss = (TextView) d_2.a(rootView, id);
      if (ftss == null) {
        break missingId;
      }

      id = R.id.home_new_hdfk;
      ImageView hdfk = (ImageView) d_2.a(rootView, id);
      if (hdfk == null) {
        break missingId;
      }

      id = R.id.home_new_jmfx;
      TextView jmfx = (TextView) d_2.a(rootView, id);
      if (jmfx == null) {
        break missingId;
      }

      id = R.id.home_new_mfkj;
      TextView mfkj = (TextView) d_2.a(rootView, id);
      if (mfkj == null) {
        break missingId;
      }

      id = R.id.home_new_ms;
      TextView ms = (TextView) d_2.a(rootView, id);
      if (ms == null) {
        break missingId;
      }

      id = R.id.home_new_nbzt_kgt;
      ImageView nbztKgt = (ImageView) d_2.a(rootView, id);
      if (nbztKgt == null) {
        break missingId;
      }

      id = R.id.home_new_nbzt_zgt;
      ImageView nbztZgt = (ImageView) d_2.a(rootView, id);
      if (nbztZgt == null) {
        break missingId;
      }

      id = R.id.home_new_notification;
      ImageView notification = (ImageView) d_2.a(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.home_new_plan;
      ImageView plan = (ImageView) d_2.a(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.home_new_question_type_tab;
      SegmentTabLayout questionTypeTab = (SegmentTabLayout) d_2.a(rootView, id);
      if (questionTypeTab == null) {
        break missingId;
      }

      id = R.id.home_new_recycler;
      RecyclerView recycler = (RecyclerView) d_2.a(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.home_new_red_dot;
      ImageView redDot = (ImageView) d_2.a(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.home_new_scb;
      TextView scb = (TextView) d_2.a(rootView, id);
      if (scb == null) {
        break missingId;
      }

      id = R.id.home_new_search;
      TextView search = (TextView) d_2.a(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.home_new_srollview;
      NestedScrollView srollview = (NestedScrollView) d_2.a(rootView, id);
      if (srollview == null) {
        break missingId;
      }

      id = R.id.home_new_tab;
      CommonTabLayout tab = (CommonTabLayout) d_2.a(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.home_new_textBanner;
      LooperTextView textBanner = (LooperTextView) d_2.a(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.home_new_today_task_record;
      LinearLayout todayTaskRecord = (LinearLayout) d_2.a(rootView, id);
      if (todayTaskRecord == null) {
        break missingId;
      }

      id = R.id.home_new_today_task_record_content;
      TextView todayTaskRecordContent = (TextView) d_2.a(rootView, id);
      if (todayTaskRecordContent == null) {
        break missingId;
      }

      id = R.id.home_new_today_task_record_parent;
      LinearLayout todayTaskRecordParent = (LinearLayout) d_2.a(rootView, id);
      if (todayTaskRecordParent == null) {
        break missingId;
      }

      id = R.id.home_new_today_task_record_progress;
      ProgressBar todayTaskRecordProgress = (ProgressBar) d_2.a(rootView, id);
      if (todayTaskRecordProgress == null) {
        break missingId;
      }

      id = R.id.home_new_today_task_record_title;
      TextView todayTaskRecordTitle = (TextView) d_2.a(rootView, id);
      if (todayTaskRecordTitle == null) {
        break missingId;
      }

      id = R.id.home_new_xxb;
      TextView xxb = (TextView) d_2.a(rootView, id);
      if (xxb == null) {
        break missingId;
      }

      id = R.id.home_new_zjmc;
      TextView zjmc = (TextView) d_2.a(rootView, id);
      if (zjmc == null) {
        break missingId;
      }

      id = R.id.home_new_ztss;
      TextView ztss = (TextView) d_2.a(rootView, id);
      if (ztss == null) {
        break missingId;
      }

      id = R.id.home_new_zx360;
      TextView zx360 = (TextView) d_2.a(rootView, id);
      if (zx360 == null) {
        break missingId;
      }

      id = R.id.homefragment_appbar;
      AppBarLayout homefragmentAppbar = (AppBarLayout) d_2.a(rootView, id);
      if (homefragmentAppbar == null) {
        break missingId;
      }

      id = R.id.hone_new_bkgl_img;
      ImageView honeNewBkglImg = (ImageView) d_2.a(rootView, id);
      if (honeNewBkglImg == null) {
        break missingId;
      }

      id = R.id.hone_new_bkgl_layout;
      ConstraintLayout honeNewBkglLayout = (ConstraintLayout) d_2.a(rootView, id);
      if (honeNewBkglLayout == null) {
        break missingId;
      }

      id = R.id.hone_new_bkgl_text;
      TextView honeNewBkglText = (TextView) d_2.a(rootView, id);
      if (honeNewBkglText == null) {
        break missingId;
      }

      id = R.id.hone_new_bkgl_topLines;
      // This view is kept as a plain View with no cast, so any view type under this ID is
      // accepted.
      View honeNewBkglTopLines = d_2.a(rootView, id);
      if (honeNewBkglTopLines == null) {
        break missingId;
      }

      id = R.id.hone_new_joinWX;
      TextView honeNewJoinWX = (TextView) d_2.a(rootView, id);
      if (honeNewJoinWX == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) d_2.a(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.my_banner;
      MyBanner myBanner = (MyBanner) d_2.a(rootView, id);
      if (myBanner == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) d_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded. A missing ID is
      // therefore reported before a wrong root type would be.
      return new FragmentHomeNewBinding((LinearLayout) rootView, countDown, countDownNum, ctb, fkzt,
          ftss, hdfk, jmfx, mfkj, ms, nbztKgt, nbztZgt, notification, plan, questionTypeTab,
          recycler, redDot, scb, search, srollview, tab, textBanner, todayTaskRecord,
          todayTaskRecordContent, todayTaskRecordParent, todayTaskRecordProgress,
          todayTaskRecordTitle, xxb, zjmc, ztss, zx360, homefragmentAppbar, honeNewBkglImg,
          honeNewBkglLayout, honeNewBkglText, honeNewBkglTopLines, honeNewJoinWX, llRoot, myBanner,
          refreshLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name. Callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
