/*
 * Renders the rows of a split-payment list, each showing a contributor's name, an editable euro
 * amount and a payment status marker. UsersToPay adds one UserToPayRow per UserToPay to a lazy
 * list and disables every row's amount field as soon as any user has a payment state. Each row
 * keeps the typed amount as local text state, keyed on the saved amount. On the keyboard Done
 * action, the row sends a copy of its UserToPay with the parsed amount to onUserAmountEdited. The
 * payment state decides the text color and whether a spinner or a status icon is drawn.
 */
package com.jalbenex.feature.splitaccount.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.O

import com.jalbenex.core.extension.commaToDot
import com.jalbenex.core.extension.trimTrailingSeparators
import com.jalbenex.core.platform.view.compose.FilteredBasicTextField
import com.jalbenex.core.platform.view.compose.FilteredBasicTextFieldRegex
import com.jalbenex.core.platform.view.compose.FloatToEuroVisualTransformation
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.UserToPay
import com.jalbenex.feature.splitaccount.impl.R

/**
 * Preview data with amount 0.0 and a PayWithCreditCardSuccess state, so rows built from it render
 * as VALIDATED with a disabled text color.
 */
internal val previewUserToPay = UserToPay(
    0.0f,
    Contributor(false, false, false, false, O.a(7825), 0L, false, false, false, "Doe", "", "", null, null),
    PaymentState.PayWithCreditCardSuccess("")
)

/**
 * Preview rows: one still to pay, one already paid.
 */
internal val mockUserToPayList = listOf(previewUserToPay.copy(amount = 20.0f, paymentState = null), previewUserToPay)

/**
 * Stateless toward its caller: the amount typed here only reaches the caller through
 * onUserAmountEdited when Done is pressed, and the Boolean the callback returns decides whether
 * the local text is reset.
 */
@Composable
fun UserToPayRow(
    modifier: Modifier = Modifier,
    userToPay: UserToPay,
    enabled: Boolean,
    onUserAmountEdited: (UserToPay) -> Boolean
) {

    val paymentState = userToPay.paymentState

    // A null state means nothing has started (IDLE, no icon). PaymentInProgress shows a spinner
    // instead of an icon. PayWithCreditCardSuccess gets the validated icon. Every other non-null
    // state is treated as FAILED.
    val (state, icon) = when (paymentState) {
        is PaymentState.PaymentInProgress -> State.PROGRESS to null
        is PaymentState.PayWithCreditCardSuccess -> State.VALIDATED to R.drawable.ic_validated
        else -> if (paymentState == null) {
            State.IDLE to null
        } else {
            State.FAILED to R.drawable.ic_failed
        }
    }

    // Remembered per saved amount: the field shows the saved amount again when that amount changes
    var tempAmount by remember(userToPay.amount) { mutableStateOf(userToPay.amount.toString()) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The edited amount is parsed only on Done, not on each keystroke, so intermediate text such
    // as "12," never reaches the callback.
    val keyboardActions = KeyboardActions(
        onDone = {
            if (onUserAmountEdited(userToPay.copy(amount = tempAmount.trimTrailingSeparators().commaToDot().toFloat()))) {
                // This resets the field to the amount of the UserToPay this row was built with,
                // not to the value just submitted.
                tempAmount = userToPay.amount.toString()
            }
            keyboardController?.hide()
        }
    )

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Decimal
    )

    // Only rows with no payment state use the action color; PROGRESS, VALIDATED and FAILED rows
    // all render the amount as disabled text.
    val textColor = if (state == State.IDLE) {
        ElectrumTheme.colors.text.highlight.action
    } else {
        ElectrumTheme.colors.text.disabled
    }

    val style = ElectrumTheme.typography.body.regular
        .copy(color = textColor)

    Box(
        modifier = modifier
            .background(ElectrumTheme.colors.background.neutral.z0)
            .fillMaxWidth()
            .padding(
                horizontal = ElectrumTheme.spacers.l,
                vertical = ElectrumTheme.spacers.m
            ), contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(bottom = ElectrumTheme.spacers.s),
                text = userToPay.contributor.fullName,
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.regular,
            )
            SelectionContainer {
                FilteredBasicTextField(
                    value = tempAmount,
                    filterRegex = FilteredBasicTextFieldRegex.DotOrCommaWithTwoDecimals,
                    onValueChange = { tempAmount = it.ifEmpty { "0.0" } },
                    modifier = Modifier.padding(bottom = ElectrumTheme.spacers.m),
                    enabled = enabled,
                    textStyle = style,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    visualTransformation = FloatToEuroVisualTransformation()
                )
            }
        }
        // The spinner and the status icon share the same centered slot, so at most one of them is
        // drawn.
        if (state == State.PROGRESS) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(ElectrumTheme.spacers.xl)
                    .align(Alignment.Center),
                color = ElectrumTheme.colors.brand.primary
            )
        } else {
            // The icon is non-null only for the VALIDATED and FAILED states.
            icon?.let {
                Image(
                    painterResource(icon), null, modifier = Modifier
                        .align(Alignment.Center)
                        .size(ElectrumTheme.spacers.xl)
                )
            }
        }

        // A 2dp rounded divider pinned to the bottom of the Box separates consecutive rows.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(2.dp))
                .background(ElectrumTheme.colors.background.neutral.z2)
        )
    }
}

@Preview
@Composable
private fun UserToPayPreview() {
    ElectrumTheme() {
        UserToPayRow(
            userToPay = previewUserToPay,
            enabled = true
        ) {
            // Returning false keeps whatever text was typed, since the reset branch in onDone is
            // skipped.
            false
        }
    }
}

@Preview
@Composable
private fun UserToPayValidatedPreview() {
    ElectrumTheme() {
        // The same previewUserToPay is used here, so this preview also shows the validated icon.
        UserToPayRow(
            userToPay = previewUserToPay,
            enabled = true
        ) {
            false
        }
    }
}

internal fun LazyListScope.UsersToPay(
    usersToPay: List<UserToPay>,
    onUserAmountEdited: (UserToPay) -> Boolean
) {
    // The enabled flag is computed over the whole list for each row, so all rows lock together;
    // for example, one user in PaymentInProgress disables every field.
    items(usersToPay) { userToPay ->
        UserToPayRow(
            userToPay = userToPay,
            // Editing is locked as soon as any user has a payment state
            enabled = usersToPay.none { it.paymentState != null },
            onUserAmountEdited = onUserAmountEdited
        )
    }
}
