package views;

import com.pelrolio.judicature.exam.entity.CautionEntity;
import com.pelrolio.library.base.BaseFragment;

import java.util.List;

import view.BaseView;

/**
 * View of the main screen: the caution notice and the tab fragments.
 */
public interface CautionView extends BaseView {
    void onCaution(CautionEntity cautionEntity);

    void showFragments(List<BaseFragment> fragments);
}
