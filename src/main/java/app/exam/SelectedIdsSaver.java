package app.exam;

import java.util.ArrayList;

public interface SelectedIdsSaver {
    /**
     * Declared as ArrayList, so callers cannot pass other List implementations.
     */
    void saveSelectedIds(String activityName, int distinctionKind, ArrayList<String> questionIds);
}
