/*
 * A single callback that receives the loaded notifications as one list, alongside the BaseView
 * states.
 */
package view;

import com.pelrolio.judicature.exam.entity.dbEntity.NotificationEntity;
import java.util.ArrayList;

/**
 * View of the notification list.
 */
public interface NotificationView extends BaseView {
    void onNotificationsLoaded(ArrayList<NotificationEntity> data);
}
