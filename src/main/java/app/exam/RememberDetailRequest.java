package app.exam;

import com.pelrolio.judicature.exam.entity.RequestRememberDetailEntity;

public interface RememberDetailRequest {
    /**
     * Three String arguments in a row; swapping any two still compiles.
     */
    void loadRememberDetail(String courseId, String projectId, String token);
    void submitRememberDetail(String courseId, RequestRememberDetailEntity requestRememberDetailEntity);
}
