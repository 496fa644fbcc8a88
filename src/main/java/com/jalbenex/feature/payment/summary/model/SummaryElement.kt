/*
 * Defines the building blocks of a payment summary screen. Each element has a string key and
 * builds its own Android view on demand from the values it was constructed with.
 * SummaryElementParser matches "$key" tokens in a template against these keys to arrange elements
 * into rows. Chooser variants wrap interactive layouts for the recipient, cashback, payment
 * source, amount and invest asset amount. The remaining variants produce plain or editable text.
 * Each createView call builds a new view, and the element keeps no reference to it.
 */
package com.jalbenex.feature.payment.summary.model

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.designsystem.R
import com.jalbenex.feature.cashback.api.domain.model.CashbackType
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryInvestAssetAmountLayout
import com.jalbenex.feature.payment.summary.view.layout.SummaryAmountChooserLayout
import com.jalbenex.feature.payment.summary.view.layout.SummaryCashbackChooserLayout
import com.jalbenex.feature.payment.summary.view.layout.SummaryInputPictureLayout
import com.jalbenex.feature.payment.summary.view.layout.SummaryPaymentSourceChooserLayout
import com.jalbenex.feature.payment.summary.view.layout.recipient.SummaryRecipientLayoutContainer
import com.jalbenex.feature.recipient.view.TransactionType
import app.strings.NativeHelper

/**
 * Sealed, so each variant is declared here and code that matches on the type can do so
 * exhaustively.
 */
sealed class SummaryElement {

    /**
     * SummaryElementParser compares this with a template token after stripping "$". If two
     * elements in the list it is given share a key, the first one wins.
     */
    abstract val key: String

    /**
     * None of the implementations here use parent or attach the view to it, so the caller must add
     * the returned view itself.
     */
    abstract fun createView(context: Context, parent: ViewGroup): View

    class InputText(
        val hintId: Int? = null,
        val text: String? = null
    ) : SummaryElement() {
        override val key: String = NativeHelper.decode(25844)

        /**
         * Reuses the InputTextPicture layout with the picture button hidden, but keeps its own
         * key. A template must therefore reference InputText by that key and not by
         * InputTextPicture's key.
         */
        override fun createView(context: Context, parent: ViewGroup) = InputTextPicture(hintId, text, addPictureVisible = false)
            .createView(context, parent)

        override fun toString(): String = "InputText"

        companion object
    }

    class InputTextPicture(
        val hintId: Int? = null,
        val text: String? = null,
        val addPictureVisible: Boolean = true,
    ) : SummaryElement() {
        override val key: String = NativeHelper.decode(11146)

        override fun createView(context: Context, parent: ViewGroup): View = SummaryInputPictureLayout(context)
            .apply {
                // A null hintId leaves the hint null instead of resolving a string resource.
                hintText = hintId?.let(context::getString)
                setText(this@InputTextPicture.text)
                // The qualified receiver is needed because the layout has a property of the same
                // name; without it the layout's value would be assigned to itself.
                this.addPictureVisible = this@InputTextPicture.addPictureVisible
            }

        override fun toString(): String = "InputTextPicture"

        companion object
    }

    /**
     * text is a var because SummaryElementParser appends later words of the same run onto it.
     */
    class Text(var text: String) : SummaryElement() {
        override val key: String = "text"
        override fun createView(context: Context, parent: ViewGroup): View {
            // The style is passed as defStyleRes. The colour set just after it overrides any text
            // colour coming from that style.
            return TextView(context, null, 0, R.style.TextStyle_Regular_SummaryText).apply {
                setTextColor(context.getColorCompat(R.color.text_primary))
                this.text = this@Text.text
            }
        }

        override fun toString(): String = "Text($text)"

        companion object
    }

    sealed class Chooser : SummaryElement() {

        /**
         * The parameter type is fully qualified because this nested class is itself named
         * Recipient and would otherwise shadow the model type.
         */
        class Recipient(val recipient: com.jalbenex.feature.payment.model.recipient.Recipient) : Chooser() {
            override val key: String = NativeHelper.decode(4252)
            override fun createView(context: Context, parent: ViewGroup): View {
                return SummaryRecipientLayoutContainer(context).apply {
                    // The single recipient is wrapped in a one-element list and passed to the
                    // setRecipients overload that takes no transaction type or label.
                    val list = listOf(recipient)
                    setRecipients(list)
                }
            }

            override fun toString(): String = "Recipient"

            companion object
        }

        class RecipientList(
            val recipients: List<com.jalbenex.feature.payment.model.recipient.Recipient>,
            val transactionType: TransactionType,
            val label: String,
        ) : Chooser() {
            override val key: String = "recipient_list"
            override fun createView(context: Context, parent: ViewGroup): View {
                return SummaryRecipientLayoutContainer(context).apply {
                    setRecipients(recipients, transactionType, label)
                }
            }

            override fun toString(): String = "RecipientList"

            companion object
        }

        /**
         * cashbackType is read only when createView runs, so changing it afterwards does not
         * update a view that was already built.
         */
        class Cashback(var cashbackType: CashbackType? = null) : Chooser() {
            override val key: String = NativeHelper.decode(8245)
            override fun createView(context: Context, parent: ViewGroup): View = SummaryCashbackChooserLayout(context, cashbackType)

            override fun toString(): String = "Cashback"

            companion object
        }

        /**
         * The initial source type is fully qualified because this nested class is itself named
         * PaymentSource.
         */
        class PaymentSource(
            val params: PaymentSourceComponent.Params? = null,
            val defaultAmount: Float = 0f,
            val initialPaymentSource: com.jalbenex.core.models.paymentsource.PaymentSource? = null
        ) : Chooser() {
            override val key: String = NativeHelper.decode(21747)
            override fun createView(context: Context, parent: ViewGroup): View {
                return SummaryPaymentSourceChooserLayout.newInstance(context, params, defaultAmount, initialPaymentSource)
            }

            override fun toString(): String = "PaymentMean"

            companion object
        }

        class Amount(
            val defaultAmount: Float = 0f,
            val focusIfEmpty: Boolean = true,
            val amountSelectionEnabled: Boolean = true
        ) : Chooser() {
            override val key: String = NativeHelper.decode(22837)
            override fun createView(context: Context, parent: ViewGroup): View {
                // The defaults start the chooser at 0 with focus requested when empty and
                // selection enabled; all three are forwarded by name to the layout.
                return SummaryAmountChooserLayout(context, initialAmount = defaultAmount, focusIfEmpty = focusIfEmpty, amountSelectionEnabled = amountSelectionEnabled)
            }

            override fun toString(): String = "Amount($defaultAmount)"

            companion object
        }

        class InvestAssetAmount(
            val infoClickListener: View.OnClickListener
        ) : Chooser() {
            override val key: String = "invest_asset_amount"
            /**
             * The click listener is handed to the layout as is. The element does not call it
             * itself.
             */
            override fun createView(context: Context, parent: ViewGroup): View = SummaryInvestAssetAmountLayout.create(context, infoClickListener)

            override fun toString(): String = "Invest"

            companion object
        }
    }
}
