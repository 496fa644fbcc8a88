/*
 * Provides the content of an expandable card showcase. `lambda-2` draws an ElectrumExpandableCard
 * titled "Par virement bancaire" and passes `lambda-1` as its body. `lambda-1` lays out an
 * explanatory text, an input holding a prefilled sample value, and a button, all centred in a
 * column.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInput
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCard
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object ComposableSingletonsElectrumExpandableCardActivityKt {
    /**
     * The column is pushed down by the medium spacer and separates its children by the small
     * spacer, so the card body does not touch the card title.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Copiez votre IBAN Nuvo et faites un virement instantané depuis votre banque.",
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.regular,
            )
            // The input edits this state directly
            val title = remember { mutableStateOf("FR76 1673 3673 7373 8333 8123 123") }
            // Because the state is remembered, text typed by the user survives recomposition of
            // this lambda.
            ElectrumInput(
                label = "Mon IBAN Nuvo",
                textState = title,
            )
            ElectrumButton(
                text = "J’ai fais le virement",
            )
        }
    }

    /**
     * The large padding is appended after the caller's modifier, so anything the caller sets, such
     * as size or background, applies outside that padding.
     */
    val `lambda-2`: @Composable (Modifier) -> Unit = { modifier ->
        ElectrumExpandableCard(
            modifier = modifier.padding(ElectrumTheme.spacers.l),
            title = "Par virement bancaire",
            content = `lambda-1`,
        )
    }
}
