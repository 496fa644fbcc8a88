package com.jalbenex.feature.payment.model.recipient

import android.content.Context
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.recipient.view.adapter.ContactViewItem
import kotlinx.parcelize.Parcelize

/**
 * The recipient type is derived from the id, and construction throws if resolveRecipientType gives
 * no type.
 */
@Parcelize
data class ContactRecipient(
    override val recipientId: String,
    override val picture: String?,
    val isFav: Boolean,
    override val isKyc: Boolean,
    override val isMeta: Boolean,
    override val displayName: String,
    private var selectedCountryPhone: CountryPhone?,
) : Recipient(
    recipientType = Recipient.resolveRecipientType(recipientId, false).type!!,
    recipientId = recipientId,
    countryPhone = selectedCountryPhone,
    isLydiaContact = true,
    isContact = true
) {
    /**
     * Backed by the constructor property, so a later country change is parcelled and used by
     * recipientKey.
     */
    override var countryPhone: CountryPhone?
        get() = selectedCountryPhone
        set(value) {
            selectedCountryPhone = value
        }

    override val isFavorite: Boolean get() = isFav

    companion object {
        fun fromContact(context: Context, contact: ContactViewItem, selectedRecipient: String): ContactRecipient {
            // Uses the member's own country first, then falls back to the "FR" entry.
            val countryPhone =
                DataManager.getInstance(context).findMemberCountryPhone() ?: DataManager.getInstance(context).findCountryPhoneByCode("FR")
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

    override val recipientKey: String
        get() = if (recipientType == SummaryViewActivity.RecipientType.PHONE.type) {
            PhoneRecipient(recipientId, countryPhone = countryPhone).recipientKey
        } else {
            normalizedId
        }

    override fun applyTo(params: PaymentSourceComponent.Params) {
        super.applyTo(params)
        // Runs after the base setup so contacts always leave the payment source non-editable.
        params.setEditable(false)
    }
}
