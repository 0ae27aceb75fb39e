/*
 * Declares loading a remember detail from three strings and submitting one with a
 * RequestRememberDetailEntity.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.RequestRememberDetailEntity;

public interface RememberDetailPresenter {
    void loadRememberDetail(String courseId, String projectId, String token);
    void submitRememberDetail(String courseId, RequestRememberDetailEntity requestRememberDetailEntity);
}
