/*
 * Read-only display of a phone or email recipient, shown as a dimmed card. The displayed id text
 * is the source of truth: currentRecipient rebuilds a Recipient from it on every read and
 * reapplies the remembered CountryPhone when the result is a ContactRecipient. updateCountryCode
 * shows the country prefix and flag only while that text is a numeric code.
 */
package com.jalbenex.feature.payment.summary.view.layout.recipient

import com.jalbenex.feature.payment.model.recipient.ContactRecipient
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadLeftDrawable
import com.jalbenex.core.extension.show
import com.jalbenex.core.util.PhoneNumberValidator
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.monolith.databinding.ItemSummaryDisabledPhoneMailRecipientBinding
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmOverloads

/**
 * Email/phone recipient chooser layout.
 *
 * It displays a view to show the current recipient.
 */
class DisabledPhoneMailRecipientLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DisabledRecipientLayout<Recipient> {

    val binding =
        ItemSummaryDisabledPhoneMailRecipientBinding.inflate(getLayoutInflater(context), this, true)

    init {
        // The card stays enabled and gets its disabled look only from the 0.4 alpha.
        binding.recipientCard.isEnabled = true
        binding.recipientCard.alpha = 0.4f
    }

    private var selectedCountryPhone: CountryPhone? = null

    /**
     * A new Recipient is built on every access, so it follows the current text; the stored
     * CountryPhone is applied only when it is non-null and the result is a ContactRecipient.
     */
    private val currentRecipient: Recipient
        get() {
            return Recipient
                .createForId(context, binding.recipientEditDisplayName.text.toString())
                .also { recipient ->
                    selectedCountryPhone?.let {
                        (recipient as? ContactRecipient)?.selectedCountryPhone = it
                    }
                }
        }

    fun updateCountryCode() {
        // For numeric text the stored CountryPhone is read back through currentRecipient, which
        // keeps an existing selection; non-numeric text hides the card and clears it.
        if (PhoneNumberValidator.isNumericCode(binding.recipientEditDisplayName.text.toString())) {
            binding.countryCodeCard.show()
            selectedCountryPhone = currentRecipient.selectedCountryPhone
        } else {
            binding.countryCodeCard.hide()
            selectedCountryPhone = null
        }
        selectedCountryPhone?.let {
            // The prefix is padded with a space on each side, and the flag is loaded into the left
            // drawable of the same text view.
            binding.countryCode.text = " ${it.prefix} "
            Picasso.get()
                .load(it.flagURL)
                .loadLeftDrawable(binding.countryCode)
        }
    }

    /**
     * Sets the label on top of the phone/mail recipient text.
     */
    @Suppress("DuplicatedCode")
    fun setLabel(label: String) {
        binding.label.text = label
    }

    /**
     * Sets the current recipient to display into the layout.
     *
     * @param recipient the current recipient
     */
    fun setRecipient(recipient: Recipient) {
        binding.recipientEditDisplayName.setText(recipient.recipientId)
        // Set before updateCountryCode so the numeric check keeps this recipient's country instead
        // of only the one createForId gives.
        selectedCountryPhone = recipient.selectedCountryPhone
        updateCountryCode()
    }
}
