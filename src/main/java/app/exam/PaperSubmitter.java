/*
 * Declares one paper-submission call with thirteen parameters (eight Strings, two ints, an answer
 * list, a raw HashMap and a CountDownButton finish listener), so callers must match positions
 * exactly.
 */
package app.exam;

import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.library.widgets.timer.CountDownButton;

import java.util.HashMap;
import java.util.List;

public interface PaperSubmitter {
    void submitPaper(String id, int type, String title, String mLastIndex, String aLong, List<UserAnswerEntity> list1,
                     String NextInstallment, String s, String name, String price, int i, HashMap hashMap,
                     CountDownButton.OnFinishListener days);
}
