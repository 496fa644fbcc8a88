/*
 * Turns results returned to the home screen into follow-up popups, and builds a password-change
 * popup on request. handleActivityResult checks the result intent's extras in a fixed order and
 * routes to one of the private show methods. showRecipientPopup then picks a popup by recipient
 * subtype. The donation and password popups use LydiaPopup and are shown only while the host
 * activity is not finishing, while the save-contact popup uses ElectrumPopupBuilder and is shown
 * at once. The only state is the context given at construction, which every popup, string lookup
 * and started activity uses.
 */
package com.jalbenex.feature.home

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.provider.ContactsContract
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addLottie
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.web.BaseWebViewActivity
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.charity.api.domain.model.Charity
import com.jalbenex.feature.payment.model.recipient.CharityRecipient
import com.jalbenex.feature.payment.model.recipient.EmailRecipient
import com.jalbenex.feature.payment.model.recipient.PhoneRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.tracking.TrackingManager
import org.jetbrains.anko.startActivity

class HomePopupHelper(private val context: Context) {

    /**
     * Handles an activity result and opens the matching popup
     * @param data the intent containing result data
     * @return true if a popup was opened, false otherwise
     */
    fun handleActivityResult(data: Intent?): Boolean {
        // Only the first matching branch runs. A paid-recipient extra wins over a charity extra,
        // and the unknown-recipient check is reached only when neither is present. A null intent
        // fails every condition and yields false.
        when {
            // Handle payment success result
            data?.hasExtra("RESULT_PAID_RECIPIENT") == true -> {
                // Extract paid recipient in a backward-compatible way
                val recipient = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("RESULT_PAID_RECIPIENT", Recipient::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<Parcelable>("RESULT_PAID_RECIPIENT") as? Recipient
                }
                // The result comes from showRecipientPopup, so a paid recipient of an unhandled
                // subtype still makes this method return false.
                return showRecipientPopup(recipient!!)
            }
            // Handle charity donation result
            data?.hasExtra("PARAM_CHARITY") == true -> {
                val charity = data.getParcelableExtra<Charity>("PARAM_CHARITY")
                // If the charity extra is present but reads as null, the when ends without
                // returning and control falls through to return false.
                if (charity != null) {
                    showDonationConfirmedPopup(charity)
                    return true
                }
            }
            // Handle unknown recipient result
            data?.getSerializableExtra("PARAM_RECIPIENT_SELECTED_FROM_LIST") == SummaryViewActivity.RecipientSelected.UNKNOWN -> {
                val recipientId = data.getStringExtra("PARAM_RECIPIENT")
                if (recipientId != null) {
                    val recipient = Recipient.createForId(context, recipientId)
                    showSaveUnknownRecipientPopup(recipient)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Shows charity donation confirmation popup with three actions
     * @param charity the charity the donation went to
     */
    private fun showDonationConfirmedPopup(charity: Charity) {
        LydiaPopup.create(context, null).apply {
            addLottie(R.raw.lottie_donation)
            addTitle(
                title = StringOrRes.fromRes(R.string.donation_confirmed_popup_title),
                description = StringOrRes.fromRes(R.string.donation_confirmed_popup_text, charity.name)
            )
            button(StringOrRes.fromRes(R.string.donation_confirmed_popup_first_button)) {
                // The first button shares a plain-text message, built from the charity name and a
                // share URL string resource, through a system chooser.
                val shareIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        context.getString(
                            R.string.donation_share,
                            charity.name,
                            context.getString(R.string.donation_share_url)
                        )
                    )
                    type = "text/plain"
                }
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_btn)))
            }
            button(StringOrRes.fromRes(R.string.donation_confirmed_popup_second_button)) {
                context.startActivity<BaseWebViewActivity>("PARAM_URL" to charity.slug)
            }
            addButton(StringOrRes.fromRes(R.string.donation_confirmed_popup_close_button))
        }.apply {
            // Shows the popup only if it is not already visible and the host activity is not
            // finishing. When no AppCompatActivity is found, the safe call yields null, which is
            // not true, so the popup is still shown.
            if (this@HomePopupHelper.context.getAppCompatActivity()?.isFinishing != true && !isShowing) {
                show()
            }
        }
    }

    /**
     * Opens change password popup and saves preference
     * @param onContinue callback when user clicks change password button
     * @return the created popup instance
     */
    fun openChangePasswordPopup(onContinue: () -> Unit): LydiaPopup {
        // The flag is written as soon as the popup is requested, before it is built or shown and
        // whether or not the user ever taps the button.
        SharedPreferencesManager.getInstance(context).putBoolean("CHANGE_PASSWORD_LATER", true)

        return LydiaPopup.create(context, null).apply {
            dismissible = false // User must interact with the popup
            addDrawable(R.drawable.popup_icon_password)
            addTitle(description = StringOrRes.fromRes(R.string.forgotten_password_change_pwd_description))
            // The popup is dismissed before onContinue runs, so the callback always runs with the
            // popup already closed.
            button(StringOrRes.fromRes(R.string.forgotten_password_change_pwd_now)) {
                dismiss()
                onContinue()
            }
        }.apply {
            // This is the same guard as for the donation popup. The instance is returned whether
            // or not it was shown.
            if (this@HomePopupHelper.context.getAppCompatActivity()?.isFinishing != true && !isShowing) {
                show()
            }
        }
    }

    /**
     * Shows a popup inviting the user to add an unknown recipient to their contacts
     * @param recipient the recipient to save
     */
    private fun showSaveUnknownRecipientPopup(recipient: Recipient): ElectrumPopupBuilder {
        return ElectrumPopupBuilder(context).apply {
            setTitle(this@HomePopupHelper.context.getString(R.string.save_unknown_recipient_popup_title))
            setDescription(this@HomePopupHelper.context.getString(R.string.save_unknown_recipient_popup_description))
            addNeutralButton(this@HomePopupHelper.context.getString(R.string.save_unknown_recipient_popup_yes)) { popup ->
                popup.dismiss()
                // The tracking event is sent before the contacts insert screen is launched.
                TrackingManager.getInstance(context).trackEvent("user_saved_contact")
                val intent = Intent(ContactsContract.Intents.Insert.ACTION, ContactsContract.Contacts.CONTENT_URI)
                // Only phone and email recipients get a prefilled field. Any other subtype opens
                // an empty insert form.
                when (recipient) {
                    is PhoneRecipient -> intent.putExtra(ContactsContract.Intents.Insert.PHONE, (recipient).phone)
                    is EmailRecipient -> intent.putExtra(ContactsContract.Intents.Insert.EMAIL, (recipient).email)
                }
                context.startActivity(intent)
            }
            addNeutralButton(this@HomePopupHelper.context.getString(R.string.save_unknown_recipient_popup_no)) { popup ->
                popup.dismiss()
            }
            // Unlike the LydiaPopup paths, this popup is shown with no check on the activity
            // finishing or the popup already showing.
            show()
        }
    }

    /**
     * Shows the appropriate popup based on recipient type
     * @param recipientPaid the recipient that was paid
     */
    private fun showRecipientPopup(recipientPaid: Recipient): Boolean {
        // Phone and email recipients both get the save-contact popup, and a charity recipient gets
        // the donation confirmation for its charity. The Boolean tells handleActivityResult
        // whether a popup was opened.
        return when (recipientPaid) {
            is PhoneRecipient -> {
                showSaveUnknownRecipientPopup(recipientPaid)
                true
            }
            is EmailRecipient -> {
                showSaveUnknownRecipientPopup(recipientPaid)
                true
            }
            is CharityRecipient -> {
                showDonationConfirmedPopup(recipientPaid.charity)
                true
            }
            else -> false // Other recipients: no popup
        }
    }

}
