package views;

import com.pelrolio.judicature.exam.entity.BkglInfoEntity;
import java.util.List;

/**
 * Result of loading the articles of an exam-guide category.
 */
public interface BkglInfoLoadCallback {
    void onSuccess(List<BkglInfoEntity> resultList);

    void onError(String error);
}
