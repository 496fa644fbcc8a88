// Stand-in for the Samsung Pay SDK (not the real thing; a vendor download, not served): used only
// as a class whose public int constants are read by reflection; this stand-in declares none.
package com.samsung.android.sdk.samsungpay.v2.card;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

/**
 * No instance can be made here, unlike the SDK's CardManager, which is built from a Context and a
 * PartnerInfo.
 */
public final class CardManager extends SpaySdk {
    private CardManager() {}
}
