/*
 * Stores an encoded pin and a retry counter in preferences through StorageOperations, and checks
 * pin attempts against them. Saving or resetting the pin, and each successful check, puts the
 * counter back to 3. Each wrong pin lowers it by one. Once it reaches 0, every check fails until
 * something resets it.
 */
package com.jalbenex.feature.pincode;

import android.content.Context;

import com.jalbenex.core.network.security.SerializationUtil;
import com.jalbenex.feature.legacy.StorageOperations;

import app.strings.NativeHelper;

public class PinCodeManager {
    public static final String KEY_PIN_CODE = "pin_code";
    public static final String KEY_RETRY = "pin_retry";

    /**
     * Clears the string stored under the key read from NativeHelper and restores the full count of
     * 3 retries.
     */
    public static void resetPin(Context context) {
        StorageOperations.putStringPreference(context, NativeHelper.getString(11576), null);
        StorageOperations.putIntPreference(context, KEY_RETRY, 3);
    }

    public static int getRetries(Context context) {
        return StorageOperations.getIntPreference(context, KEY_RETRY, 3);
    }

    public static void decrementRetries(Context context) {
        // Reads and then writes the counter in separate calls, so two calls running at once could
        // both write the same new value.
        StorageOperations.putIntPreference(context, KEY_RETRY, getRetries(context) - 1);
    }

    public static void resetRetries(Context context) {
        StorageOperations.putIntPreference(context, KEY_RETRY, 3);
    }

    public static void savePinCode(Context context, String pinCode) {
        StorageOperations.putStringPreference(context, KEY_PIN_CODE, SerializationUtil.encodePinCode2(context, pinCode));
        StorageOperations.putIntPreference(context, KEY_RETRY, 3);
    }

    public static boolean verifyPinCode(Context context, String pinCode) {
        // With 3 retries, three wrong pins leave the counter at 0, and from then on even the
        // correct pin returns false here without any comparison.
        if (getRetries(context) <= 0) {
            return false;
        }
        String storedCode = StorageOperations.getStringPreference(context, KEY_PIN_CODE);
        String encode = SerializationUtil.encodePinCode2(context, pinCode);
        // A null pin or no stored code returns false and leaves the retry counter unchanged.
        if (pinCode == null || storedCode == null) {
            return false;
        }
        // The input is encoded the same way as in savePinCode and then compared with the stored
        // string, so the raw pin is never compared directly.
        if (encode.equals(storedCode)) {
            resetRetries(context);
            return true;
        }
        // A wrong pin costs one retry, for example 3 to 2.
        decrementRetries(context);
        return false;
    }
}
