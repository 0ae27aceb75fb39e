/*
 * Lets the user pick one of a fixed set of server base addresses and copy the login cookie
 * together with the current address. The chosen address is kept in SpUtils under "test_url".
 * initData reads it to preselect the matching radio button, and each later change calls
 * switchServer, which sends a request, stores the new address and resets ExamApiClient. The share
 * button gathers all persisted cookies, trims the text down to the login cookie, appends the
 * address, shows the result in the text field and copies it to the clipboard.
 */
package com.pelrolio.judicature.exam.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import androidx.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.base.BaseFragment;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;

import event.EventMessage;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.List;

import okhttp3.Cookie;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestConfigFragment extends BaseFragment {

    /**
     * Root view that getContentView returns.
     */
    @BindView(R.id.fl_root)
    View view;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.rb_0)
    RadioButton radioButton;
    @BindView(R.id.rb_1)
    RadioButton radioButton1;
    @BindView(R.id.rb_2)
    RadioButton radioButton2;
    @BindView(R.id.rb_3)
    RadioButton radioButton3;
    @BindView(R.id.rb_4)
    RadioButton radioButton4;
    @BindView(R.id.rb_5)
    RadioButton radioButton5;
    @BindView(R.id.rb_6)
    RadioButton radioButton6;
    @BindView(R.id.rb_7)
    RadioButton radioButton7;
    @BindView(R.id.rb_8)
    RadioButton radioButton8;
    @BindView(R.id.rb_9)
    RadioButton radioButton9;
    @BindView(R.id.rb_10)
    RadioButton radioButton10;
    @BindView(R.id.btn_share)
    Button button;
    @BindView(R.id.et_text)
    EditText editText;

    /**
     * Address read from SpUtils; empty when nothing has been stored yet.
     */
    private String currentUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_config;
    }

    @Override
    protected View getContentView() {
        return view;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        currentUrl = SpUtils.getString("test_url", "", mContext);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again on each click, because switchServer may have stored a new address
                // since initData ran.
                currentUrl = SpUtils.getString("test_url", "", mContext);
                List<Cookie> cookies = new SharedPrefsCookiePersistor(mContext).loadAll();
                StringBuilder stringBuilder = new StringBuilder();
                // Each cookie's text is appended with no separator between cookies, and only the
                // name is logged.
                for (int i = 0; i < cookies.size(); i++) {
                    String content = cookies.get(i).toString();
                    LogUtils.log("cookies", cookies.get(i).name());
                    stringBuilder.append(content);
                }
                try{
                    // Keeps only the text from the login cookie up to the first "expires". For
                    // example, "a=1; path=/singleton_login_cookie_name=xyz; expires=..." becomes
                    // "singleton_login_cookie_name=xyz; ". If the marker is missing, indexOf gives
                    // -1 and delete(0, -1) throws, so the text stays whole. If "expires" is
                    // missing, only the leading part is removed.
                    stringBuilder.delete(0, stringBuilder.indexOf("singleton_login_cookie_name="));
                    stringBuilder.delete(stringBuilder.indexOf("expires"), stringBuilder.length());

                }catch (Exception e){
                    e.printStackTrace();
                }
                // The address follows the cookie text after a blank line, and the same text goes
                // into the field and the clipboard.
                stringBuilder.append("\n\n" + currentUrl);
                editText.setText(stringBuilder.toString());
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //得到剪贴板管理器
                cm.setText(stringBuilder.toString());
                ToastUtils2.showToast(mContext, "复制成功");
            }
        });
        // An empty or missing stored address selects the first button, and an unknown one leaves
        // none checked. This runs before the listener is attached, so restoring the selection does
        // not call switchServer.
        if ("http://exam.example/app/a/".equals(currentUrl) || TextUtils.isEmpty(currentUrl)) {
            radioButton.setChecked(true);
        } else if ("http://203.0.113.1/app/a/".equals(currentUrl)) {
            radioButton1.setChecked(true);
        } else if ("http://203.0.113.2:9080/app/a/".equals(currentUrl)) {
            radioButton2.setChecked(true);
        } else if ("http://203.0.113.3:8080/app/a//".equals(currentUrl)) {
            radioButton3.setChecked(true);
        } else if ("http://203.0.113.4:8080/app/a/".equals(currentUrl)) {
            radioButton4.setChecked(true);
        } else if ("http://203.0.113.5:8080/app/a/".equals(currentUrl)) {
            radioButton5.setChecked(true);
        } else if ("http://203.0.113.6:8080/app/a/".equals(currentUrl)) {
            radioButton6.setChecked(true);
        } else if ("http://203.0.113.7/app/a/".equals(currentUrl)) {
            radioButton7.setChecked(true);
        } else if ("http://203.0.113.8:8080/app/a/".equals(currentUrl)) {
            radioButton8.setChecked(true);
        } else if ("http://203.0.113.9:8080/app/a/".equals(currentUrl)) {
            radioButton9.setChecked(true);
        } else if ("http://203.0.113.10:8080/app/a/".equals(currentUrl)) {
            radioButton10.setChecked(true);
        }
        // Each case toasts the address and switches to it. These strings must match the ones in
        // the preselection chain above, or the choice will not be restored on the next visit.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_0:
                        ToastUtils2.showToast(mContext, "http://exam.example/app/a/");
                        switchServer("http://exam.example/app/a/");
                        break;
                    case R.id.rb_1:
                        ToastUtils2.showToast(mContext, "http://203.0.113.1/app/a/");
                        switchServer("http://203.0.113.1/app/a/");
                        break;
                    case R.id.rb_2:
                        ToastUtils2.showToast(mContext, "http://203.0.113.2:9080/app/a/");
                        switchServer("http://203.0.113.2:9080/app/a/");
                        break;
                    case R.id.rb_3:
                        ToastUtils2.showToast(mContext, "http://203.0.113.3:8080/app/a//");
                        switchServer("http://203.0.113.3:8080/app/a//");
                        break;
                    case R.id.rb_4:
                        ToastUtils2.showToast(mContext, "http://203.0.113.4:8080/app/a/");
                        switchServer("http://203.0.113.4:8080/app/a/");
                        break;
                    case R.id.rb_5:
                        ToastUtils2.showToast(mContext, "http://203.0.113.5:8080/app/a/");
                        switchServer("http://203.0.113.5:8080/app/a/");
                        break;
                    case R.id.rb_6:
                        ToastUtils2.showToast(mContext, "http://203.0.113.6:8080/app/a/");
                        switchServer("http://203.0.113.6:8080/app/a/");
                        break;
                    case R.id.rb_7:
                        ToastUtils2.showToast(mContext, "http://203.0.113.7/app/a/");
                        switchServer("http://203.0.113.7/app/a/");
                        break;
                    case R.id.rb_8:
                        ToastUtils2.showToast(mContext, "http://203.0.113.8:8080/app/a/");
                        switchServer("http://203.0.113.8:8080/app/a/");
                        break;
                    case R.id.rb_9:
                        ToastUtils2.showToast(mContext, "http://203.0.113.9:8080/app/a/");
                        switchServer("http://203.0.113.9:8080/app/a/");
                        break;
                    case R.id.rb_10:
                        ToastUtils2.showToast(mContext, "http://203.0.113.10:8080/app/a/");
                        switchServer("http://203.0.113.10:8080/app/a/");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initAdapter() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    /**
     * 保存所选的服务器地址
     */
    private void switchServer(final String url) {
        // The request goes through the client instance that existed before the switch, so it still
        // uses the old address.
        ExamApiClient.getInstance(mContext).getTestData2().enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                hideLoading();
                showMessage(mContext.getResources().getString(R.string.verify_net_failure));
                // The new address is stored and the client reset even when the request fails.
                SpUtils.putString("test_url", url, mContext);
                // Resets the instance and asks for one again straight away, so a new client is
                // created now rather than on first use.
                ExamApiClient.getInstance(mContext).resetInstance();
                ExamApiClient.getInstance(mContext);
            }

            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                hideLoading();
                BaseResultEntity<String> entity = response.body();
                // A null body skips the logout step, but the address is still stored below.
                if (entity != null) {
                    boolean isSuccess = ResultCodeUtils.isSuccess(entity.getResultCode());
                    if (isSuccess) {
                        // Only a success result code wipes stored values and opens LoginActivity.
                        // Because putString comes after clearAll, the chosen address survives the
                        // wipe.
                        SpUtils.clearAll();
                        openActivity(LoginActivity.class);
                        editText.setText("");
                    }
                }
                SpUtils.putString("test_url", url, mContext);
                ExamApiClient.getInstance(mContext).resetInstance();
                ExamApiClient.getInstance(mContext);
            }
        });
    }
}
