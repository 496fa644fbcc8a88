/*
 * Renders a savings sign-up terms screen: a scrollable list of agreement rows, each with annotated
 * text and a checkbox, followed by a main button and an optional text-only second button. The
 * screen keeps no state of its own. The caller passes the ids of checked terms and receives every
 * toggle through onAgreementClick with the new checked value, so a checkbox only changes when the
 * caller recomposes with an updated agreementsChecked list. Tapping a link inside a row's text
 * opens the linked document, and tapping anywhere else in the row toggles it like the checkbox
 * does.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.core.compose.components.EndSection
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import androidx.compose.foundation.layout.fillMaxWidth
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.domain.model.SavingsTerm
import com.jalbenex.feature.savings.domain.model.asAnnotatedString
import com.jalbenex.feature.savings.impl.R
import app.strings.O

/**
 * Draws one agreement row. Clicking the surface, the checkbox or a non-link part of the text all
 * call the same onClick, so the caller decides what a toggle means.
 */
@Composable
private fun ConditionRow(text: AnnotatedString, checked: Boolean, onClick: () -> Unit) {
    // Read here in composable scope so the ClickableText click lambda can use it later, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current
    Surface(
        modifier = Modifier
            .defaultMinSize(minHeight = ElectrumTheme.spacers.xxxl)
            .noRippleClickable(onClick = onClick),
        shape = RoundedCornerShape(ElectrumTheme.spacers.xs),
        color = ElectrumTheme.colors.background.neutral.z0,
    ) {
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = ElectrumTheme.spacers.xxxl),
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = ElectrumTheme.spacers.sm)
                    .defaultMinSize(minHeight = ElectrumTheme.spacers.xl),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The onClick lambda receives the tapped character offset `it`. It looks up
                    // string annotations under the tag returned by O.a(17832) that cover exactly
                    // that offset, and treats the first match's item as a link target.
                    ClickableText(
                        modifier = Modifier.padding(vertical = ElectrumTheme.spacers.sm),
                        text = text,
                        onClick = {
                            val stringAnnotation = text.getStringAnnotations(O.a(17832), it, it)
                                .firstOrNull()
                            if (stringAnnotation != null) {
                                // A target ending in ".pdf" goes to PDFUtils. Any other target
                                // opens in a web view, but only when the context is a
                                // BaseActivity. For any other context the safe cast yields null
                                // and the tap does nothing.
                                if (stringAnnotation.item.endsWith(".pdf")) {
                                    PDFUtils.openPdfUrl(context, stringAnnotation.item)
                                } else {
                                    (context as? BaseActivity)?.openWebView(
                                        stringAnnotation.item
                                    )
                                }
                            } else {
                                // No link at the tapped offset, so the tap toggles the whole row,
                                // the same as the checkbox.
                                onClick()
                            }
                        },
                        style = ElectrumTheme.typography.body.regular,
                    )
                }
                // The checkbox's reported value is ignored. The new checked state is worked out by
                // whoever built onClick, in this case the terms loop in SavingsTermsScreen.
                EndSection(
                    style = EndLineStyle.CheckBox(
                        isChecked = checked,
                    ),
                    onCheckedChange = { _ ->
                        onClick()
                    }
                )
            }
        }
    }
}


@Composable
fun SavingsTermsScreen(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    @StringRes mainCtaRes: Int,
    @StringRes secondCtaRes: Int? = null,
    isMainCtaEnabled: Boolean,
    agreementsChecked: List<String>,
    terms: List<SavingsTerm>,
    onBackPressed: () -> Unit,
    onAgreementClick: (isChecked: Boolean, term: SavingsTerm) -> Unit,
    onMainCtaButtonClicked: () -> Unit,
    onSecondCtaButtonClicked: () -> Unit,
) {
    ElectrumTheme {
        ElectrumSubPageStringScaffold(
            title = stringResource(titleRes),
            subtitle = stringResource(subtitleRes),
            onBackClick = onBackPressed,
        ) {
            Column(
                Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = ElectrumTheme.spacers.sm)
                    .padding(top = ElectrumTheme.spacers.sm),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.sm)
                ) {

                    // A row is checked when its term.id appears in agreementsChecked. Example:
                    // with agreementsChecked = ["1"] and terms with ids "1" and "2", row 1 shows
                    // checked and tapping it calls onAgreementClick(false, term1), while tapping
                    // row 2 calls onAgreementClick(true, term2). Terms that share an id always
                    // show the same state.
                    for (term in terms) {
                        val checked = agreementsChecked.contains(term.id)
                        ConditionRow(
                            term.asAnnotatedString(),
                            checked,
                            { onAgreementClick(!checked, term) },
                        )
                    }
                }
                // Button block, padded and full width, placed after the term rows inside the same
                // scrolling column.
                Column(
                    modifier = Modifier
                        .padding(vertical = ElectrumTheme.spacers.sm)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Main CTA
                    ElectrumButton(
                        shape = ElectrumButtonShape.Stacked,
                        enabled = isMainCtaEnabled,
                        text = stringResource(mainCtaRes),
                        onClick = onMainCtaButtonClicked,
                    )
                    // The second button is drawn only when secondCtaRes is non-null. Otherwise
                    // onSecondCtaButtonClicked is never reachable from this screen.
                    secondCtaRes?.let {
                        ElectrumButton(
                            type = ElectrumButtonType.TextOnly(),
                            decoration = TextDecoration.Underline,
                            text = stringResource(secondCtaRes),
                            onClick = onSecondCtaButtonClicked,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview showing two sample terms, none checked, with the main button enabled and no-op
 * callbacks.
 */
@Preview
@Composable
private fun SavingsTermsScreenPreview() {
        SavingsTermsScreen(
            titleRes = R.string.savings_flow_nomoney_title,
            subtitleRes = R.string.savings_flow_nomoney_subtitle,
            mainCtaRes = R.string.savings_cta_close,
            secondCtaRes = R.string.savings_cta_later,
            agreementsChecked = emptyList(),
            terms = listOf(
                SavingsTerm("1", LocalisationKey("savings_flow_close_conditions")),
                SavingsTerm("2", LocalisationKey("savings_flow_nomoney_conditions")),
            ),
            isMainCtaEnabled = true,
            onBackPressed = {},
            onAgreementClick = { _, _ -> },
            onMainCtaButtonClicked = {},
            onSecondCtaButtonClicked = {},
        )
}
