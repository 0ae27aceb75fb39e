/*
 * Shows a two-column staggered list of sections for one law, with a blank half-height spacer as
 * the first row and two cloud images that slide out or back as the list scrolls. initView reads
 * the cached user, starts the section load through a presenter and builds the adapter;
 * showSections then prepends the spacer and attaches the adapter. Tapping a section opens its node
 * screen and remembers the position, and a later event with code 336 carrying a report updates
 * that row's stars, marks it finished and unlocks the next row. Tapping the avatar loads user info
 * into a dialog whose share action captures a view on a background thread.
 */
package com.pelrolio.judicature.exam.activity;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.GameSectionEntity;
import com.pelrolio.judicature.exam.entity.GameUserInfoEntity;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.utils.StringUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.utils.ImageUtils;
import com.pelrolio.judicature.exam.widget.DynamicHeightRelativeLayout;
import com.pelrolio.judicature.exam.widget.MyRatingBar;
import com.pelrolio.judicature.exam.widget.kenburnsview.KenBurnsView;
import com.pelrolio.judicature.exam.widget.timer.GameDialogs;
import com.pelrolio.library.adapter.BaseListAdapter;
import com.pelrolio.library.adapter.BaseViewHolder;
import com.pelrolio.library.adapter.ViewHolderFactory;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.pla.PLAAbsListView;
import com.pelrolio.library.pla.PLAAdapterView;
import com.pelrolio.library.pla.PLAMultiColumnListView;
import com.pelrolio.library.utils.ColorUtils2;

import app.exam.SectionsPresenter;
import app.exam.GameUserInfoLoadPresenter;

import view.GameSectionView;
import view.GameUserInfoView;

import event.EventMessage;

import java.util.ArrayList;

/**
 * Description: 游戏化列表
 */
