/*
 * Lets the user pick exam volume one or two from a radio group and turns that choice into a ZNZJ
 * question-history record for a caller. The checked-change listener keeps the choice in
 * selectedVolume, and only buildQuestionHistory reads it; the lifecycle and event hooks do
 * nothing.
 */
package com.pelrolio.judicature.exam.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;

import event.EventMessage;

public class IntelligenceGroupFragment extends ExamBaseFragment {

    private RadioGroup volumesGroup;
    /**
     * Null until a listed radio button is checked; any other checked id leaves it unchanged.
     */
    private String selectedVolume = null;

	public DBQuestionHistoryEntity buildQuestionHistory() {
		// Returns null after a toast when nothing is selected, so callers must check for null.
		if (TextUtils.isEmpty(selectedVolume)) {
			showToast("请选择内容");
			return null;
		}
		DBQuestionHistoryEntity entity = new DBQuestionHistoryEntity();
		// For volume 1 the request JSON is {"code":"1"}; any value other than 1 is labeled 卷二.
		entity.setZjmcRequestJson("{\"code\":\""+ selectedVolume +"\"}");
		if (TextUtils.equals(selectedVolume, "1")) {
			entity.setHomeShowName("卷一");
		} else {
			entity.setHomeShowName("卷二");
		}
		entity.setQuestionType("ZNZJ");
		return entity;
	}

	@Override
    protected int getLayoutId() {
        return R.layout.fragment_intelligence_group;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

	@Override
	protected boolean isEventBusEnabled() {
		return false;
	}

    @Override
    protected void initView() {
        bindViews();
        initData();
        setupVolumeListener();
    }

    private void initData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }


	@Override
	protected void onEventReceived(EventMessage event) {

	}

	private void bindViews() {
        volumesGroup = rootView.findViewById(R.id.inte_group_volumes_rg);
    }

    private void setupVolumeListener() {
        volumesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.inte_group_volumes_one:
                        selectedVolume = "1";
                        break;
                    case R.id.inte_group_volumes_two:
                        selectedVolume = "2";
                        break;
                }
            }
        });
    }
}
