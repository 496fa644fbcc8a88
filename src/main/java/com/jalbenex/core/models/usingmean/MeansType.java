/*
 * Maps each payment means to its string code and back.
 */
package com.jalbenex.core.models.usingmean;

public enum MeansType {
    LYDIA("0"),
    CREDIT_CARD("1"),
    SPONSOR_CARD("3"),
    LYDIA_CARD("7"),
    LYDIA_ACCOUNT("4"),
    BANK_ACCOUNT("11"),
    REMUNERATED_SAVINGS("15"),
    CREDIT_LINE("16"),
    APPLE_PAY("17");

    private final String code;

    MeansType(String code) {
        this.code = code;
    }

    /**
     * The scan follows declaration order, and since the codes are unique at most one matches:
     * fromCode("7") gives LYDIA_CARD, while "2", "07" or null give null.
     */
    public static MeansType fromCode(String code) {
        for (MeansType meanType : MeansType.values()) {
            if (meanType.code.equals(code)) {
                return meanType;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public boolean is(String code) {
        return this.code.equals(code);
    }
}
