package app.exam;

import java.util.ArrayList;

public interface ExamRecordSubmitter {
    /**
     * Ten Strings plus an int and a list; the compiler does not check the order of the Strings.
     */
    void submitExamRecord(String id, int nAnswerListView, String selectedValues, String s1, String jsonParam, String s2,
                          ArrayList<String> mIdsErr, String s3, String jsonParamEncrypt, String s4, String s5, String s6);
}
