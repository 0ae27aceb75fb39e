/*
 * Declares one load taking two strings and a flag for showing a dialog.
 */
package app.exam;

public interface BankInfoPresenter {
    void loadBankInfo(String cmd5, String type, boolean showDialog);
}
