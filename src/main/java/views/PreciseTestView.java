package views;

import com.pelrolio.library.base.BaseFragment;
import java.util.List;

import view.BaseView;

/**
 * View of the precise test screen.
 */
public interface PreciseTestView extends BaseView {
    void onFragmentsLoaded(List<BaseFragment> fragments);
}
