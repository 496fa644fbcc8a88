// Stand-in for com.google.android.gms:play-services-tapandpay (not the real thing; a private SDK,
// not served). No wallet on this device: every request fails with TAP_AND_PAY_UNAVAILABLE.
package com.google.android.gms.tapandpay.issuer;

public class TokenStatus {
    private final int tokenState;
    private final boolean isSelected;

    public TokenStatus(int tokenState, boolean isSelected) {
        this.tokenState = tokenState;
        this.isSelected = isSelected;
    }

    public int getTokenState() {
        return tokenState;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
