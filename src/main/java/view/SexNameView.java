package view;

import com.pelrolio.judicature.exam.entity.RequestSexNameEntity;

/**
 * View that shows the saved sex and nickname.
 */
public interface SexNameView extends BaseView {
    void showSexName(RequestSexNameEntity data);
}
