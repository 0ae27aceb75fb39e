package views;

import view.BaseView;

/**
 * View that shows the result of submitting an issue about a question.
 */
public interface CommunityView extends BaseView {
    void onSubmitSuccess(int action, Object data);

    void onError(String message);
}
