// Stand-in for com.google.android.gms:play-services-tapandpay (not the real thing; a private SDK,
// not served). No wallet on this device: every request fails with TAP_AND_PAY_UNAVAILABLE.
package com.google.android.gms.tapandpay.issuer;

import androidx.annotation.Nullable;

public class PushTokenizeRequest {
    public final byte[] opaquePaymentCard;
    public final int network;
    public final int tokenServiceProvider;
    @Nullable public final String displayName;
    @Nullable public final String lastDigits;
    @Nullable public final UserAddress userAddress;

    PushTokenizeRequest(Builder b) {
        opaquePaymentCard = b.opaquePaymentCard;
        network = b.network;
        tokenServiceProvider = b.tokenServiceProvider;
        displayName = b.displayName;
        lastDigits = b.lastDigits;
        userAddress = b.userAddress;
    }

    public static final class Builder {
        private byte[] opaquePaymentCard;
        private int network;
        private int tokenServiceProvider;
        private String displayName;
        private String lastDigits;
        private UserAddress userAddress;

        public Builder setOpaquePaymentCard(byte[] value) { opaquePaymentCard = value; return this; }

        public Builder setNetwork(int value) { network = value; return this; }

        public Builder setTokenServiceProvider(int value) { tokenServiceProvider = value; return this; }

        public Builder setDisplayName(@Nullable String value) { displayName = value; return this; }

        public Builder setLastDigits(@Nullable String value) { lastDigits = value; return this; }

        public Builder setUserAddress(@Nullable UserAddress value) { userAddress = value; return this; }

        public PushTokenizeRequest build() { return new PushTokenizeRequest(this); }
    }
}
