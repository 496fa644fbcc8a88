/*
 * Models a payment recipient identified by a phone number that can be passed between Android
 * components as a Parcelable. The companion factory picks a country for the number: the member's
 * own country first, then the one found for the code "FR", then CountryPhone.france. It formats
 * the display name with that country's ISO code. The chosen country's prefix then feeds both the
 * full number used as the recipient key and the normalized id. applyTo copies the base legacy
 * fields before switching off isPhoneEnabled.
 */
package com.jalbenex.feature.payment.model.recipient

import android.content.Context
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.util.PhoneUtil
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import kotlinx.parcelize.Parcelize

@Parcelize
class PhoneRecipient(
    val phone: String,
    override val displayName: String = phone,
    override var selectedCountryPhone: CountryPhone?
) : Recipient(
    recipientType = SummaryViewActivity.RecipientType.PHONE.type,
    recipientId = phone,
    isLydia = true,
    canCheckIsRegistered = true,
    selectedCountryPhone = selectedCountryPhone
) {

    companion object {
        fun create(context: Context, phone: String): PhoneRecipient {
            val dataManager = DataManager.getInstance(context)
            var phoneCountryPhone = dataManager.findMemberCountryPhone()
            if (phoneCountryPhone == null) {
                phoneCountryPhone = dataManager.findCountryPhoneByCode("FR")
            }
            if (phoneCountryPhone == null) {
                phoneCountryPhone = CountryPhone.france
            }

            // The !! throws if formatPhoneNumber returns null for this number and ISO code, so a
            // number that cannot be formatted makes create fail.
            val formattedDisplayName = MappingManager.formatPhoneNumber(phone, phoneCountryPhone.iso)!!
            return PhoneRecipient(phone, formattedDisplayName, phoneCountryPhone)
        }
    }

    fun getFullNumber(): String {
        val phoneUtil = PhoneUtil
        return phoneUtil.normalizePhoneNumber(recipientId, selectedCountryPhone?.prefix);
    }

    /**
     * Overrides the base key, which would only strip spaces from the raw id, so the key carries
     * the country prefix as normalized by PhoneUtil.
     */
    override fun getRecipientKey(): String = getFullNumber()

    override fun getNormalizedId(): String {
        // Example with a prefix of "+33": "06 12 34 56 78" becomes "+33" plus " 6 12 34 56 78",
        // then "+33612345678" after removing spaces, while ids of two characters or fewer are kept
        // whole.
        val prefix = selectedCountryPhone?.prefix
        // Drops the first character of the number before prepending the country prefix
        val phone = if (recipientId.length > 2) recipientId.substring(1) else recipientId
        return (prefix + phone).removeSpaces()
    }

    override fun applyTo(params: PaymentSourceComponent.Params) {
        super.applyTo(params)
        params.isPhoneEnabled = false
    }
}
