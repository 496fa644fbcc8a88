/*
 * Turns a picked contact into a Lydia payment recipient whose type is resolved from its id,
 * carrying the contact's favourite, KYC and meta flags and a selected country phone. fromContact
 * builds one from a ContactViewItem, and getRecipientKey and applyTo adapt the base Recipient
 * behaviour for phone ids and for the payment source screen.
 */
package com.jalbenex.feature.payment.model.recipient

import android.content.Context
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.recipient.view.adapter.ContactViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactRecipient(
    override val recipientId: String,
    override val picture: String?,
    override val isFav: Boolean,
    override val isKyc: Boolean,
    override val isMeta: Boolean,
    override val displayName: String,
    override var selectedCountryPhone: CountryPhone?,
) : Recipient(
    recipientType = Recipient.resolveType(recipientId, false).type,
    recipientId = recipientId,
    selectedCountryPhone = selectedCountryPhone,
    isLydia = true,
    canCheckIsRegistered = true
) {
    /**
     * Alias for selectedCountryPhone: both names read and write the same value, which
     * getRecipientKey uses for phone ids.
     */
    var countryPhone: CountryPhone?
        get() = selectedCountryPhone
        set(value) {
            selectedCountryPhone = value
        }

    fun isFavorite(): Boolean = isFav

    companion object {
        fun fromContact(context: Context, contact: ContactViewItem, selectedRecipient: String): ContactRecipient {
            // Uses the member's own country phone, or the one for code FR when the member's is not
            // found.
            val countryPhone =
                DataManager.getInstance(context).findMemberCountryPhone() ?: DataManager.getInstance(context).findCountryPhoneByCode("FR")
            // The picture falls back to the default_user_picture name when the contact has no
            // resolvable image.
            return ContactRecipient(
                recipientId = selectedRecipient,
                picture = contact.resolveImageUrl(context) ?: "default_user_picture",
                displayName = contact.name,
                isFav = contact.isFav,
                isKyc = contact.isKyc,
                isMeta = contact.isMeta,
                selectedCountryPhone = countryPhone
            )
        }
    }

    override fun getRecipientKey(): String =
        if (recipientType == SummaryViewActivity.RecipientType.PHONE.type) {
            // Phone ids delegate to PhoneRecipient so the key takes the chosen country phone into
            // account, while other types use the normalized id.
            PhoneRecipient(recipientId, selectedCountryPhone = countryPhone).getRecipientKey()
        } else {
            getNormalizedId()
        }

    override fun applyTo(params: PaymentSourceComponent.Params) {
        super.applyTo(params)
        // Set after the base call, so this value overrides whatever super.applyTo put there.
        params.displayEditIcon = false
    }
}
