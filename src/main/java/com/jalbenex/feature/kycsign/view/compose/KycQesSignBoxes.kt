/*
 * Builds the Compose content of a contract-signing sheet: a title, one checkbox row per contract
 * clause, a validate button and a help button. KycQesSignBoxes keeps the checked state of each
 * clause in a map keyed by clause id. After every toggle it reports upward whether all clauses are
 * checked. KycQesContractSheetContent stores that flag and uses it to enable the validate button.
 * Both buttons are view-based widgets hosted through AndroidView, so their text, enabled state and
 * click listeners are applied in update. A tap on a clause link passes that clause's PDF up
 * through onPdfClicked.
 */
package com.jalbenex.feature.kycsign.view.compose

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycsign.model.KycQesContract
import com.jalbenex.feature.kycsign.model.KycQesContractPdf
import okhttp3.internal.toImmutableMap

/**
 * Receives the PDF attached to the clause whose link text was tapped.
 */
internal typealias OnPdfClicked = (KycQesContractPdf) -> Unit
/**
 * Receives true only when every clause of a non-empty contract is checked.
 */
internal typealias OnClauseChecked = (Boolean) -> Unit

/**
 * onValidated fires only from the validate button, which stays disabled until the clause boxes
 * report that all are checked.
 */
@Composable
internal fun KycQesContractSheetContent(
    modifier: Modifier = Modifier,
    contract: KycQesContract?,
    onPdfClicked: OnPdfClicked,
    onHelpClicked: () -> Unit,
    onValidated: () -> Unit,
) {
    val spacers = ElectrumTheme.spacers
    Column(
        modifier = modifier
            .padding(
                start = spacers.m,
                end = spacers.m,
                top = spacers.l,
                bottom = spacers.s,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.kyc_qes_contract_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacers.s),
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.headLine2,
        )

        // Starts false and changes only when a box is toggled, so with a null contract or no
        // clauses the validate button never becomes enabled.
        var validated by remember { mutableStateOf(false) }

        KycQesSignBoxes(
            contract = contract,
            onPdfClicked = onPdfClicked,
            onClauseChecked = { validated = it },
        )

        val validateText = stringResource(id = R.string.kyc_qes_contract_button)
        // Read during composition, so each toggle recomposes this scope and update reapplies
        // isEnabled to the same button instance.
        val validateEnabled = validated
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            factory = { context ->
                com.jalbenex.designsystem.electrum.molecules.button.Button(
                    context,
                    null,
                    0,
                    com.jalbenex.designsystem.R.style.Lydia_Button_Stacked_Primary,
                ).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                }
            },
            update = { button ->
                button.text = validateText
                button.isEnabled = validateEnabled
                button.setOnClickListener {
                    // The listener is replaced on every update, so a click always calls the latest
                    // onValidated lambda.
                    onValidated()
                }
            },
        )

        val helpText = stringResource(id = R.string.kyc_qes_contract_help_button)
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            factory = { context ->
                com.jalbenex.designsystem.electrum.molecules.button.Button(
                    context,
                    null,
                    0,
                    com.jalbenex.designsystem.R.style.Lydia_Button_Stacked_TextOnly,
                ).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                }
            },
            update = { button ->
                button.text = helpText
                button.setOnClickListener {
                    onHelpClicked()
                }
            },
        )
    }
}

@Composable
@Preview
internal fun KycQesContractSheetContentPreview() {
    ElectrumTheme(false) {
        // A null contract renders the title and both buttons with no clause rows, and the validate
        // button disabled.
        KycQesContractSheetContent(
            contract = null,
            onPdfClicked = {},
            onHelpClicked = {},
            onValidated = {},
        )
    }
}

@Composable
internal fun KycQesSignBoxes(
    modifier: Modifier = Modifier,
    contract: KycQesContract?,
    onPdfClicked: OnPdfClicked,
    onClauseChecked: OnClauseChecked,
) {
    // A null contract gives an empty list, so no rows are drawn.
    val clauses = contract?.clauses.orEmpty()
    // Remembered without a key, so checks survive recomposition and stay if the contract changes.
    // Lookups use only the current clause ids, so entries for other ids are never read.
    val checkedMap = remember { mutableStateOf(mapOf<String, Boolean>()) }

    Column(modifier = modifier) {
        clauses.forEach { clause ->
            val checked = checkedMap.value[clause.id] ?: false
            val displayText =
                if (clause.linkText.isNullOrBlank()) {
                    // With no link text the description is required, and requireNotNull throws
                    // IllegalArgumentException when it is null.
                    requireNotNull(clause.description)
                } else {
                    // Example: linkText "Terms" and description "See below" give "Terms\n\nSee
                    // below", while a blank description leaves just "Terms".
                    clause.linkText + if (clause.description.isNullOrBlank()) "" else "\n\n" + clause.description
                }

            KycQesSignatureBox(
                checked = checked,
                text = displayText,
                linkText = clause.linkText,
                onCheckedChange = { isChecked ->
                    checkedMap.value = checkedMap.value.toMutableMap().apply {
                        // Writing a new map instance instead of mutating the old one makes the
                        // state change visible to Compose. Clauses that share an id share one
                        // flag. The check that follows reads the fresh map, so two clauses with
                        // one checked report false.
                        put(clause.id, isChecked)
                    }.toImmutableMap()
                    onClauseChecked(clauses.isNotEmpty() && clauses.all { checkedMap.value[it.id] == true })
                },
                onLinkClicked = {
                    clause.pdf?.let { onPdfClicked(it) }
                },
            )
        }
    }
}
