/*
 * Renders one loan installment as a clickable card. The euro amount is pinned to the top-end
 * corner of a Box, and a Column under it holds a status row and, for recoverable installments, a
 * recover button. Two inputs drive all of the styling: whether dueDate has already passed, and
 * isRecoverable. A past installment that cannot be recovered gets a check icon and a
 * struck-through amount. A recoverable one gets disabled text colours, plus a cross icon once its
 * date has passed. Tapping the card or the button calls the same onClick.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.R
import com.jalbenex.core.extension.printDateTimeSlash
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import org.joda.time.DateTime

@Composable
fun MyLoanInstallment(
    modifier: Modifier,
    installmentNumber: Int,
    @Suppress("UNUSED_PARAMETER") isHighlighted: Boolean = false,
    amount: Float,
    dueDate: DateTime,
    isRecoverable: Boolean,
    onClick: () -> Unit,
) {
    // The Box click and the button click both forward to onClick, so the caller cannot tell which
    // one was tapped.
    Box(modifier.clickable(onClick = { onClick() })) {
        Text(
            modifier = Modifier.align(Alignment.TopEnd),
            text = MappingManager.formatEuro(amount),
            // Past installments are struck through unless they can still be recovered
            style = ElectrumTheme.typography.body.regular
                .copy(textDecoration = TextDecoration.LineThrough)
                .takeIf { dueDate.isBeforeNow && !isRecoverable }
                ?: ElectrumTheme.typography.body.regular,
        )
        // Box stacks its children from the top-start, so this Column is drawn in the same area as
        // the amount Text rather than below it.
        Column(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Installments that are not yet due get neither an icon nor a spacer, so their
                // title starts at the very start of the row.
                if (dueDate.isBeforeNow) {
                    Image(
                        painter = painterResource(
                            R.drawable.ic_circle_cross.takeIf { isRecoverable }
                                ?: R.drawable.ic_circle_check
                        ),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(ElectrumTheme.spacers.s))
                }

                // installmentNumber is zero-based: the preview passes 0, and the title shows 1.
                Text(
                    text = stringResource(
                        com.jalbenex.feature.myloan.impl.R.string.myloan_details_installment_title_deadline,
                        installmentNumber + 1
                    ),
                    color = ElectrumTheme.colors.text.primary.takeIf { !isRecoverable }
                        ?: ElectrumTheme.colors.text.disabled,
                    style = ElectrumTheme.typography.body.regular,
                )
                Spacer(modifier = Modifier.width(ElectrumTheme.spacers.xs))
                Text(
                    text = "\u2022 ${dueDate.printDateTimeSlash()}",
                    color = ElectrumTheme.colors.text.secondary.takeIf { !isRecoverable }
                        ?: ElectrumTheme.colors.text.disabled,
                    style = ElectrumTheme.typography.tiny.regular,
                )
            }
            // The button depends only on isRecoverable, so a recoverable installment that is not
            // yet due also shows it.
            if (isRecoverable) {
                Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
                ElectrumButton(
                    modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                    text = stringResource(com.jalbenex.feature.myloan.impl.R.string.myloan_details_installment_recover_button),
                    onClick = { onClick() }
                )
            }
        }
    }
}

@Preview
@Composable
fun MyLoanInstallmentItemScreenPreview() {
    ElectrumTheme {
        // The due date is the current time, right on the past/future boundary, so whether the icon
        // appears depends on when isBeforeNow is checked. The button always appears, because
        // isRecoverable is true.
        MyLoanInstallment(
            modifier = Modifier,
            installmentNumber = 0,
            amount = 50f,
            dueDate = DateTime.now(),
            isRecoverable = true,
            onClick = {}
        )
    }
}
