package view;

import com.pelrolio.judicature.exam.entity.ReportEntity;

/**
 * View that shows the report of a submitted answer sheet.
 */
public interface ReportView extends BaseView {
    void showReport(ReportEntity reportEntity);
}
