/*
 * Builds and shows a dialog that compares two score groups. The entry whose type is "YL" fills the
 * pressure summary and the other entry fills the normal summary, each as one formatted line of
 * count, best, average and worst score. The two coordinate lists become chart points, which
 * initGraphs draws in JcoolGraph views inflated from stubs, or it shows an empty-state image when
 * a list is empty. The static rootView is written by showChartDialog and read by initGraphs, so
 * initGraphs only works after the layout has been inflated in the same call.
 */
package com.pelrolio.judicature.exam.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.ChartCoordinateEntity;
import com.pelrolio.judicature.exam.entity.ChartsScoreEntity;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.widgets.jgraph.graph.JcoolGraph;
import com.wangjie.shadowviewhelper.ShadowProperty;
import com.wangjie.shadowviewhelper.ShadowViewDrawable;

import java.util.ArrayList;
import java.util.List;

public class ChartDialogs {

    /**
     * Root of the most recently inflated chart layout. Each call to showChartDialog replaces it,
     * and initGraphs finds the inflated chart views through it.
     */
    private static View rootView;

    /**
     * The context must be an Activity because the screen-size helpers cast it. scoreEntities
     * supplies the two summaries, coordinateEntities feeds the pressure chart and
     * coordinateEntities1 the normal chart. The dialog is already showing when it is returned.
     */
    public static Dialog showChartDialog(Context context, ArrayList<ChartsScoreEntity> scoreEntities,
                                         ArrayList<ChartCoordinateEntity> coordinateEntities, ArrayList<ChartCoordinateEntity> coordinateEntities1) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        ChartsScoreEntity pEntity = null;
        ChartsScoreEntity cEntity = null;
        List<com.pelrolio.library.widgets.jgraph.models.ChartPoint> coordinatePresenter = new ArrayList<>();
        List<com.pelrolio.library.widgets.jgraph.models.ChartPoint> coordinateNormal = new ArrayList<>();
        dialog.setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.charts_dialog, null);
        dialog.setContentView(rootView);
        LinearLayout llPresenter = (LinearLayout) rootView.findViewById(R.id.ll_presenter);
        LinearLayout llNormal = (LinearLayout) rootView.findViewById(R.id.ll_normal);
        ViewStub vsPresenter = (ViewStub) rootView.findViewById(R.id.vs_presenter);
        ViewStub vsNormal = (ViewStub) rootView.findViewById(R.id.vs_normal);
        ImageView ivEmptyPresenter = (ImageView) rootView.findViewById(R.id.iv_empty_presenter);
        ImageView ivEmptyNormal = (ImageView) rootView.findViewById(R.id.iv_empty_normal);
        TextView tvPressureScore = (TextView) rootView.findViewById(R.id.tv_pressure_score);
        TextView tvNormalScore = (TextView) rootView.findViewById(R.id.tv_normal_score);
        /**
         * 数据置换
         */
        if (scoreEntities.size() > 1) {
            // With two or more entries only the first two are read: the "YL" one becomes pEntity
            // and the other becomes cEntity. Example: [CG item, YL item] takes the first branch,
            // so cEntity is the CG item and pEntity is the YL item.
            ChartsScoreEntity item = scoreEntities.get(0);
            if (!"YL".equals(item.getType())) {
                cEntity = item;
                pEntity = scoreEntities.get(1);
            } else if ("YL".equals(item.getType())) {
                cEntity = scoreEntities.get(1);
                pEntity = scoreEntities.get(0);
            }
        } else if (scoreEntities.size() > 0) {
            ChartsScoreEntity item = scoreEntities.get(0);
            // A single entry fills its own slot by type. The other slot gets a zero-filled
            // placeholder so the formatted text below still has four values.
            if ("YL".equals(item.getType())) {
                pEntity = item;
                cEntity = new ChartsScoreEntity("0", "0", "CG", "0", "0");
            } else {
                pEntity = new ChartsScoreEntity("0", "0", "YL", "0", "0");
                cEntity = item;
            }
        } else {
            // With no entries, both summaries show zeros.
            pEntity = new ChartsScoreEntity("0", "0", "YL", "0", "0");
            cEntity = new ChartsScoreEntity("0", "0", "CG", "0", "0");
        }
        // The delay_dialog format receives count, best, average and worst score in that order.
        // pEntity and cEntity are non-null here because every branch above assigns both.
        tvPressureScore.setText(String.format(context.getString(R.string.delay_dialog), pEntity.getNum(), pEntity.getBestScore(), pEntity.getAverageScore(), pEntity.getWorstScore()));

        tvNormalScore.setText(String.format(context.getString(R.string.delay_dialog), cEntity.getNum(), cEntity.getBestScore(), cEntity.getAverageScore(), cEntity.getWorstScore()));

        // Each entity yields exactly one point, so each point list has the same size as its entity
        // list, which initGraphs relies on for the visible count. The answer time is passed
        // through ResultCodeUtils.formatTime together with the score.
        for (int i = 0; i < coordinateEntities.size(); i++) {
            ChartCoordinateEntity coordinateEntity = coordinateEntities.get(i);
            coordinatePresenter.add(new com.pelrolio.library.widgets.jgraph.models.ChartPoint(0, coordinateEntity.getScore(), ResultCodeUtils.formatTime(coordinateEntity.getAnswerTime()), Color.parseColor("#75B9EF")));
        }
        for (int i = 0; i < coordinateEntities1.size(); i++) {
            ChartCoordinateEntity coordinateEntity = coordinateEntities1.get(i);
            coordinateNormal.add(new com.pelrolio.library.widgets.jgraph.models.ChartPoint(0, coordinateEntity.getScore(), ResultCodeUtils.formatTime(coordinateEntity.getAnswerTime()), Color.parseColor("#75B9EF")));
        }
        initGraphs(coordinateEntities, coordinateEntities1, coordinatePresenter, coordinateNormal, vsPresenter, vsNormal, ivEmptyPresenter, ivEmptyNormal);

        /**
         * 弹窗样式
         */
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取当前Activity所在的屏幕
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the height is the shorter side, so the dialog gets the same width as in
            // portrait. For example, a 1920x1080 display gives 1080 px either way.
            lp.width = getScreenHeight(context); //设置宽度
        } else {
            lp.width = getScreenWidth(context);
        }
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Reads the display height in pixels through the Activity's window manager. A context that is
     * not an Activity fails the cast with ClassCastException.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Same lookup as getScreenHeight, returning the width instead.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * The point lists decide whether a chart or the empty image is shown; the entity lists only
     * size the visible count. Each ViewStub is inflated at most once per dialog, since a stub
     * cannot be inflated twice.
     */
    private static void initGraphs(ArrayList<ChartCoordinateEntity> coordinateEntities, ArrayList<ChartCoordinateEntity> coordinateEntities1, List<com.pelrolio.library.widgets.jgraph.models.ChartPoint> coordinatePresenter, List<com.pelrolio.library.widgets.jgraph.models.ChartPoint> coordinateNormal, ViewStub vsPresenter, ViewStub vsNormal, ImageView ivEmptyPresenter, ImageView ivEmptyNormal) {
        if (coordinatePresenter.size() > 0) {
            vsPresenter.inflate();
            // The chart view exists only after the stub has inflated, so this lookup has to follow
            // inflate().
            JcoolGraph graphPresenter = (JcoolGraph) rootView.findViewById(R.id.chart_presenter);
            graphPresenter.setLinePointRadio(0);
            graphPresenter.setNormalColor(Color.parseColor("#75B9EF"));
            graphPresenter.setGraphData(coordinatePresenter);
            graphPresenter.setScrollAble(false);
            graphPresenter.setVisibleNums(coordinateEntities.size());
            graphPresenter.showWithAnimation();
        } else {
            ivEmptyPresenter.setVisibility(View.VISIBLE);
        }
        if (coordinateNormal.size() > 0) {
            vsNormal.inflate();
            JcoolGraph graphNormal = (JcoolGraph) rootView.findViewById(R.id.chart_normal);
            graphNormal.setLinePointRadio(0);
            graphNormal.setNormalColor(Color.parseColor("#75B9EF"));
            graphNormal.setGraphData(coordinateNormal);
            graphNormal.setScrollAble(false);
            graphNormal.setVisibleNums(coordinateEntities1.size());
            graphNormal.showWithAnimation();
        } else {
            ivEmptyNormal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives both card layouts a white background drawable with a shadow of radius 3 dp, offset 0.5
     * dp downward, and moves each layout to a software layer after its background is set.
     */
    private static void addShadows(Context context, LinearLayout llPresenter, LinearLayout llNormal) {
        ShadowProperty sp = new ShadowProperty()
                .setShadowColor(0x77000000)
                .setShadowDy(DensityUtils.dp2px(context, 0.5f))
                .setShadowRadius(DensityUtils.dp2px(context, 3)); // ShadowViewHelper 1.0.1 always shades all four sides (0x1111)
        ShadowViewDrawable sd = new ShadowViewDrawable(sp, Color.WHITE, 0, 0);
        ViewCompat.setBackground(llPresenter, sd);
        llPresenter.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ShadowProperty sp1 = new ShadowProperty()
                .setShadowColor(0x77000000)
                .setShadowDy(DensityUtils.dp2px(context, 0.5f))
                .setShadowRadius(DensityUtils.dp2px(context, 3)); // ShadowViewHelper 1.0.1 always shades all four sides (0x1111)
        ShadowViewDrawable sd1 = new ShadowViewDrawable(sp1, Color.WHITE, 0, 0);
        ViewCompat.setBackground(llNormal, sd1);
        llNormal.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

}
