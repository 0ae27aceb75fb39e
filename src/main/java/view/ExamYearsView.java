package view;

import com.pelrolio.judicature.exam.entity.YearItemEntity;
import java.util.List;

/**
 * View that shows the exam years.
 */
public interface ExamYearsView extends BaseView {
    void showInfo(List<YearItemEntity> list);
}
