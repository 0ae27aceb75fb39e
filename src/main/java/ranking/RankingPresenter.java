package ranking;

import android.content.Context;

/**
 * 排行榜页的 presenter. RankingActivity builds it only in the persistable onCreate overload; the two
 * RankingFragment pages fetch their score and city lists themselves, so there is nothing left to load.
 */
public class RankingPresenter {
    public RankingPresenter(Context context) {
    }

    public void loadData() {
    }
}
