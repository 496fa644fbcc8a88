// Stand-in for AppsFlyer's licence-verification companion library (not the real thing; no registry serves it).
// The served AppsFlyer SDK calls checkLicense; with no licence server here, every check is refused at once.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    /** What the SDK hands in to hear the check's outcome. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("No licence server: the check is refused"));
    }
}
