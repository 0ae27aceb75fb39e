package app.exam;

public interface AgreementSetter {
    /**
     * Two String ids come before the flag; swapped ids still compile.
     */
    void setAgreement(String lectureId, String unionId, boolean isAgree);
}
