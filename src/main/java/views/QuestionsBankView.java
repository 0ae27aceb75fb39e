package views;

import com.pelrolio.judicature.exam.entity.BannerEntity;
import com.pelrolio.judicature.exam.entity.QuestionsBankEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View of the question bank: banners and the bank info.
 */
public interface QuestionsBankView extends BaseView {
    void showExamList(ArrayList<BannerEntity> list);

    void showQuestionsBank(QuestionsBankEntity bankEntity);
}
