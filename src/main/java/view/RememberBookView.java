package view;

import com.pelrolio.judicature.exam.entity.RememberBookEntityAll;

/**
 * View of the remember book: its items, an export link and the result of a removal.
 */
public interface RememberBookView extends BaseView {
    void showRememberList(RememberBookEntityAll rememberBookEntityAll);

    void showLinkOptions(String url);

    void onRememberRemoved(String message);
}
