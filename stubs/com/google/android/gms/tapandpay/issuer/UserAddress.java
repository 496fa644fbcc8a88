// Stand-in for com.google.android.gms:play-services-tapandpay (not the real thing; a private SDK,
// not served). No wallet on this device: every request fails with TAP_AND_PAY_UNAVAILABLE.
package com.google.android.gms.tapandpay.issuer;

public class UserAddress {
    /**
     * No way to build one here, unlike the library's newBuilder().
     */
    private UserAddress() {}
}
