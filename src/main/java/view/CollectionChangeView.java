package view;

/**
 * View that shows the message of a collect or uncollect request.
 */
public interface CollectionChangeView extends BaseView {
    void onCollectionChanged(String message);
}
