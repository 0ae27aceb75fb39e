/*
 * Builds status screens (loading, countdown loading, empty, error, network error and custom-icon
 * messages). Each one inflates a layout, fills in its text and icon, and hands it to a
 * ViewSwitchable to display in place of the content. restore asks the switcher to bring the
 * content back. Message screens always use replace mode, while both loading screens let the caller
 * pick replace or insert through showLoadingIcon. Given a bare View, the helper wraps it in an
 * InPlaceViewSwitcher.
 */
package app.ui.placeholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.timer.CountDownButton;

import com.pelrolio.judicature.exam.R;

public class StatusViewHelper {
    private ViewSwitchable viewHelper;

    public StatusViewHelper(ViewSwitchable viewHelper) {
        this.viewHelper = viewHelper;
    }

    public StatusViewHelper(View view) {
        this(new InPlaceViewSwitcher(view));
    }

    public void showCountdownLoading(String message, boolean showLoadingIcon,
                                     boolean isAutoSubmit, CountDownButton.OnFinishListener onFinishListener) {
        View mView = viewHelper.inflateView(R.layout.loading_time);
        // The text, the countdown and its finish listener are set up only for a non-empty message;
        // an empty message shows the inflated layout untouched.
        if (!ResultCodeUtils.isEmpty(message)) {
            TextView loading_msg = mView.findViewById(R.id.loading_msg);
            loading_msg.setText(message);
            // The text is set and then hidden, so this view takes no space in the layout.
            loading_msg.setVisibility(View.GONE);
            CountDownButton cdTv = mView.findViewById(R.id.cd_tv);
            // The countdown length comes from the stored "out_time" value, which defaults to 0. At
            // 0 or below, setCountDown is skipped, but the finish listener is still attached.
            int outTime = SpUtils.getInt("out_time", 0, viewHelper.getContext()).intValue();
            if (outTime > 0) {
                cdTv.setCountDown(outTime, 1000L, "老师判卷倒计时 %ds");
            }
            cdTv.setOnFinishListener(onFinishListener);
        }
        // showLoadingIcon is passed as the replace flag: true swaps the content out, and false
        // inserts the loading view beside it.
        viewHelper.showView(mView, showLoadingIcon);
    }


    public void showMessageWithIcon(String message, int drawRes, View.OnClickListener listener) {
        final View mView = viewHelper.inflateView(R.layout.message);
        final TextView tvMsg = mView.findViewById(R.id.message_info);
        // When ResultCodeUtils reports the message empty, the shared empty-data string is shown
        // instead.
        if (!ResultCodeUtils.isEmpty(message)) {
            tvMsg.setText(message);
        } else {
            tvMsg.setText(viewHelper.getContext().getResources().getString(R.string.common_empty_msg));
        }
        final ImageView imgView = mView.findViewById(R.id.message_icon);
        imgView.setImageResource(drawRes);
        // The listener covers the whole inflated view, not just the icon or text; a null listener
        // is skipped.
        if (listener != null) {
            mView.setOnClickListener(listener);
        }
        viewHelper.showView(mView, true);
    }

    public void showEmptyMessage(String message, View.OnClickListener listener) {
        final View mView = viewHelper.inflateView(R.layout.message);
        final TextView tvMsg = (TextView) mView.findViewById(R.id.message_info);
        if (!ResultCodeUtils.isEmpty(message)) {
            tvMsg.setText(message);
        } else {
            tvMsg.setText(viewHelper.getContext().getResources().getString(R.string.common_empty_msg));
        }
        final ImageView imgView = (ImageView) mView.findViewById(R.id.message_icon);
        // Same flow as showMessageWithIcon, but with the fixed empty-data icon instead of a
        // caller-given one.
        imgView.setImageResource(R.mipmap.message_icon_empty_data);
        if (listener != null) {
            mView.setOnClickListener(listener);
        }
        viewHelper.showView(mView, true);
    }

    public void showErrorMessage(String message, View.OnClickListener listener) {
        final View mView = viewHelper.inflateView(R.layout.message);
        final TextView tvMsg = mView.findViewById(R.id.message_info);
        if (!ResultCodeUtils.isEmpty(message)) {
            // A given error message is shown verbatim only when LogUtils.isDebug is set; otherwise
            // the friendly generic string replaces it. With no message at all, the plain error
            // string is used.
            if (LogUtils.isDebug) {
                tvMsg.setText(message);
            } else {
                tvMsg.setText(viewHelper.getContext().getResources().getString(R.string.common_error_friendly_msg));
            }
        } else {
            tvMsg.setText(viewHelper.getContext().getResources().getString(R.string.common_error_msg));
        }
        final ImageView imgView = mView.findViewById(R.id.message_icon);
        imgView.setImageResource(R.mipmap.message_icon_error);
        if (listener != null) {
            mView.setOnClickListener(listener);
        }
        viewHelper.showView(mView, true);
    }

    public void showLoading(String message, boolean showLoadingIcon) {
        View mView = viewHelper.inflateView(R.layout.loading);
        // With an empty message, the loading text view is left as inflated.
        if (!ResultCodeUtils.isEmpty(message)) {
            TextView loading_msg = mView.findViewById(R.id.loading_msg);
            loading_msg.setText(message);
        }
        viewHelper.showView(mView, showLoadingIcon);
    }

    public void showNetworkError(View.OnClickListener listener) {
        final View mView = viewHelper.inflateView(R.layout.message);
        final TextView tvMsg = (TextView) mView.findViewById(R.id.message_info);
        // Network errors take no caller text and always use the no-network string and icon.
        tvMsg.setText(viewHelper.getContext().getResources().getString(R.string.common_no_network_msg));
        final ImageView imgView = (ImageView) mView.findViewById(R.id.message_icon);
        imgView.setImageResource(R.mipmap.message_icon_error_net);
        if (listener != null) {
            mView.setOnClickListener(listener);
        }
        viewHelper.showView(mView, true);
    }

    /**
     * With an InPlaceViewSwitcher behind it, this restores the content after a replace, or removes
     * one inserted view.
     */
    public void restore() {
        viewHelper.restoreView();
    }
}
