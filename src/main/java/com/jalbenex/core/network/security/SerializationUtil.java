/*
 * Hashes a raw PIN together with the loaded member's email, and formats floats for requests.
 * encodePinCode2 reads the member from MemberManager and tries once more after logging. It throws
 * RuntimeException when the member or the email is still missing, and otherwise hands email plus
 * PIN to md5Hex, which returns a lowercase 32-character hex digest.
 */
package com.jalbenex.core.network.security;

import android.content.Context;

import com.jalbenex.core.models.Member;
import com.jalbenex.feature.legacy.StorageOperations;
import com.jalbenex.feature.member.MemberManager;
import com.jalbenex.feature.tracking.TrackingManager;

import app.strings.NativeHelper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class SerializationUtil {
    /**
     * @param rawPin Pin en clair (non haché)
     * @return md5(email+rawPin)
     */
    public static String encodePinCode2(Context context, String rawPin) {
        Member member = MemberManager.obtain(context).getMember();
        // The lookup is repeated once, after a log entry, before the method gives up.
        if (member == null) {
            TrackingManager.getInstance(context).log(NativeHelper.getString(24707));
            member = MemberManager.obtain(context).getMember();
        }

        // Before throwing, logs the manager's member and the raw "user_profile" preference so the
        // report shows what was stored.
        if (member == null) {
            TrackingManager.getInstance(context).log("SerializationUtil encodePinCode(): profile from DataManager is null");
            TrackingManager.getInstance(context).log("SerializationUtil encodePinCode(): DataManager profile: " + MemberManager.obtain(context).getMember());
            TrackingManager.getInstance(context).log("SerializationUtil encodePinCode(): string value of profile: " + StorageOperations.getStringPreference(context, "user_profile"));
            throw new RuntimeException("Can't encode PIN without a profile");
        }
        String email = member.getEmail();
        if (email == null) {
            throw new RuntimeException("Can't encode PIN without an email");
        }
        return md5Hex(email + rawPin);
    }

    public static String formatTwoDecimals(float number) {
        // Locale.US forces a '.' separator on every device, so 3.5f becomes "3.50".
        return String.format(Locale.US, "%.02f", number);
    }

    public static String md5Hex(String message) {
        // A null message yields null rather than a digest.
        if (message == null) {
            return null;
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        digest.reset();

        // Bytes come from the platform default charset, so non-ASCII text hashes according to that
        // charset.
        digest.update(message.getBytes());
        byte[] hash = digest.digest();
        // Signum 1 reads the hash as a positive number, but toString drops leading zeros. The loop
        // pads back to 32 characters, so a digest starting with byte 0x0a regains its leading "0".
        String buf = new BigInteger(1, hash).toString(16);
        while (buf.length() < 32)
            buf = "0" + buf;
        return buf;
    }
}
