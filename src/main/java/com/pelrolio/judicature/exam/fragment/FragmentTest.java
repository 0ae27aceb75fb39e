/*
 * Shows the parts of one subjective topic in a list, picking the topic by the "position" argument.
 * The presenter loads the topic list and calls back into showTopicList or one of the error
 * methods. Each of those first checks frameLayout, so results that arrive after the views are
 * unbound are dropped. Tapping a part opens the login screen when no token is stored, and
 * otherwise opens the question screen. The list is reloaded when that screen returns result code
 * 1.
 */
package com.pelrolio.judicature.exam.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.SubjectQuestionActivity;
import com.pelrolio.judicature.exam.adapter.SubjectiveTopicAdapter;
import com.pelrolio.judicature.exam.base.BaseFragment;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityEntity;
import com.pelrolio.judicature.exam.entity.SubjectivityTopicEntity;
import com.pelrolio.judicature.exam.presenter.SubjectivityPresenter;
import com.pelrolio.judicature.exam.presenter.impl.SubjectivityPresenterImpl;
import com.pelrolio.judicature.exam.view.SubjectivityView;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Deprecated
public class FragmentTest extends BaseFragment implements SubjectivityView, SubjectiveTopicAdapter.OnPartClickListener {

    @BindView(R.id.fl)
    FrameLayout frameLayout;

    ListView listView;
    /**
     * Index into the loaded topic list, read from the arguments in onCreateView; Bundle.getInt
     * gives 0 when the key is absent.
     */
    int position;
    ArrayList<SubjectivityTopicEntity> topics;
    SubjectivityTopicEntity.PartsBean part;
    LinearLayout listLayout;
    SubjectivityPresenter presenter;
    SubjectiveTopicAdapter adapter;
    Call<BaseResultEntity<ArrayList<SubjectivityTopicEntity>>> topicCall;

    @Override
    protected View getContentView() {
        return frameLayout;
    }

    @Override
    protected void initData() {
        // Created before any load and kept, so the retry handlers and onActivityResult can reuse
        // the same presenter.
        presenter = new SubjectivityPresenterImpl(this);
        if (NetUtils.isNetworkAvailable(mContext)) {
            if (frameLayout != null) {
                // A delay of 0 still queues the load on the main thread instead of running it
                // inside initData, so the loading indicator and request start on a later pass.
                frameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(getActivity().getResources().getString(R.string.loading), true);
                        presenter.loadTopics(getActivity());
                    }
                }, 0);
            }
        } else {
            // When offline, a tap on the error view retries only if the network is back; otherwise
            // nothing happens and the error stays. This path shows no loading indicator.
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(mContext)) {
                        presenter.loadTopics(getActivity());
                    }
                }
            });
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments must be non-null here, and "position" must be set by whoever creates the
        // fragment.
        position = bundle.getInt("position");
        View rootView = inflater.inflate(R.layout.fragment_test, container, false);
        listView = rootView.findViewById(R.id.fragment_test_listview);
        listLayout = rootView.findViewById(R.id.fragment_test_ll);
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    public void showTopicList(int classId, BaseResultEntity<ArrayList<SubjectivityTopicEntity>> resultEntiy) {
        // frameLayout is null once the bindings are cleared, so this skips results that arrive
        // after the view is gone.
        if (frameLayout != null) {
            hideLoading();
            topics = resultEntiy.getData();
            // position must be a valid index into the returned list; for example, position 2 shows
            // the third topic's lawId and parts.
            String lawId = topics.get(position).getLawId();
            List<SubjectivityTopicEntity.PartsBean> parts = topics.get(position).getParts();
            // The adapter calls back into onPartClick through this fragment, which acts as its
            // part click listener.
            adapter = new SubjectiveTopicAdapter(getActivity(), lawId, position, classId, this);
            listView.setFooterDividersEnabled(false);
            listView.setAdapter(adapter);
            // The adapter is attached first and then filled, so the list shows the new parts as
            // soon as they are replaced.
            adapter.replaceItems(parts);
        }
    }

    @Override
    public void onSubjectsLoaded(int fId, ArrayList<SubjectivityEntity> fList) {

    }

    @Override
    public void showError(String errorInfo) {
        if (frameLayout != null) {
            hideLoading();
            showToast(errorInfo);
        }
    }

    @Override
    public void showErrorWithRetry(String errorInfo) {
        if (frameLayout != null) {
            hideLoading();
            showToast(errorInfo);
            // The retry view shows the loading indicator again before reloading, matching the
            // first load in initData.
            toggleError(true, errorInfo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading(getActivity().getResources().getString(R.string.loading), true);
                    presenter.loadTopics(getActivity());
                }
            });
        }
    }

    @Override
    public void onPartClick(int classId, String lawId, String partId, String partName) {
        // TextUtils.isEmpty is true for both null and "", so a user without a token is sent to
        // login and no request code is used.
        if (TextUtils.isEmpty(com.pelrolio.judicature.exam.AppApplication.getInstance().getToken())) {
            openActivity(LoginActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("partId", partId);
            bundle.putString("partName", partName);
            bundle.putString("lawId", lawId);
            // Request code 1 is the one onActivityResult checks for.
            openActivityForResult(SubjectQuestionActivity.class, 1, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the question screen with result code 1 reloads; the reload comes back
        // through showTopicList, which builds a new adapter.
        if (requestCode == 1 && resultCode == 1) {
            presenter.loadTopics(getActivity());
        }
    }
}
