/*
 * Renders the debited-account part of a top-up screen: a label, a View-based PaymentSourceLayout
 * embedded through AndroidView, and a button row. The layout is built with attributes read from an
 * XML resource and configured for top-up with the current amount. It reports auto-selected,
 * user-selected and preselected sources back through the callbacks. The update block refreshes
 * params and amount on recomposition and stores the view, so the top-up button can pass it to
 * onTopUp. ActionButtons picks between an amount prompt and the top-up call to action by whether
 * the amount is zero.
 */
package com.jalbenex.feature.topup.ui.compose

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.util.Xml
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonAnimationType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import com.jalbenex.feature.topup.impl.R
import org.xmlpull.v1.XmlPullParser

@Composable
fun AccountExpandableContent(
    modifier: Modifier = Modifier,
    amount: Float = 0f,
    ctaLabel: String?,
    animated: Boolean,
    sourceId: String?,
    sourceLabel: String?,
    preselectedSourceId: String?,
    paymentSourceToPreSelect: PaymentSourceComponent.PaymentSourceToPreSelect?,
    onAmountAction: () -> Unit,
    onTopUp: (PaymentSourceLayout) -> Unit,
    onPreselectPaymentSource: (source: PaymentSource) -> Unit,
    onAccountSelected: (source: PaymentSource, paymentSourceLayout: PaymentSourceLayout) -> Unit
) {
    // Assigned inside the AndroidView update block and read by the top-up click; while it is null,
    // the click does nothing.
    var paymentSourceLayout: PaymentSourceLayout? = null
    Column(
        modifier = modifier.padding(top = ElectrumTheme.spacers.l),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.top_up_account_section_debited_account_label),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.big.regular
        )
        // Read during composition but used only by the factory, which runs once when the view is
        // first created.
        val paymentSourceAttrs = paymentSourceLayoutAttributes(LocalContext.current)
        AndroidView(factory = { context: Context ->
            PaymentSourceLayout(context, paymentSourceAttrs).apply {
                // Initial params for the new view; the update block replaces them with a set that
                // also carries paymentSourceToPreSelect.
                params = PaymentSourceComponent.Params(
                    displayInsufficientFunds = true,
                    designType = PaymentSourceLayout.DesignType.TOP_UP,
                    autoSelectPaymentSource = true,
                    isTopUp = true,
                    topUpAmount = amount,
                    trackingReason = PaymentSourceTrackingReason.TOP_UP
                )
                this.amount = amount

                // Auto-selection may report null, and only a non-null source is forwarded,
                // together with the layout itself.
                this.onPaymentSourceAutoSelectedListener = { paymentSource: PaymentSource? ->
                    paymentSource?.let {
                        onAccountSelected(
                            it,
                            this
                        )
                    }
                }
                this.onPaymentSourceSelectedListener =
                    { paymentSource -> onAccountSelected(paymentSource, this) }


                // Reads the layout's current selected source rather than a passed value, so
                // nothing is forwarded when no source is selected.
                this.preselectionListener = {
                    this.selectedPaymentSource?.let { onPreselectPaymentSource(it) }
                }
            }
        }, update = {
            paymentSourceLayout = it
            it.params = PaymentSourceComponent.Params(
                displayInsufficientFunds = true,
                designType = PaymentSourceLayout.DesignType.TOP_UP,
                autoSelectPaymentSource = true,
                isTopUp = true,
                topUpAmount = amount,
                paymentSourceToPreSelect = paymentSourceToPreSelect,
                trackingReason = PaymentSourceTrackingReason.TOP_UP,
            )
            it.amount = amount

            if (sourceId == preselectedSourceId) {
                // Runs only when both ids are equal, including when both are null; in the preview,
                // "source1234" against null does not match, so no call is made.
                it.autoSelectPaymentSourceForTopUp(amount, sourceId)
            }
        }
        )

        // The amount click goes straight to onAmountAction, while the top-up click needs the
        // layout captured by update.
        ActionButtons(
            buttonLabel = ctaLabel,
            animated = animated,
            amount = amount,
            onAmountClick = { onAmountAction() },
            onButtonClick = { paymentSourceLayout?.let { onTopUp(it) } })
    }
}


/**
 * With amount 1f, ActionButtons shows the "ok" call-to-action button rather than the amount
 * prompt.
 */
@Composable
@Preview
fun AccountExpandableContentPreview() {
    ElectrumTheme {
        AccountExpandableContent(
            modifier = Modifier,
            ctaLabel = "ok",
            animated = false,
            amount = 1f,
            onAmountAction = {},
            sourceId = "source1234",
            sourceLabel = "Testing source",
            preselectedSourceId = null,
            paymentSourceToPreSelect = null,
            onTopUp = {},
            onAccountSelected = { _, _ -> },
            onPreselectPaymentSource = {},
        )
    }
}

@Composable
fun ActionButtons(
    buttonLabel: String?,
    animated: Boolean,
    amount: Float = 0f,
    onAmountClick: () -> Unit,
    onButtonClick: () -> Unit
) {
    // This is an exact float comparison: 0f shows the amount-entry button, and any other value,
    // such as 0.5f or -1f, shows the buttonLabel button.
    if (amount == 0f)
        ElectrumButton(
            text = stringResource(id = R.string.top_up_account_section_amount_action_button),
            onClick = { onAmountClick() }
        )
    else
        ElectrumButton(
            text = buttonLabel,
            animationType = ElectrumButtonAnimationType.OnDemand(animated),
            onClick = { onButtonClick() })
}

/**
 * Returns an AttributeSet over the top-up XML resource, so the PaymentSourceLayout constructor
 * receives that file's root attributes as if it had been inflated. If parsing fails, the stack
 * trace is printed and the parser is wrapped at whatever position it reached.
 */
fun paymentSourceLayoutAttributes(context: Context): AttributeSet {
    val xml: XmlResourceParser = context.resources.getXml(R.xml.payment_source_layout_top_up)
    val parser: XmlPullParser = xml
    // Move the parser onto the root tag so its attributes can be read
    try {
        // next() leaves START_DOCUMENT; nextTag() then skips whitespace and stops on the first
        // start tag, or throws on any other content.
        parser.next()
        parser.nextTag()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return Xml.asAttributeSet(parser)
}
