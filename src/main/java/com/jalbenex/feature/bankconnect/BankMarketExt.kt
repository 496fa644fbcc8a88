/*
 * Maps a member's mobile number to its country ISO code through the parsed dial code, and returns
 * null on any failure.
 */
package com.jalbenex.feature.bankconnect

import android.content.Context
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.legacy.DataManager

fun Context.resolveBankMarketForMember(member: Member): String? {
    return try {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        // With an empty region only numbers in international form parse; for example, +33… gives
        // the dial code "33" for the lookup.
        val phoneNumber = phoneNumberUtil.parse(member.mobileNumber, "")
        DataManager.getInstance(this).findCountryPhoneByDialCode(phoneNumber.countryCode.toString())
            ?.iso
    } catch (e: Exception) {
        BugTracker.recordException(e)
        e.printStackTrace()
        null
    }
}
