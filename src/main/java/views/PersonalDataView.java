package views;

import view.BaseView;

/**
 * View of the personal data screen: saved sex, saved avatar, errors.
 */
public interface PersonalDataView extends BaseView {
    void onSexSaved(String message);

    void onAvatarSaved(String path);

    void onError(String msg);
}
