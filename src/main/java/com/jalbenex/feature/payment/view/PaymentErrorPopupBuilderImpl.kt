/*
 * Builds the popup shown for a payment error from an optional PaymentErrorPopup. Title and message
 * fall back to fixed string resources whenever any link of the data chain is missing. A close
 * button labelled from R.string.ok is always added first. After it comes one extra button per
 * titled entry in the data's button list, styled by its ButtonType. Every extra button sends its
 * click through handleButtonAction, which opens the button's url in a web view and then dismisses
 * the dialog. The configured builder is returned to the caller rather than shown here.
 */
package com.jalbenex.feature.payment.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.jalbenex.core.R
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.payment.model.ButtonType
import com.jalbenex.feature.payment.model.PaymentErrorPopup
import javax.inject.Inject

class PaymentErrorPopupBuilderImpl @Inject constructor() : PaymentErrorPopupBuilder {

    override fun buildPopup(
        activityContext: Context,
        errorPopupData: PaymentErrorPopup?,
    ): ElectrumPopupBuilder {
        // Null data, a null title or a null result from localizedWithOriginalOrNull all lead to
        // the generic error title.
        val popupTitle = errorPopupData?.title?.localizedWithOriginalOrNull(activityContext)
            ?: activityContext.getString(R.string.error_title)

        // Uses the same fallback chain as the title, ending at the payment-declined text.
        val popupMessage = errorPopupData?.message?.localizedWithOriginalOrNull(activityContext)
            ?: activityContext.getString(R.string.popup_payment_declined_error)

        // Kept as StringOrRes and resolved against the activity context only when the close button
        // is added below.
        val buttonTitle = StringOrRes.of(R.string.ok)

        // The picture is not used yet: the default image is always shown
        val popupDrawableRes = errorPopupData?.picture?.let {
            com.jalbenex.monolith.R.drawable.ic_popup_3ds_rejected
        } ?: com.jalbenex.monolith.R.drawable.ic_popup_3ds_rejected

        return ElectrumPopupBuilder(activityContext).apply {
            setTitle(popupTitle)
            setDescription(popupMessage)
            setImage(popupDrawableRes)
            // Added before any data-driven buttons, so the popup has a way out even when the data
            // or its buttons list is null.
            closeButton(
                buttonTitle.resolve(activityContext).toString(),
                clickListener = { dialog ->
                    dialog.dismiss()
                }
            )

            errorPopupData?.let {
                it.buttons?.forEach { button ->
                    val title = button.title
                    val type = button.type
                    val url = button.url
                    // Entries without a title are skipped, so a list of three buttons with one
                    // null title yields two extra buttons.
                    if (title != null) {
                        // PRIMARY, SECONDARY and ALERT map to brand, neutral and danger styles.
                        // Any other value falls through to closeButton, but unlike the default
                        // close button its click still opens the url before dismissing.
                        when (type) {
                            ButtonType.PRIMARY -> addBrandButton(
                                title,
                                clickListener = { dialog ->
                                    handleButtonAction(activityContext, url, dialog)
                                }
                            )

                            ButtonType.SECONDARY -> addNeutralButton(
                                title,
                                clickListener = { dialog ->
                                    handleButtonAction(activityContext, url, dialog)
                                }
                            )

                            ButtonType.ALERT -> addDangerButton(
                                title,
                                clickListener = { dialog ->
                                    handleButtonAction(activityContext, url, dialog)
                                }
                            )

                            else -> closeButton(
                                title,
                                clickListener = { dialog ->
                                    handleButtonAction(activityContext, url, dialog)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Single path for every data-driven button click. It hands the context, url and dialog
     * straight to showMessageAndDismiss.
     */
    private fun handleButtonAction(
        context: Context,
        url: String?,
        dialog: AlertDialog,
    ) {
        showMessageAndDismiss(context, url, dialog)
    }

    private fun showMessageAndDismiss(
        context: Context,
        url: String?,
        dialog: AlertDialog,
    ) {
        // The button's url is passed as is, possibly null, and the web view is opened before the
        // dialog is dismissed.
        context.openWebView(
            url = url,
        )
        dialog.dismiss()
    }
}
