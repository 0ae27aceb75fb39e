/*
 * Callbacks through which a presenter hands a community question screen its question and its
 * posts, or the message of a failed post load or a retry error. They come in addition to the
 * BaseView states.
 */
package view;

import com.pelrolio.judicature.exam.entity.AllPostEntity;
import com.pelrolio.judicature.exam.entity.CommuntiyQuestionEntity;
import java.util.ArrayList;

/**
 * View of a community question and its posts.
 */
public interface CommunityQuestionView extends BaseView {
    void onQuestionLoaded(CommuntiyQuestionEntity currentQuestion);

    void onPostsLoaded(ArrayList<AllPostEntity> posts);

    void onPostsLoadFailed(String message);

    void onRetryError(String msg);
}
