/*
 * Callbacks through which a presenter delivers the home data, question statistics and looping text
 * separately, plus finishRefresh, which tells the screen to end its refresh.
 */
package view;

import com.pelrolio.judicature.exam.entity.HomeNewDataEntity;
import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;
import com.pelrolio.judicature.exam.entity.TextLooperEntity;
import java.util.ArrayList;

/**
 * View of the home tab of the older layout.
 */
public interface HomeNewView extends BaseView {
    void onHomeDataLoaded(HomeNewDataEntity data);

    void onQuestionStatisticsLoaded(ArrayList<HomeQuestionStatisticsEntity> resultEntity);

    void onLooperTextLoaded(ArrayList<TextLooperEntity> data);

    void finishRefresh();
}
