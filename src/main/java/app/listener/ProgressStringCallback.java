package app.listener;

public interface ProgressStringCallback {
    /**
     * characterValue is the only int; the two ids are Strings.
     */
    void sendProgressValues(String idDictionariesNumbers, String idAnswerSheets, int characterValue);

    void sendProgressText(String strAnswer);

    void clearProgress();
}
