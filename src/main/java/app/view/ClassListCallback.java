package app.view;

import com.pelrolio.judicature.exam.entity.ThreeClassListEntity;
import java.util.ArrayList;

/**
 * Result of loading the VIP class list.
 */
public interface ClassListCallback {
    void onSuccess(ArrayList<ThreeClassListEntity> response);

    void onError(String msg);
}
