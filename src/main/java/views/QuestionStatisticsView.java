package views;

import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View of the per-law practice statistics.
 */
public interface QuestionStatisticsView extends BaseView {
    void onStatisticsLoaded(ArrayList<HomeQuestionStatisticsEntity> list);
}
