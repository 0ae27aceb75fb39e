/*
 * Declares one call that takes two strings, named password and replace.
 */
package app.listener;

public interface QuestionsBankInteractor {
    //删除消息
    void fetchBannersAndBankInfo(String password, String replace);
}
