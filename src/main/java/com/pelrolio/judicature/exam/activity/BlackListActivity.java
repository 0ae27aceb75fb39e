/*
 * Hosts a CollectionFragment created with "黑名单" and "5", and lets the title bar's right button
 * toggle that fragment's edit mode. editState mirrors the mode the fragment reports back from
 * setEditMode. While edit mode is on, the back key leaves edit mode instead of closing the screen.
 * showDeleteButton and hideDeleteButton are public, and hiding also resets editState to false.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.fragment.CollectionFragment;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

/**
 * 描述：黑名单列表
 */

public class BlackListActivity extends BaseActivity {

    private CollectionFragment collectionFragment;
    /**
     * Holds the value last returned by setEditMode or set by hideDeleteButton; false means normal
     * list mode.
     */
    private boolean editState = false;

    private void addCollectionFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        /*只加载一次*/
        if (collectionFragment == null) {
            collectionFragment = CollectionFragment.newInstance("黑名单", "5");
        }
        // The fragment goes into R.id.black_fragment, and the transaction is committed
        // immediately.
        beginTransaction.add(R.id.black_fragment, collectionFragment);
        beginTransaction.show(collectionFragment).commit();
    }


    private void initTitleBar() {
        // Hides the iv_title_line view and sets the title text.
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("黑名单");
    }

    private void handleEditAction(View v) {
        if (collectionFragment != null) {
            // The fragment decides the resulting mode; storing its return value keeps editState in
            // step even if the toggle does not take effect.
            editState = collectionFragment.setEditMode(!editState);
        }
    }

    public void hideDeleteButton() {
        // Clearing editState here makes the next right-button tap request edit mode again.
        rightButton.setVisibility(View.GONE);
        editState = false;
    }

    public void showDeleteButton() {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.mipmap.icon_delete);
    }

    @Override
    protected void initView() {
        initTitleBar();
        addCollectionFragment();
        configureDeleteAction();
    }

    //按下键盘上返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (collectionFragment != null) {
            // While editing, back turns edit mode off and consumes the key. Otherwise, or when no
            // fragment exists, the normal back handling applies.
            if (editState && keyCode == KeyEvent.KEYCODE_BACK) {
                editState = collectionFragment.setEditMode(!editState);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void configureDeleteAction() {
        // rightButton is inherited; every tap toggles edit mode through handleEditAction.
        rightButton.setOnClickListener(this::handleEditAction);
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {
    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {
    }

    @Override
    protected void onNetDisconnected() {
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void handleExtras(Bundle extras) {
    }
}
