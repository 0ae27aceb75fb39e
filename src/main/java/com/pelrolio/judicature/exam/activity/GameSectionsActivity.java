/*
 * Shows the sections of one law as a two-column staggered grid drawn over a tiled, scrolling
 * background with two clouds at the sides. handleExtras supplies the law id, name and state, and
 * initView sets up the toolbar, clouds and icon lists. A pooled background task then caches the
 * tile bitmaps, sizes the header and footer layers, places a placeholder tile, and either requests
 * the sections or shows a retry view. A successful response posts message 1 to SectionsHandler,
 * which builds the adapter, measures the total content height and tiles the background off the
 * main thread. Clicking an unlocked section opens GameNodeActivity, and an event with code 336
 * later updates that section's stars and the next section's lock.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.GameSectionAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.GameSectionEntity;
import com.pelrolio.judicature.exam.entity.GameUserInfoEntity;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.RequestGameSectionEntity;
import com.pelrolio.judicature.exam.entity.UserInfoEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.StringUtils;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.judicature.exam.utils.ImageUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.widget.ObservableScrollView;
import com.pelrolio.judicature.exam.widget.SectionsImageView;
import com.pelrolio.judicature.exam.widget.timer.GameDialogs;
import com.pelrolio.library.adapter.BaseListAdapter;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import app.exam.SectionsPresenter;
import app.exam.GameUserInfoLoadPresenter;

import view.GameSectionView;
import view.GameUserInfoView;

import event.EventMessage;

import java.io.ByteArrayOutputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * 描述：法的节选择
 */

