package view;

import com.pelrolio.judicature.exam.entity.RememberBookDetailEntity;
import java.util.ArrayList;

/**
 * View of the remember book detail: its items and request messages.
 */
public interface RememberBookDetailView extends BaseView {
    void showList(ArrayList<RememberBookDetailEntity> entities);

    void showRequestMessage(String message);
}