public class GameSectionActivity extends ShareBaseActivity implements GameSectionView, PLAAbsListView.OnScrollListener,
        PLAAdapterView.OnItemClickListener, View.OnClickListener, GameUserInfoView, GameDialogs.ShareListener {
	
	@BindView(R.id.iv_header)
	ImageView header;
	
	@BindView(R.id.fl_root)
	FrameLayout frameLayout;
	
	@BindView(R.id.kbv)
	KenBurnsView kenBurnsView;
	
	@BindView(R.id.game_law_list)
	PLAMultiColumnListView listView;
	
	
	/** left cloud */
	@BindView(R.id.iv_cloud_left)
	ImageView cloudLeft;
	
	/** right cloud */
	@BindView(R.id.iv_cloud_right)
	ImageView cloudRight;

    /**
     * Loads the user-info list shown when the header avatar is tapped; created in initView.
     */
    private GameUserInfoLoadPresenter headPresenter;
    
	/** 有多少可显示的法阵信息 */
	private ArrayList<GameSectionEntity> sections;
	
	/** 请求到的法阵 id */
	private String lawId;
	
	/** 返回信息展示器 */
	private SectionsPresenter sectionPresenter;
	
	/**
	 * First visible position from the previous onScroll call, compared with the new one to choose
	 * the cloud animation direction.
	 */
	private int lastFirstVisible;
	/**
	 * List position of the last opened section, which is also its index in sections because the
	 * spacer sits at index 0 in both; while it is -1, onEvent ignores reports.
	 */
	private int selectedIndex = -1;
    /**
     * Parsed from the cached user in initView and passed to the user-info presenter and dialog; -1
     * until then.
     */
    private int sex = -1;

    @Override
    protected boolean isStatusBarTranslucent() {
        return true;
    }

    @Override
    protected void handleExtras(Bundle savedInstanceState) {
        // lawId is restored only from a saved state; on a fresh start it stays null and is handed
        // to the presenter as it is.
        if (savedInstanceState != null) {
            lawId = savedInstanceState.getString("law_id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_section;
    }

    @Override
    protected View getLoadingTargetView() {
        return frameLayout;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.alpha_20_transparent));
        leftButton.setImageResource(R.mipmap.game_back_icon);
        toolbar.findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        header.setOnClickListener(this);
        kenBurnsView.setImageResource(R.mipmap.game_section_bg);
        rightText.setText("规则说明");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
        listView.setOnScrollListener(this);

        UserInfoEntity userInfoEntity = UserInfoCache.getUserInfo(context);
        String headImgUrl = userInfoEntity.getShowHeadImg();
        // 性别为空时默认为 "1"
        sex = Integer.parseInt(StringUtils.defaultIfEmpty(userInfoEntity.getSex(), "1"));
        Glide.with(context).load(headImgUrl).into(header);

        sectionPresenter = new com.pelrolio.judicature.exam.presenter.impl.GameSectionPresenter(context, this);
        headPresenter = new com.pelrolio.judicature.exam.presenter.impl.GameUserInfoPresenter(context, this);

        // Loads only when a network is available; otherwise the retry view reissues the same load
        // when tapped, as showError also does after a failed load.
        if (NetUtils.isNetworkAvailable(context)) {
            showLoading("", false);
            sectionPresenter.loadGameSections(activityName, lawId);
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading("", false);
                    sectionPresenter.loadGameSections(activityName, lawId);
                }
            });
        }

        // Cover images cycled over section rows: row p uses entry (p - 1) % 4, so rows 1 and 5
        // both get the first image.
        ArrayList<Integer> imageList = new ArrayList<Integer>();
        imageList.add(R.mipmap.game_law_xf);
        imageList.add(R.mipmap.game_law_mf);
        imageList.add(R.mipmap.game_law_ms);
        imageList.add(R.mipmap.game_law_xzf);
        // The adapter is created before any data arrives but is attached to the list only in
        // showSections.
        adapter = new BaseListAdapter<GameSectionEntity>(new LawAdapterFactory(this, imageList));
        listView.setSelector(R.color.transparent);
        // 列表点击事件监听
        listView.setOnItemClickListener(this);
    }

    /**
     * Rows include the spacer at index 0; showSections appends to its data list, so a second call
     * adds rows after the existing ones.
     */
    private BaseListAdapter<GameSectionEntity> adapter = null;

    @Override
    public void showSections(ArrayList<GameSectionEntity> entities) {
        // Keeps the presenter's own list and inserts the spacer into it, so sections indexes match
        // list positions and adapter rows.
        this.sections = entities;
        GameSectionEntity entity = new GameSectionEntity();
        sections.add(0, entity);
        adapter.getDataList().addAll(sections);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(PLAAdapterView<?> parent, View v, int position, long id) {
        // Position 0 is the spacer row, and sections is null until showSections has run.
        if (position == 0 || sections == null) {
            return;
        }

        selectedIndex = position;
        Bundle bundle = new Bundle();
        bundle.putString("law_id", lawId);
        bundle.putString("section_id", sections.get(selectedIndex).getChapterId());
        startActivityWithBundle(GameNodeActivity.class, bundle);
    }

    @Override
    protected void onEvent(EventMessage message) {
        // Only code 336 is handled; its data is cast to ReportEntity, so any other payload type
        // throws ClassCastException.
        if (message == null || 336 != message.getCode()) {
            return;
        }
        ReportEntity reportEntity = (ReportEntity) message.getData();
        if (reportEntity != null && selectedIndex != -1) {
            sections.get(selectedIndex).setStarRate(reportEntity.getCMaxStarRate());
            // A passing status of 1 finishes the section and sets the next row's lock state to 1,
            // which bindView shows undimmed; e.g. with 5 rows, index 3 unlocks row 4, while index
            // 4 has no next row.
            if (reportEntity.getCTgStatus() == 1) {
                sections.get(selectedIndex).setIsFinish(1);
                if (selectedIndex + 1 < sections.size()) {
                    sections.get(selectedIndex + 1).setLockState(1);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the right toolbar text and the header avatar are handled; any other id does
        // nothing.
        int id = v.getId();
        if (id != R.id.ib_rightTxt) {
            if (id == R.id.iv_header) {
                showLoading("", false);
                // The result arrives in showUserInfo, which opens the dialog with the same sex
                // value.
                headPresenter.setSelected(activityName, sex);
            }
        } else {
            GameDialogs.showExplainDialog(context,
                    "1.关" +
                            "\n做题正确率≥60%过关成功，低于则失败" +
                            "\n正确率60%～80%(不包括80)，获得一颗星" +
                            "\n正确率80%～90%(不包括90)，获得二颗星" +
                            "\n正确率90%～100%，获得三颗星",
                    "2.章" +
                            "\n章下的每一关均要获得两颗星以上才能解锁下一关",
                    "3.节" +
                            "\n所有的章都解锁，并且最后一章下的每关也都获得二颗星则通关整个法，获得本法最高荣誉");
        }
    }

    @Override
    public void onScrollStateChanged(PLAAbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(PLAAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Moving further down slides each cloud off its own side by its width, moving back returns
        // both to 0, and an unchanged position starts nothing; each 800 ms animation starts from
        // the cloud's current offset.
        if (firstVisibleItem > lastFirstVisible) {
            // 向上滚动
            ObjectAnimator translationLeft = ObjectAnimator.ofFloat(cloudLeft, "translationX", cloudLeft.getTranslationX(), -cloudLeft.getWidth()).setDuration(800);
            ObjectAnimator translationRight = ObjectAnimator.ofFloat(cloudRight, "translationX", cloudRight.getTranslationX(), cloudRight.getWidth()).setDuration(800);
            translationLeft.setInterpolator(new AccelerateDecelerateInterpolator());
            translationRight.setInterpolator(new AccelerateDecelerateInterpolator());
            translationLeft.start();
            translationRight.start();
        }
        if (firstVisibleItem < lastFirstVisible) {
            ObjectAnimator translationLeft = ObjectAnimator.ofFloat(cloudLeft, "translationX", cloudLeft.getTranslationX(), 0).setDuration(800);
            ObjectAnimator translationRight = ObjectAnimator.ofFloat(cloudRight, "translationX", cloudRight.getTranslationX(), 0).setDuration(800);
            translationLeft.setInterpolator(new AccelerateDecelerateInterpolator());
            translationRight.setInterpolator(new AccelerateDecelerateInterpolator());
            translationLeft.start();
            translationRight.start();
        }
        // Stored after both checks so the next call compares against this position.
        lastFirstVisible = firstVisibleItem;
    }

    @Override
    public void showUserInfo(ArrayList<GameUserInfoEntity> list) {
        GameDialogs.showUserInfoDialog(context, list, this, sex);
    }

    @Override
    public void onShare(final String title, final View view) {
        showLoading("正在生成分享内容", false);
        // Capturing and compressing the view run off the main thread, and
        // shareBitmapWithPermission is called from that same background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageUtils.compressToSize(ImageUtils.captureView(view), 2048);
                shareBitmapWithPermission(bitmap, title);
            }
        }).start();
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public void showError(String errorMsg) {
        showNetErrorView(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading("", false);
                sectionPresenter.loadGameSections(activityName, lawId);
            }
        });
    }

    /**
     * Carries the activity and the image list to each holder it creates; viewType is ignored, so
     * every row, the spacer included, uses LawViewHolder.
     */
    private class LawAdapterFactory implements ViewHolderFactory<GameSectionEntity> {

		/**
		 * Raw list of drawable ids; bindView casts each element back to int.
		 */
		ArrayList list;
		GameSectionActivity activity;

		public LawAdapterFactory(GameSectionActivity activity, ArrayList list) {
			this.activity = activity;
			this.list = list;
		}

		@Override
		public BaseViewHolder<GameSectionEntity> createViewHolder(int viewType) {
			return new LawViewHolder(this);
		}

	}

	private class LawViewHolder extends BaseViewHolder<GameSectionEntity> {

		final LawAdapterFactory factory;
		ImageView image;
		DynamicHeightRelativeLayout itemLayout;
		MyRatingBar ratingBar;

		public LawViewHolder(LawAdapterFactory lawAdapterFactory) {
			this.factory = lawAdapterFactory;
		}

		@Override
		public View createView(LayoutInflater layoutInflater) {
			// bindView sizes the item layout and offsets the rating bar through their margin
			// params, which item_game_law's RelativeLayouts give them (the other game lists share it).
			View view = layoutInflater.inflate(R.layout.item_game_law, null);
			itemLayout = view.findViewById(R.id.fl_item_game_law);
			image = view.findViewById(R.id.item_game_law_image);
			ratingBar = view.findViewById(R.id.rating);
			return view;
		}

		@Override
		public void bindView(int position, GameSectionEntity lawData) {
			// Each row is half the screen width and 20% of its height; e.g. 1080x1920 gives
			// 540x384, and the spacer row gets 192.
			ViewGroup.MarginLayoutParams itemLp = (ViewGroup.MarginLayoutParams) itemLayout.getLayoutParams();
			ViewGroup.MarginLayoutParams ratingLp = (ViewGroup.MarginLayoutParams) ratingBar.getLayoutParams();
			itemLp.width = factory.activity.screenWidth / 2;
			itemLp.height = (int) (factory.activity.screenHeight * 0.2);

			// 第一项为占位项，高度减半且不显示图片
			if (position == 0) {
				itemLp.height = itemLp.height / 2;
				// The spacer's rating bar is hidden but still gets the toolbar-height margin and
				// has its image cleared.
				ratingLp.topMargin = factory.activity.toolbar.getMeasuredHeight();
				itemLayout.setLayoutParams(itemLp);
				image.setImageBitmap(null);
				ratingBar.setLayoutParams(ratingLp);
				ratingBar.setVisibility(View.INVISIBLE);
				return;
			}
			itemLayout.setLayoutParams(itemLp);
			// Row 1 pushes its rating bar below the toolbar by the toolbar's measured height;
			// other rows set the margin back to 0 so a value left by an earlier bind of row 0 or 1
			// on the same holder does not carry over.
			if (position == 1) {
				ratingLp.topMargin = factory.activity.toolbar.getMeasuredHeight();
			} else {
				ratingLp.topMargin = 0;
			}
			ratingBar.setLayoutParams(ratingLp);
			image.setImageResource((int) factory.list.get((position - 1) % factory.list.size()));
			ratingBar.setVisibility(View.VISIBLE);
			if (lawData.getLockState() == 0) {
				// Lock state 0 applies a DST_IN filter with alpha 0x88, which keeps the image
				// pixels but scales their alpha to about 53%, dimming the cover; any other state
				// clears the filter.
				image.setColorFilter(Color.parseColor("#88000000"), PorterDuff.Mode.DST_IN);
			} else {
				image.clearColorFilter();
			}
		}
	}
}
