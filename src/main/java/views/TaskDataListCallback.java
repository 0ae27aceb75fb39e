package views;

import com.pelrolio.judicature.exam.entity.TaskInformationEntity;
import java.util.ArrayList;

/**
 * Result of loading the materials of a VIP task.
 */
public interface TaskDataListCallback {
    void onLoadSuccess(ArrayList<TaskInformationEntity> list);

    void onLoadError(String message, String type);
}
