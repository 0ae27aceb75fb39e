/*
 * Declares adding, clearing and updating remembers; adding and updating each take a string and a
 * RequestOutRememberEntity.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.RequestOutRememberEntity;

public interface RememberBookRequestPresenter {
    void addRemember(String id, RequestOutRememberEntity outRememberEntity);
    void clearRemember(String courseId);
    void updateRemember(String courseId, RequestOutRememberEntity outRememberEntity);
}
