/*
 * Builds colon-joined request payloads for the loaded member and RSA-encrypts them with that
 * member's public key. buildAuthPayload asks buildEncryptedRequestString for the plain text, which
 * joins identifiers, the device id, a timestamp and one randomly picked key-base entry. It then
 * hands that text to encryptWithPublicKey, which returns Base64 ciphertext or null. getDate2
 * supplies the timestamp when callers pass none, and encryptPaymentDataV3 takes the same
 * join-then-encrypt path for payment data. Every path reads the member from MemberManager, so a
 * member with a public key and a non-empty key base must be loaded first.
 */
package com.jalbenex.core.network.security;

import android.content.Context;
import android.util.Base64;

import com.jalbenex.core.models.Member;
import com.jalbenex.core.platform.util.DeviceIdentifier;
import com.jalbenex.feature.member.MemberManager;
import com.jalbenex.feature.tracking.TrackingManager;
import com.orhanobut.logger.Logger;

import app.strings.NativeHelper;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class AccessSafeLogicHelper {
    /**
     * Returns null instead of throwing when any listed crypto exception occurs, after logging it
     * and reporting it to tracking; callers such as buildAuthPayload test for that null. With
     * PKCS#1 v1.5 padding the plain text is capped by the key size, 245 bytes for a 2048-bit key,
     * and a longer payload ends in the caught IllegalBlockSizeException.
     */
    public static String encryptWithPublicKey(Context context, String plaintext) {
        String publicKey = MemberManager.obtain(context).member.getPublicKeyPem();
        PublicKey realPublicKey;
        String encryptedString = null;
        try {
            // Expects bare Base64 of a DER X.509 SubjectPublicKeyInfo, with no PEM header or
            // footer lines and no line breaks inside.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
            realPublicKey = KeyFactory.getInstance(NativeHelper.getString(19246)).generatePublic(keySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, realPublicKey);
            // The plain text is turned into bytes with the platform default charset, and NO_WRAP
            // keeps the ciphertext on one line so it can be embedded in a JSON string.
            encryptedString = Base64.encodeToString(cipher.doFinal(plaintext.getBytes()), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            Logger.e(e.toString());
            TrackingManager.getInstance(context).logException(e);
        }
        return encryptedString;
    }

	/**
	 * Returns a two-element JSON array as text, the ciphertext then the member id, for example
	 * ["<base64>","42"]. It returns null when no member is loaded or encryption fails. The inner
	 * call passes encrypted=false so the payload is encrypted exactly once, here.
	 */
	public static String buildAuthPayload(Context context, String identifier, String secondaryIdentifier, String cardNumberToRegister, String walletRegistrationToken,
	                                      String amountAuth, String numberOfDays, boolean hasNumberOfDays, String date) {
		Member member = MemberManager.obtain(context).getMember();
		String payloadEncrypted;

		if ( member != null ) {
			String payload = buildEncryptedRequestString (context, member, identifier, secondaryIdentifier, cardNumberToRegister, walletRegistrationToken, amountAuth, numberOfDays, hasNumberOfDays, false, date);
			payloadEncrypted = AccessSafeLogicHelper.encryptWithPublicKey (context, payload);

			if ( payloadEncrypted != null ) {
				// Base64 output holds no quote characters, so plain concatenation yields valid
				// JSON.
				return "[\"" + payloadEncrypted + "\",\"" + member.getId () + "\"]";
			}
		}

		return null;
	}

    public static String buildEncryptedRequestString(Context context, Member member, String identifier, String secondaryIdentifier, String cardNumberToRegister, String walletRegistrationToken,
                                                     String amountAuth, String numberOfDays, boolean hasNumberOfDays, boolean encrypted) {
        // Stamps the payload with the current time from getDate2.
        return buildEncryptedRequestString(context, member, identifier, secondaryIdentifier, cardNumberToRegister, walletRegistrationToken, amountAuth, numberOfDays, hasNumberOfDays, encrypted, getDate2());
    }

    /**
     * Field order is identifier, secondaryIdentifier, card number, device id, date, wallet token,
     * key id, key value and amount, then numberOfDays only when hasNumberOfDays. A null argument
     * shows up as the text "null". Fields are not escaped, so a ':' inside one shifts every later
     * field.
     */
    public static String buildEncryptedRequestString(Context context, Member member, String identifier, String secondaryIdentifier, String cardNumberToRegister, String walletRegistrationToken,
                                                     String amountAuth, String numberOfDays, boolean hasNumberOfDays, boolean encrypted, String date) {
        String plaintext = null;
        Random rand = new Random();
        // Picks one key-base entry uniformly, so a base of 3 entries gives index 0, 1 or 2. An
        // empty key base makes nextInt throw IllegalArgumentException. The id and the value below
        // are always taken from the same entry.
        int keyChoice = rand.nextInt(member.getKeyBase().size());
        plaintext = identifier + ":" + secondaryIdentifier + ":" + cardNumberToRegister + ":" + DeviceIdentifier.getDeviceId(context) + ":" + date + ":" + walletRegistrationToken + ":" +
                member.getKeyBase().get(keyChoice).getId() + ":" + member.getKeyBase().get(keyChoice).getValue() + ":" + amountAuth;
        if (hasNumberOfDays) {
            plaintext += ":" + numberOfDays;
        }
        // With encrypted=true the caller gets Base64 ciphertext, or null if encryption failed.
        if (encrypted) {
            return encryptWithPublicKey(context, plaintext);
        } else {
            return plaintext;
        }
    }

    /**
     * The payload a QR code carries for a payment: the amount, the emitter (legacy type and id), the
     * member's phone and id, this device and the date, joined like buildEncryptedRequestString, then
     * encrypted with the member's public key. The CVV is added only when hasCvv.
     */
    public static String encryptPaymentDataV3(Context context, String amount, String emitterType, String emitterId, String phone,
                                              String recipientId, String cvv, boolean hasCvv, String date) {
        String plaintext = amount + ":" + emitterType + ":" + emitterId + ":" + phone + ":" + recipientId + ":" +
                DeviceIdentifier.getDeviceId(context) + ":" + date;
        // When hasCvv is false the cvv argument is ignored even if non-null, and the payload ends
        // at the date.
        if (hasCvv) {
            plaintext += ":" + cvv;
        }
        return encryptWithPublicKey(context, plaintext);
    }

    /**
     * Reads the current time in the Europe/Paris zone whatever the device zone is, and formats it
     * as 14 digits yyyyMMddHHmmss.
     */
    public static String getDate2() {
        String s;
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"));
        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, and %02d later pads month 3 to
        // "03".
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        int second = instance.get(Calendar.SECOND);
        Object[] objArr = new Object[]{Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second)};
        s = String.format("%04d%02d%02d%02d%02d%02d", objArr);
        return s;
    }
}
