/*
 * Renders the transfer money widget as a gradient-backed column with a close button placed over
 * its top-end corner. The column holds the animated amount input, the content shown only while
 * collapsed, and a row of three equal-width action buttons. The `expanded` flag decides what
 * shows: the collapsed content appears only when it is false, and the close button only when it is
 * true. Each button's action is built from `onSubmit` and the amount state holder itself rather
 * than its current string. The close action is built from `onStateChange`, and every action is
 * remembered against its inputs.
 */
package com.jalbenex.feature.payment.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbenex.core.R
import com.jalbenex.designsystem.core.gradientBackground
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.core.testTag
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.payment.model.TransferMoneyWidgetDesignType
import com.jalbenex.feature.payment.model.TransferMoneyWidgetTopUpWording

/**
 * Holds everything the widget needs, and `renderContent` must be called from a composable scope.
 * `amount` is a shared state holder, so its `.value` read during composition ties recomposition to
 * amount changes.
 */
private class TransferMoneyWidgetContent(
    private val amount: MutableState<String>,
    private val designType: TransferMoneyWidgetDesignType,
    private val expanded: Boolean,
    private val onStateChange: (TransferMoneyWidgetAnimationState) -> Unit,
    private val wording: TransferMoneyWidgetTopUpWording,
    private val onSubmit: (Float, TransferMoneyWidgetOperation) -> Unit,
) {

    @Composable
    fun renderContent() {
        // A Box is used so the close button can be aligned independently at TopEnd on top of the
        // column.
        Box(
            modifier = Modifier.wrapContentSize(),
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .gradientBackground(
                        colors = designType.getBackgroundColors(),
                        radius = designType.getRadius(),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Reading `amount.value` here is what makes the input recompose whenever the
                // amount text changes.
                transferAnimatedInput(
                    amount = amount.value,
                    expanded = expanded,
                    modifier = Modifier.weight(weight = 1f),
                )

                val spacers = ElectrumTheme.spacers

                TransferWidgetCollapsedContent(
                    visible = expanded.not(),
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(
                            horizontal = spacers.m,
                            vertical = if (expanded) 0.dp else spacers.s,
                        ),
                )

                // Each button gets weight 1f, so they split equally the width left after the
                // start/end padding and the two `spacers.m` gaps between them.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(
                            start = spacers.m,
                            end = spacers.m,
                            bottom = spacers.m,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(space = spacers.m),
                    verticalAlignment = Alignment.Top
                ) {
                    // The test tag reuses the resource id from `wording`, so tests find this
                    // button by that id whatever wording is chosen.
                    val transferButtonLabel =
                        stringResource(id = wording.stringId)
                    renderTransferButton(
                        label = transferButtonLabel,
                        designType = designType,
                        modifier = Modifier
                            .weight(weight = 1f)
                            .testTag(tag = wording.stringId),
                        action = remember(onSubmit, amount) { TopUpAction(onSubmit = onSubmit, amount = amount) },
                    )

                    val requestButtonLabel =
                        stringResource(id = R.string.transfer_money_widget_action_request)
                    renderTransferButton(
                        label = requestButtonLabel,
                        designType = designType,
                        modifier = Modifier
                            .weight(weight = 1f)
                            .testTag(tag = R.string.transfer_money_widget_action_request),
                        action = remember(onSubmit, amount) { RequestAction(onSubmit = onSubmit, amount = amount) },
                    )
                    val sendButtonLabel =
                        stringResource(id = R.string.transfer_money_widget_action_send)
                    renderTransferButton(
                        label = sendButtonLabel,
                        designType = designType,
                        modifier = Modifier
                            .weight(weight = 1f)
                            .testTag(tag = R.string.transfer_money_widget_action_send),
                        action = remember(onSubmit, amount) { SendAction(onSubmit = onSubmit, amount = amount) },
                    )
                }
            }
            // Declared after the Column, so inside the Box it is drawn above it.
            closeButton(
                visible = expanded,
                modifier = Modifier
                    .wrapContentSize()
                    .align(alignment = Alignment.TopEnd)
                    .padding(ElectrumTheme.spacers.l)
                    .noRippleClickable(action = remember(onStateChange) { CollapseAction(onStateChange = onStateChange) }),
            )
        }
    }
}
