package app.view;

import com.pelrolio.judicature.exam.entity.BkglTabListEntity;
import java.util.ArrayList;

/**
 * Result of loading the exam-guide tabs.
 */
public interface BkglTabListCallback {
    void onTabsLoaded(ArrayList<BkglTabListEntity> data);

    void onLoadFailed(String msg);
}
