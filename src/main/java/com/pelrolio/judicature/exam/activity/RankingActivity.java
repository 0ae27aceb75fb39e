/*
 * Shows a ranking screen with two tabs, each backed by a RankingFragment, plus a back button in
 * its own title bar. initView hides the base toolbar, marks the score tab as selected and sends
 * clicks on all three buttons to onClick; initFragments then puts the score fragment on screen.
 * Tab clicks go through switchTab, which recolors both buttons and, in one transaction, hides the
 * other fragment and either adds or shows the chosen one. The fragments are tagged "first" and
 * "second" so the FragmentManager can find them again by tag.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.fragment.RankingFragment;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;

import event.EventMessage;

import ranking.RankingPresenter;

/**
 * 排名页
 */
public class RankingActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Tab ids passed to switchTab; they differ from the indexes given to
     * RankingFragment.newInstance, which are 0 for score and 1 for city.
     */
    private static final int TAB_SCORE = 1;
    private static final int TAB_CITY = 2;

    @BindView(R.id.title_rank_ib_leftbtn)
    ImageButton ibLeft;
    @BindView(R.id.title_rank_bt1)
    Button btScore;
    @BindView(R.id.title_rank_bt2)
    Button btCity;

    private RankingFragment scoreFragment;
    private RankingFragment cityFragment;
    /**
     * Reassigned on every switch because a FragmentTransaction can be committed only once.
     */
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void initView() {
        //隐藏父类toolbar
        toolbar.setVisibility(View.GONE);

        setupTabs();
        initFragments();
    }


    /**
     * Sets the same starting state that initFragments shows: score selected and colored
     * btn_select_ranking, city colored btn_noselect_ranking.
     */
    private void setupTabs()
    {
        btScore.setSelected(true);
        btCity.setSelected(false);
        btScore.setTextColor(ColorUtils2.getColor(getResources(), R.color.btn_select_ranking));
        btCity.setTextColor(ColorUtils2.getColor(getResources(), R.color.btn_noselect_ranking));
        btScore.setOnClickListener(this);
        btCity.setOnClickListener(this);
        ibLeft.setOnClickListener(this);
    }

    private void initFragments()
    {
        fragmentManager = getSupportFragmentManager(); //初始化FragmentManager
        // Looking fragments up by tag reuses ones the FragmentManager already holds, for example
        // after the activity is recreated, instead of adding duplicates.
        scoreFragment = (RankingFragment) fragmentManager.findFragmentByTag("first");
        cityFragment = (RankingFragment) fragmentManager.findFragmentByTag("second");
        if (cityFragment == null) {
            cityFragment = RankingFragment.newInstance(1);
        }

        transaction = fragmentManager.beginTransaction();
        // Only a missing score fragment is added here; the city fragment is added by switchTab the
        // first time its tab is chosen.
        if (scoreFragment == null) {
            scoreFragment = RankingFragment.newInstance(0);
            transaction.hide(cityFragment).add(R.id.ranking_framelayout, scoreFragment, "first").commit();
        } else {
            transaction.hide(cityFragment).show(scoreFragment).commit();
        }
    }

    /**
     * Any value other than TAB_SCORE or TAB_CITY changes nothing and leaves the new transaction
     * uncommitted.
     */
    private void switchTab(int whichFrag)
    {
        transaction = fragmentManager.beginTransaction();
        if (whichFrag == TAB_SCORE) {
            btScore.setSelected(true);
            btCity.setSelected(false);
            btScore.setTextColor(ColorUtils2.getColor(getResources(), R.color.btn_select_ranking));
            btCity.setTextColor(ColorUtils2.getColor(getResources(), R.color.btn_noselect_ranking));
            // isAdded decides between add and show; when the fragment is not attached, a fresh
            // instance replaces the field and is added under its tag.
            if (!scoreFragment.isAdded())
            {
                scoreFragment = RankingFragment.newInstance(0);
                transaction.hide(cityFragment).add(R.id.ranking_framelayout, scoreFragment, "first").commit();
            } else {
                transaction.hide(cityFragment).show(scoreFragment).commit();
            }
        } else if (whichFrag == TAB_CITY) {
            btScore.setSelected(false);
            btCity.setSelected(true);
            btCity.setTextColor(ColorUtils2.getColor(getResources(), R.color.btn_select_ranking));
            btScore.setTextColor(ColorUtils2.getColor(getResources(), R.color.btn_noselect_ranking));
            if (!cityFragment.isAdded()) {
                cityFragment = RankingFragment.newInstance(1);
                transaction.hide(scoreFragment).add(R.id.ranking_framelayout, cityFragment, "second").commit();
            } else {
                transaction.hide(scoreFragment).show(cityFragment).commit();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on views with any other id are ignored.
        switch (v.getId())
        {
            case R.id.title_rank_ib_leftbtn:
                finish();
                break;

            case R.id.title_rank_bt1:
                switchTab(TAB_SCORE);
                break;

            case R.id.title_rank_bt2:
                switchTab(TAB_CITY);
                break;
        }
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected void initData() {

    }



    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isStatusBarTranslucent() {
        return true;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    /**
     * This two-argument onCreate overload builds a RankingPresenter on this activity and starts
     * its data load after the base class setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);


        new RankingPresenter(this).loadData();
    }
}