public class GameSectionsActivity extends ShareBaseActivity implements GameSectionView, View.OnClickListener,
        GameUserInfoView, GameDialogs.ShareListener, ObservableScrollView.OnScrollViewListener,
        GameSectionAdapter.OnSectionClickListener {
    /**
     * Views are injected from the layout returned by getLayoutId; bgRelativeLayout is the backdrop
     * made visible on every load failure and hidden once sections arrive.
     */
    @BindView(R.id.relativeLayout)
    RelativeLayout bgRelativeLayout;
    @BindView(R.id.game_law_list)
    RecyclerView listView;
    @BindView(R.id.sections_sv2_linearLayout1)
    LinearLayout scrollView2L1;
    @BindView(R.id.sections_sv2_linearLayout2)
    LinearLayout scrollView2L2;
    @BindView(R.id.sections_ll_iv1)
    ImageView sectionsIv1;
    @BindView(R.id.sections_ll_iv2)
    ImageView sectionsIv2;
    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.fL_head)
    FrameLayout flHead;
    @BindView(R.id.iv_cloud_left)
    ImageView cloudLeft;
    @BindView(R.id.iv_cloud_right)
    ImageView cloudRight;
    @BindView(R.id.sections_sv2)
    ObservableScrollView scrollView2;
    @BindView(R.id.sections_ll_iv_bg)
    ImageView linearLL2Image;
    @BindView(R.id.sections_linear_ll)
    LinearLayout linearLL;
    @BindView(R.id.sections_linear_ll_bg)
    LinearLayout linearLL2;
    @BindView(R.id.iv_header)
    ImageView header;
    @BindView(R.id.fl_root)
    FrameLayout frameLayout;
    @BindView(R.id.frameLayout)
    FrameLayout outerFrameLayout;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.activity_game_sections)
    RelativeLayout relativeLayout;
    /**
     * Runs on the main looper, so message 1 sent from the network callback touches views on the UI
     * thread.
     */
    SectionsHandler handler;
    private final String keyOne = "one";
    private final String keyTwo = "two";
    /**
     * Cached thread pool that runs bitmap caching, layer sizing and background tiling away from
     * the main thread; views are then changed through post or runOnUiThread.
     */
    private ExecutorService executor;
    /**
     * Ten drawable ids handed to GameSectionAdapter; brightLawIcons holds the highlighted variants
     * in the same order, so an index means the same icon in both lists.
     */
    private ArrayList<Integer> lawIcons;
    private ArrayList<Integer> brightLawIcons;
    private GameSectionAdapter sectionsAdapter;
    private SectionsPresenter sectionsPresenter;
    private GameUserInfoLoadPresenter headPresenter;
    private WindowManager windowManager;
    private String lawId;
    private String lawName;
    /**
     * Read from the extras or saved state and forwarded unchanged to GameNodeActivity on each
     * section click.
     */
    private int lawState;
    /**
     * Star rate of the last opened section, kept across instance-state saves under "Section_star".
     */
    private int sectionStar;
    /**
     * Stays -1 until initView parses the cached user's sex; passed to the user-info presenter and
     * dialog.
     */
    private int sexCode = -1;
    /**
     * Measured heights of the header and footer images, filled by the runnables posted in
     * sizeScrollLayers and 0 until those run; both are added into contentHeight.
     */
    private int sectionsIv1Height;
    private int sectionsIv2Height;
    /**
     * Total scrollable height computed in SectionsHandler; it sizes the tile column and is the
     * divisor for cloud movement.
     */
    private int contentHeight;
    private int doubleScreenHeight;
    /**
     * Size of the game_sections_one tile, set in loadSectionImages and read by the runnables that
     * crop the last partial tile.
     */
    private int bitmapHeight;
    private int bitmapWidth;
    private int layoutOffset;
    private float cloudShift;
    /**
     * Server list with a blank entity inserted at index 0, so real sections sit at indices 1 to
     * size-1 and adapter click positions index straight into it.
     */
    private ArrayList<GameSectionEntity> sections;
    /**
     * Kept so onDestroy can cancel an in-flight request.
     */
    private Call<BaseResultEntity<ArrayList<GameSectionEntity>>> sectionsCall;
    private BaseListAdapter<GameSectionEntity> entityAdapter = null;
    /**
     * Index of the section most recently opened; -1 means none, and onEvent ignores reports until
     * a section has been opened.
     */
    private int selectedIndex = -1;
    private Bitmap cachedBitmap = null;
    /**
     * Soft references under the keys "one" and "two", so the decoded tiles can be reclaimed under
     * memory pressure and decoded again on demand.
     */
    private HashMap<String, SoftReference<Bitmap>> bitmapCache = new HashMap<>();
    private SoftReference<Bitmap> lastBitmapRef;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_sections;
    }

    /**
     * Missing keys leave lawId and lawName null; getInt gives 0 for a missing law_state.
     */
    @Override
    protected void handleExtras(Bundle extras) {
        if (null != extras) {
            lawId = extras.getString("law_id");
            lawName = extras.getString("law_name");
            lawState = extras.getInt("law_state");

        }
    }

    @Override
    protected void initView() {
        // handleExtras has already filled lawName, which initToolbar reads.
        handler = new SectionsHandler(getMainLooper());
        windowManager = getWindowManager();
        // The pool must exist before loadInBackground submits work to it.
        executor = Executors.newCachedThreadPool();
        initToolbar();
        // Clouds are sized and hidden here and made visible only when SectionsHandler shows the
        // list.
        initClouds();
        initLawIcons();
        loadInBackground();
        scrollView2.setOnScrollViewListener(this);
        header.setOnClickListener(this);
        flHead.setOnClickListener(this);
        UserInfoEntity userInfoEntity = UserInfoCache.getUserInfo(context);

        String imgUrl = userInfoEntity.getShowHeadImg();
        // An empty sex string falls back to "1" through defaultIfEmpty; a non-numeric value makes
        // parseInt throw NumberFormatException.
        sexCode = Integer.parseInt(StringUtils.defaultIfEmpty(userInfoEntity.getSex(), "1"));
        ImageLoader.loadHeadImage(context, imgUrl, header);
        sectionsPresenter = new com.pelrolio.judicature.exam.presenter.impl.GameSectionPresenter(context, this);
        headPresenter = new com.pelrolio.judicature.exam.presenter.impl.GameUserInfoPresenter(context, this);
    }

    /**
     * Entries are the five mirrored drawables followed by the five plain ones, and the bright list
     * repeats that order.
     */
    private void initLawIcons() {
        lawIcons = new ArrayList<>();
        brightLawIcons = new ArrayList<>();

        lawIcons.add(R.mipmap.game_law_one_mirror);
        lawIcons.add(R.mipmap.game_law_two_mirror);
        lawIcons.add(R.mipmap.game_law_five_mirror);
        lawIcons.add(R.mipmap.game_law_four_mirror);
        lawIcons.add(R.mipmap.game_law_third_mirror);
        lawIcons.add(R.mipmap.game_law_one);
        lawIcons.add(R.mipmap.game_law_two);
        lawIcons.add(R.mipmap.game_law_five);
        lawIcons.add(R.mipmap.game_law_four);
        lawIcons.add(R.mipmap.game_law_third);

        brightLawIcons.add(R.mipmap.game_law_one_mirror_bright);
        brightLawIcons.add(R.mipmap.game_law_two_mirror_bright);
        brightLawIcons.add(R.mipmap.game_law_five_mirror_bright);
        brightLawIcons.add(R.mipmap.game_law_four_mirror_bright);
        brightLawIcons.add(R.mipmap.game_law_third_mirror_bright);
        brightLawIcons.add(R.mipmap.game_law_one_bright);
        brightLawIcons.add(R.mipmap.game_law_two_bright);
        brightLawIcons.add(R.mipmap.game_law_five_bright);
        brightLawIcons.add(R.mipmap.game_law_four_bright);
        brightLawIcons.add(R.mipmap.game_law_third_bright);

    }

    /**
     * Runs on the executor so both large tiles are decoded before getCachedBitmap is asked for
     * them on the UI thread.
     */
    private void cacheSectionBitmaps() {
        final SoftReference<Bitmap> oneRef = new SoftReference<Bitmap>(BitmapFactory.decodeResource(getResources(), R.mipmap.game_sections_one));
        final SoftReference<Bitmap> twoRef = new SoftReference<Bitmap>(BitmapFactory.decodeResource(getResources(), R.mipmap.game_sections_two));
        {
            bitmapCache.put("one", oneRef);
        }
        {
            bitmapCache.put("two", twoRef);
        }
    }

    /**
     * Returns the cached bitmap; when it is missing or was collected, it is reloaded into the cache and null is returned.
     */
    private Bitmap getCachedBitmap(String source) {
        if (bitmapCache.containsKey(source)) {
            SoftReference<Bitmap> cachedRef = bitmapCache.get(source);
            if (cachedRef != null) {
                Bitmap bitmap = cachedRef.get();
                if (bitmap != null) {
                    return bitmap;
                } else {
                    // Any key other than "one" is treated as "two"; the refreshed reference is
                    // stored, but this call still ends by returning null, so the caller falls back
                    // to a resource id.
                    if (source.equals("one")) {
                        lastBitmapRef = new SoftReference<Bitmap>(BitmapFactory.decodeResource(getResources(), R.mipmap.game_sections_one));
                        bitmapCache.put("one", lastBitmapRef);
                    } else {
                        lastBitmapRef = new SoftReference<Bitmap>(BitmapFactory.decodeResource(getResources(), R.mipmap.game_sections_two));
                        bitmapCache.put("two", lastBitmapRef);
                    }
                }
            }
        } else {
            // The same decode-and-store path as above, used when the key has never been cached.
            if (source.equals("one")) {
                lastBitmapRef = new SoftReference<Bitmap>(BitmapFactory.decodeResource(getResources(), R.mipmap.game_sections_one));
                bitmapCache.put("one", lastBitmapRef);
            } else {
                lastBitmapRef = new SoftReference<Bitmap>(BitmapFactory.decodeResource(getResources(), R.mipmap.game_sections_two));
                bitmapCache.put("two", lastBitmapRef);
            }
        }
        return null;
    }

    /**
     * Each measurement is posted to the image view so getHeight runs after layout and returns a
     * real height instead of 0; each scroll layer is then stretched to screen width by that
     * height.
     */
    private void sizeScrollLayers() {
        sectionsIv1.post(new Runnable() {
            @Override
            public void run() {
                sectionsIv1Height = sectionsIv1.getHeight();
                ViewGroup.LayoutParams layoutParams = scrollView2L1.getLayoutParams();
                Point size = new Point();
                windowManager.getDefaultDisplay().getSize(size);
                int screenWidth = size.x;

                layoutParams.width = screenWidth;
                layoutParams.height = sectionsIv1Height;
                scrollView2L1.setLayoutParams(layoutParams);
            }
        });
        sectionsIv2.post(new Runnable() {
            @Override
            public void run() {
                sectionsIv2Height = sectionsIv2.getHeight();
                ViewGroup.LayoutParams layoutParams = scrollView2L2.getLayoutParams();
                Point size = new Point();
                windowManager.getDefaultDisplay().getSize(size);
                int screenWidth = size.x;

                layoutParams.width = screenWidth;
                layoutParams.height = sectionsIv2Height;
                scrollView2L2.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Called from the executor thread, so view changes go through runOnUiThread or postDelayed
     * while the screen size is read directly.
     */
    private void setupBackground() {
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        final int screenHeight = size.y;
        final int screenWidth = size.x;
        doubleScreenHeight = screenHeight * 2;
        // A full-screen placeholder tile fills linearLL2 until real tiles exist; addSectionRow
        // hides it once the column is being built.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = linearLL2.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = screenHeight;
                linearLL2.setLayoutParams(layoutParams);
                ImageView view = new SectionsImageView(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setImageResource(R.mipmap.game_sections_one);
                linearLL2.addView(view, params);
            }
        });


        if (NetUtils.isNetworkAvailable(context)) {
            if (null != outerFrameLayout) {
                // The zero delay still moves showLoading and the request start onto the UI thread
                // behind outerFrameLayout's message queue.
                this.outerFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getResources().getString(R.string.loading), false);
                        loadSections();
                    }
                }, 0);
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bgRelativeLayout.setVisibility(View.VISIBLE);
                    // The retry click reloads only when the network has come back; otherwise the
                    // click does nothing.
                    showRetryView(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetUtils.isNetworkAvailable(context)) {
                                loadSections();
                            }
                        }
                    });
                }
            });

        }
    }

    /**
     * The left cloud bitmap is decoded only to read its width. Each cloud gets a negative side
     * margin of one fifth of that width, for example -60 px for a 300 px cloud, so it starts
     * partly off screen; the bitmap is recycled since nothing else uses it.
     */
    private void initClouds() {
        cachedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.game_section_left);
        int cloudWidth = cachedBitmap.getWidth();
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) cloudLeft.getLayoutParams();
        int padding = -(cloudWidth / 5);
        leftParams.setMargins(padding, 0, 0, 0);
        cloudLeft.setLayoutParams(leftParams);
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) cloudRight.getLayoutParams();
        rightParams.setMargins(0, 0, padding, 0);
        cloudRight.setLayoutParams(rightParams);
        cloudRight.setVisibility(View.GONE);
        cloudLeft.setVisibility(View.GONE);
        recycleBitmap(cachedBitmap);
    }

    /**
     * Skips null and already-recycled bitmaps, so it can be called on any bitmap reference without
     * a check.
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Uses the cached tile when its soft reference still holds it; otherwise it sets the resource
     * id so the row is never left blank while the cache refills.
     */
    private void setSectionImage(String source, ImageView view) {
        final Bitmap bitmap = getCachedBitmap(source);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            if (!TextUtils.isEmpty(source)) {
                if (source.equals("one")) {
                    view.setImageResource(R.mipmap.game_sections_one);
                } else {
                    view.setImageResource(R.mipmap.game_sections_two);
                }
            }
        }
    }

    /**
     * Tiles alternate by row parity: with isOne true, rows 1, 2, 3 get "two", "one", "two"; with
     * isOne false the same rows get "one", "two", "one".
     */
    private void addSectionRow(final boolean isOne, final int row) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImageView view = new SectionsImageView(context);
                if (row % 2 == 0) {
                    if (isOne) {
                        setSectionImage("one", view);
                    } else {
                        setSectionImage("two", view);
                    }
                } else {
                    if (isOne) {
                        setSectionImage("two", view);
                    } else {
                        setSectionImage("one", view);
                    }

                }


                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                linearLL.addView(view, params);
            }
        });
        // Hides the placeholder background as soon as real tiles start arriving; repeating this
        // for every row has no further effect.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                linearLL2.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Fills the background with alternating tiles up to the given height; a remainder gets a cropped last tile.
     */
    private void loadSectionImages(final int height, final int count) {
        // Only game_sections_one's size is read, and both crops below use that width.
        cachedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.game_sections_one);
        bitmapHeight = cachedBitmap.getHeight();
        bitmapWidth = cachedBitmap.getWidth();
        // Exact fit: a height of 3000 with 1000 px tiles gives 3 full rows laid out with isOne
        // true. A height of 0 adds no rows at all.
        if (height % bitmapHeight == 0) {
            int sections = height / bitmapHeight;
            for (int i = 1; i < sections + 1; i++) {
                addSectionRow(true, i);

            }
        }
        // With a remainder, full rows use isOne false, for example 3500 gives rows "one", "two",
        // "one" followed by a 500 px cropped tile.
        if (height % bitmapHeight != 0) {
            int sections = height / bitmapHeight;
            for (int i = 1; i < sections + 1; i++) {
                addSectionRow(false, i);
            }
            // Picks the cropped tile that continues the alternation: 3 full rows make row 4 even,
            // so it is cut from "two"; 2 full rows, or a height below one tile, make it odd, so it
            // is cut from "one".
            if ((sections + 1) % 2 == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ImageView lastView = new ImageView(context);
                        Bitmap lastSection = BitmapFactory.decodeResource(getResources(), R.mipmap.game_sections_two);
                        // Keeps the top height % bitmapHeight pixel rows of the decoded tile at
                        // full width.
                        Bitmap finalBitmap = Bitmap.createBitmap(lastSection, 0, 0, bitmapWidth,
                                height % bitmapHeight);
                        RelativeLayout.LayoutParams lastParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        lastView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Glide loads the PNG bytes rather than finalBitmap, so the source and the
                        // crop can both be recycled right after the view is added.
                        byte[] data = bitmapToBytes(finalBitmap);
                        Glide.with(context).load(data).into(lastView);
                        linearLL.addView(lastView, lastParams);
                        recycleBitmap(lastSection);
                        recycleBitmap(finalBitmap);

                    }
                });

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ImageView lastView = new ImageView(context);
                        Bitmap lastSection = BitmapFactory.decodeResource(getResources(), R.mipmap.game_sections_one);
                        Bitmap finalBitmap = Bitmap.createBitmap(lastSection, 0, 0, bitmapWidth,
                                height % bitmapHeight);
                        RelativeLayout.LayoutParams lastParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        lastView.setScaleType(ImageView.ScaleType.FIT_XY);
                        byte[] data = bitmapToBytes(finalBitmap);
                        Glide.with(context).load(data).into(lastView);
                        linearLL.addView(lastView, lastParams);
                        recycleBitmap(lastSection);
                        recycleBitmap(finalBitmap);
                    }
                });
            }



        }
    }

    /**
     * lawName is shown in the bundled Baoli_SC_Regular font; leftButton and toolbar are fields of
     * the base activity.
     */
    private void initToolbar() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(lawName);
        Typeface typefaceRegular = TypefaceUtils.load(context.getAssets(), "fonts/Baoli_SC_Regular.ttf");
        spannableString.setSpan(new CalligraphyTypefaceSpan(typefaceRegular), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvToolbar.setTextColor(ColorUtils2.getColor(getResources(), R.color.section_law_name));
        // setTextSize(float) interprets 26 as scaled pixels.
        tvToolbar.setTextSize(26);
        tvToolbar.setText(spannableString, TextView.BufferType.SPANNABLE);
        leftButton.setImageResource(R.mipmap.sign_in_leftbtn);
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.alpha_40_black));
        toolbar.findViewById(R.id.iv_title_line).setVisibility(View.GONE);
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect on the output.
     */
    private byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Invoked from the user-info dialog; the view capture, compressToSize and
     * shareBitmapWithPermission run on a new thread so the main thread stays responsive while the
     * loading message shows.
     */
    @Override
    public void onShare(final String platform, final View view) {
        showLoading("正在生成分享内容", false);
        setShareTitle(AppConstants.SHARE_TITLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageUtils.captureView(view);
                bitmap = ImageUtils.compressToSize(bitmap, 1024 * 2);
                shareBitmapWithPermission(bitmap, platform);
            }
        }).start();
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }


    /**
     * Dropping pending messages stops SectionsHandler from building the list after the activity is
     * gone, and cancelling stops a pending section request.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (sectionsCall != null) {
            sectionsCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Reads back the same four keys written in onSaveInstanceState, including the mixed-case
     * "Section_star".
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (null != savedInstanceState) {
            lawId = savedInstanceState.getString("law_id");
            lawName = savedInstanceState.getString("law_name");
            lawState = savedInstanceState.getInt("law_state");
            sectionStar = savedInstanceState.getInt("Section_star");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("law_id", lawId);
        outState.putString("law_name", lawName);
        outState.putInt("law_state", lawState);
        outState.putInt("Section_star", sectionStar);
    }

    @Override
    public void showSections(ArrayList<GameSectionEntity> sections) {

    }

    /**
     * Retrofit delivers enqueue callbacks on the main thread, so both callbacks update views
     * directly.
     */
    public void loadSections() {
        RequestGameSectionEntity entity = new RequestGameSectionEntity();
        entity.setLawId(lawId);
        sectionsCall = ExamApiClient.getInstance(this).getGameSections(entity);
        sectionsCall.enqueue(new Callback<BaseResultEntity<ArrayList<GameSectionEntity>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<GameSectionEntity>>> call, Response<BaseResultEntity<ArrayList<GameSectionEntity>>> response) {
                hideLoading();
                BaseResultEntity<ArrayList<GameSectionEntity>> baseResultEntity = response.body();
                // A null body, as Retrofit gives for unsuccessful HTTP responses, or null data
                // goes to the same error view as a failing result code.
                if (null != baseResultEntity && null != baseResultEntity.getData()) {
                    if (ResultCodeUtils.isSuccess(baseResultEntity.getResultCode())) {
                        bgRelativeLayout.setVisibility(View.GONE);
                        ArrayList<GameSectionEntity> list = baseResultEntity.getData();

                        sections = list;
                        GameSectionEntity entity = new GameSectionEntity();
                        // The blank entity at index 0 shifts real sections to index 1 onward;
                        // onSectionClick ignores index 0.
                        sections.add(0, entity);
                        // The short delay hands list building to SectionsHandler rather than doing
                        // it inside the network callback.
                        handler.sendEmptyMessageDelayed(1, 50);
                    } else {
                        bgRelativeLayout.setVisibility(View.VISIBLE);
                        showError(getResources().getString(R.string.common_empty_msg));
                    }
                } else {
                    bgRelativeLayout.setVisibility(View.VISIBLE);
                    showError(getResources().getString(R.string.common_empty_msg));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<GameSectionEntity>>> call, Throwable t) {
                // Error views are shown only while the loading container is still bound.
                if (null != outerFrameLayout) {
                    hideLoading();
                    bgRelativeLayout.setVisibility(View.VISIBLE);
                    showError(getResources().getString(R.string.common_empty_msg));
                }
            }
        });
    }

    /**
     * Clouds move apart in proportion to how far the content is scrolled. For example,
     * contentHeight 4000, y 1000 and a 400 px cloud give a fraction of 0.25 and a shift of 100, so
     * the left cloud moves -100 and the right +100. At y 0 the earlier translations are left as
     * they were.
     */
    @Override
    public void onScrollPositionChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        float fraction = (float) y / contentHeight;
        cloudShift = cloudLeft.getWidth() * fraction;
        if (fraction != 0) {
            cloudLeft.setTranslationX(-cloudShift);
            cloudRight.setTranslationX(cloudShift);
        }

    }

    /**
     * value is a position in sections; 0 is the blank entry and a lockState of 0 means locked, so
     * both cases open nothing.
     */
    @Override
    public void onSectionClick(int value) {
        if (value != 0 && sections != null) {
            if (sections.get(value).getLockState() == 0) {
                showToast("本章还未解锁哦～");
            } else {
                // Remembered so the report event that follows can update this section and unlock
                // the next one.
                selectedIndex = value;
                sectionStar = sections.get(value).getStarRate();
                Bundle bundle = new Bundle();
                bundle.putString("law_id", lawId);
                bundle.putString("section_id", sections.get(value).getChapterId());
                bundle.putString("Section_name", sections.get(value).getChapterName());
                bundle.putInt("Section_star", sectionStar);
                bundle.putInt("law_state", lawState);
                // The final entry is flagged as the last section for GameNodeActivity.
                if (value == sections.size() - 1) {
                    bundle.putString("last_section", "1");
                }
                startActivityWithBundle(GameNodeActivity.class, bundle);
            }

        }

    }

    /**
     * The null check skips the layout work when view binding has not produced the container.
     */
    private void loadInBackground() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                cacheSectionBitmaps();
                if (null != outerFrameLayout) {
                    sizeScrollLayers();
                    setupBackground();
                }
            }
        });
    }

    /**
     * Every retry reloads without checking the network first.
     */
    @Override
    public void showError(String error) {
        showNetErrorView(true, error, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSections();
            }
        });
    }

    /**
     * Presenter callback for the header click; this activity is passed as the dialog's share
     * listener, which leads to onShare.
     */
    @Override
    public void showUserInfo(ArrayList<GameUserInfoEntity> sections) {
        GameDialogs.showUserInfoDialog(context, sections, this, sexCode);
    }

    @Override
    protected boolean isStatusBarTranslucent() {
        return true;
    }


    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }


    /**
     * Code 336 carries a ReportEntity for the section opened from onSectionClick.
     */
    @Override
    protected void onEvent(EventMessage event) {
        if (null != event && 336 == event.getCode()) {
            ReportEntity entity = (ReportEntity) event.getData();
            if (selectedIndex == -1) {
                return;
            }
            if (null == entity)
                return;
            LogUtils.e("reportEntity", entity.getCMaxStarRate() + "---" + sections.get(selectedIndex).getStarRate());
            LogUtils.e("reportEntity", "qqqqq" + selectedIndex + "----" + sections.size());

            // A pass status of 1 unlocks the following section unless the selected one is already
            // the last.
            if (entity.getCTgStatus() == 1 && selectedIndex != sections.size() - 1) {
                sections.get(selectedIndex + 1).setLockState(1);
            }
            // Stars only go up: a stored 1 with a report of 3 becomes 3, while a report of 0
            // leaves it at 1.
            if (entity.getCMaxStarRate() > sections.get(selectedIndex).getStarRate()) {
                sections.get(selectedIndex).setStarRate(entity.getCMaxStarRate());
            }

            // The changed list is pushed again so the adapter redraws the new lock and star state.
            sectionsAdapter.setSections(sections);

        }
    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {

    }

    /**
     * Loading, error and retry views are drawn over outerFrameLayout.
     */
    @Override
    protected View getLoadingTargetView() {
        return outerFrameLayout;
    }

    @Override
    protected void onNetDisconnected() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_header:
                showLoading("", false);
                // The loading indicator stays up until the presenter answers. showUserInfo then
                // opens the dialog with the same sexCode.
                headPresenter.setSelected(BaseAppCompatActivity.activityName, sexCode);
                break;

            // Shows the level, chapter and whole-law rules as three text blocks in the explain
            // dialog.
            case R.id.ib_rightTxt:
                GameDialogs.showExplainDialog(context, "1.关\n做题正确率≥60%过关成功，低于则失败\n" + "正确率60%～80%(不包括80)，获得一颗星\n" + "正确率80%～90%(不包括90)，获得二颗星\n" + "正确率90%～100%，获得三颗星", "2.章\n章下的每一关均要获得两颗星以上才能解锁下一关", "3.节\n所有的章都解锁，并且最后一章下的每关也都获得二颗星则通关整个法，获得本法最高荣誉");


                break;
            default:


        }
    }

    /**
     * Message 1 shows the loaded sections and sizes the tiled background to the list.
     */
    private class SectionsHandler extends Handler {
        public SectionsHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled; clouds, header and footer images and the head frame are
            // shown at the same moment the list appears.
            if (msg.what == 1) {
                cloudRight.setVisibility(View.VISIBLE);
                cloudLeft.setVisibility(View.VISIBLE);
                sectionsIv1.setVisibility(View.VISIBLE);
                sectionsIv2.setVisibility(View.VISIBLE);
                headImage.setVisibility(View.GONE);
                flHead.setVisibility(View.VISIBLE);
                sectionsAdapter = new GameSectionAdapter(context, lawIcons, brightLawIcons, GameSectionsActivity.this);
                listView.setAdapter(sectionsAdapter);
                // Two vertical columns; items take heights from their own content, which staggers
                // the grid.
                listView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                sectionsAdapter.setSections(sections);
                // Posting waits for the list to lay out its items, so computeVerticalScrollRange
                // reflects the real content.
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Total scroll content is the list's scroll range plus the two
                        // header/footer images measured in sizeScrollLayers. This runs in post()
                        // so the list has laid out its items. The same value sizes the tile column
                        // and scales cloud movement in onScrollPositionChanged.
                        contentHeight = listView.computeVerticalScrollRange() + sectionsIv1Height
                                + sectionsIv2Height;
                        final ViewGroup.LayoutParams layoutParams = linearLL.getLayoutParams();
                        Point size = new Point();
                        windowManager.getDefaultDisplay().getSize(size);
                        final int screenWidth = size.x;
                        layoutParams.width = screenWidth;
                        layoutParams.height = contentHeight;
                        linearLL.setLayoutParams(layoutParams);
                        // Tiling decodes and crops large bitmaps, so it runs on the executor; each
                        // tile is then added back on the UI thread.
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                loadSectionImages(contentHeight, 2);
                            }
                        });
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // Pins the footer image to the bottom edge of the tile column, so it sits
                        // at the end of the scrolled content.
                        params.addRule(RelativeLayout.ALIGN_BOTTOM, linearLL.getId());
                        sectionsIv2.setLayoutParams(params);

                    }
                });
            }
        }
    }
}
