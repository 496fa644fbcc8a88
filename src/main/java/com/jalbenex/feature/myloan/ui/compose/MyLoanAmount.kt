/*
 * Composables that show a loan amount beside its delivery date in one bottom-aligned row, plus a
 * themed preview. The amount gets a "+ " prefix, is formatted by MappingManager.formatEuro and
 * uses the confirmation status colour. The date is converted to a local date-time, printed in
 * short form and inserted into a string resource.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.extension.printShortDate
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.myloan.impl.R

import org.joda.time.DateTime

@Composable
fun MyLoanAmount(
    modifier: Modifier,
    amount: Float,
    deliveryDate: DateTime,
) {
    Row(
        modifier = modifier.wrapContentWidth(),
        verticalAlignment = Alignment.Bottom
    ) {
        // Large headline text. Because of the literal prefix, an amount of 300F shows as "+ "
        // followed by whatever formatEuro returns for 300.
        Text(
            text = "+ " + MappingManager.formatEuro(amount),
            color = ElectrumTheme.colors.text.status.confirmation,
            style = ElectrumTheme.typography.headLine1,
        )

        Spacer(modifier = Modifier.size(ElectrumTheme.spacers.xxs))

        // The row's bottom alignment and this bottom padding together keep the small date text
        // raised by xxs above the lower edge of the taller amount text.
        Text(
            text = stringResource(
                id = R.string.myloan_header_amount_delivery_date,
                deliveryDate.toLocalDateTime().printShortDate()
            ),
            modifier = Modifier.padding(bottom = ElectrumTheme.spacers.xxs),
            style = ElectrumTheme.typography.tiny.regular
        )
    }
}

@Preview
@Composable
fun MyLoanAmountPreview() {
    ElectrumTheme {
        // The preview passes DateTime.now(), so the date it shows changes with the day it is
        // rendered.
        MyLoanAmount(
            modifier = Modifier,
            amount = 300F,
            deliveryDate = DateTime.now()
        )
    }
}
