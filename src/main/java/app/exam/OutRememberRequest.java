package app.exam;

import com.pelrolio.judicature.exam.entity.RequestOutRememberEntity;

public interface OutRememberRequest {
    /**
     * Submit and save share one parameter shape; only the method name tells them apart.
     */
    void submitOutRemember(String id, RequestOutRememberEntity outRememberEntity);
    void loadOutRemember(String courseId);
    void saveOutRemember(String courseId, RequestOutRememberEntity outRememberEntity);
}
