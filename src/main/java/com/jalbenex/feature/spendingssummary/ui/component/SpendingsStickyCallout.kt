/*
 * Renders a sticky, highlighted callout from spendings callout data, turning its optional string
 * resource ids into text and its optional button title into a button, with a preview that feeds it
 * sample core resources.
 */
package com.jalbenex.feature.spendingssummary.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.organism.callout.compose.callout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutShape
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutTitleType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsCalloutTypeData

@Composable
internal fun SpendingsStickyCallout(data: SpendingsCalloutTypeData) {
    // A null title or description becomes an empty string. A button is shown only when buttonTitle
    // is set; clicking it calls onClick if present and otherwise does nothing, so an onClick
    // without a buttonTitle is never reachable.
    callout(
        title = data.title?.let { title -> stringResource(title) } ?: "",
        description = data.description?.let { description -> stringResource(description) } ?: "",
        type = ElectrumCalloutType.Highlight,
        shape = ElectrumCalloutShape.Sticky,
        buttonType = data.buttonTitle?.let { buttonTitle ->
            ElectrumCalloutButtonType.Button(
                title = stringResource(buttonTitle),
                onClick = { data.onClick?.invoke() }
            )
        } ?: ElectrumCalloutButtonType.None,
        titleType = ElectrumCalloutTitleType.Large,
        horizontalAlignment = Alignment.Start,
        textAlign = TextAlign.Center
    )
}

@Preview
@Composable
private fun SpendingsStickyCalloutPreview() {
    // Passes title, description and button title so the preview shows every part of the callout.
    SpendingsStickyCallout(
        SpendingsCalloutTypeData(
            title = R.string.ad_loan_title,
            description = R.string.discover_interstitial_description_joint_accounts,
            buttonTitle = R.string.accept_button
        )
    )
}
