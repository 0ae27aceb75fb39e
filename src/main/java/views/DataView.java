package views;

import view.BaseView;

/**
 * View of the personal data screen: saved sex, saved avatar, errors.
 */
public interface DataView extends BaseView {
    void onSexSaved(String path);

    void onAvatarSaved(String path);

    void onError(String msg);
}
