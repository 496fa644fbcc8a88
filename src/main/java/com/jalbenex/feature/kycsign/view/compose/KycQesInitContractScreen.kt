/*
 * Shows a contract as a scrolling list of clauses with a full-width confirm button pinned below
 * it. Plain-text clauses become body text. Link-list clauses become one underlined, clickable line
 * per URL, and tapping a line passes that URL object to onLinkClicked. The button is a View-based
 * design-system Button hosted through AndroidView, and tapping it calls onValidated. The
 * composable keeps no state of its own; the caller handles both callbacks.
 */
package com.jalbenex.feature.kycsign.view.compose

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import app.strings.NativeHelper

import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kycsign.model.KycQesInitContract
import com.jalbenex.feature.kycsign.model.KycQesInitContractClause
import com.jalbenex.feature.kycsign.model.KycQesInitContractClauseUrl
import com.jalbenex.feature.kyc.impl.R

@Composable
internal fun KycQesInitContractScreen(
    modifier: Modifier = Modifier,
    contract: KycQesInitContract,
    onLinkClicked: (KycQesInitContractClauseUrl) -> Unit,
    onValidated: () -> Unit,
) {
    Column(
        modifier = modifier.systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list whatever height the button leaves, so a long contract scrolls
        // while the button stays visible at the bottom.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                Spacer(modifier = Modifier.height(height = ElectrumTheme.spacers.m))
            }
            // Clauses are read by index and dispatched on their type. Any clause that is neither
            // PlainText nor LinkList reaches the empty else branch and draws nothing, though it
            // still takes a lazy item slot.
            items(contract.clauses.size) { index ->
                when (val clause = contract.clauses.get(index)) {
                    is KycQesInitContractClause.PlainText -> {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = ElectrumTheme.spacers.m,
                                    vertical = 0.dp,
                                ),
                            text = clause.text,
                            color = ElectrumTheme.colors.text.primary,
                            textAlign = TextAlign.Start,
                            style = ElectrumTheme.typography.body.regular,
                        )
                    }

                    is KycQesInitContractClause.LinkList -> {

                        // All links of one clause are emitted inside a single lazy item, so they
                        // scroll as one block; each URL gets its own AnnotatedString and
                        // ClickableText.
                        clause.urls.forEach { url ->
                            val annotatedLinkString: AnnotatedString = buildAnnotatedString {
                                // The annotation opened here is closed by pop() after the styled
                                // name is appended, so its range covers exactly the visible link
                                // name.
                                pushStringAnnotation(
                                    tag = "URL",
                                    annotation = url.url,
                                )
                                withStyle(
                                    style = SpanStyle(
                                        color = ElectrumTheme.colors.text.primary,
                                        textDecoration = TextDecoration.Underline,
                                    ),
                                ) { append(url.name) }
                                pop()
                            }

                            // onClick receives the tapped character offset. Querying with start
                            // and end both set to that offset returns annotations covering that
                            // character under the tag from NativeHelper.a(19221). onLinkClicked
                            // fires only when one is found, and it receives the url object from
                            // this loop, not the annotation string.
                            ClickableText(
                                text = annotatedLinkString,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = ElectrumTheme.spacers.m,
                                        vertical = 0.dp,
                                    ),
                                style = ElectrumTheme.typography.body.regular,
                                onClick = { offset ->
                                    annotatedLinkString
                                        .getStringAnnotations(
                                            tag = NativeHelper.a(19221),
                                            start = offset,
                                            end = offset,
                                        )
                                        .firstOrNull()
                                        ?.let {
                                            onLinkClicked(url)
                                        }
                                },
                            )
                        }

                        // This spacer follows each link list to separate it from the next clause;
                        // plain-text clauses get no spacer.
                        Spacer(modifier = Modifier.height(height = ElectrumTheme.spacers.m))
                    }

                    else -> {

                    }
                }
            }
            // A trailing spacer keeps the last clause from sitting flush against the button.
            item {
                Spacer(modifier = Modifier.height(height = ElectrumTheme.spacers.m))
            }
        }
        // The string is resolved here in composable scope because the AndroidView update lambda
        // below is not composable.
        val buttonText = stringResource(R.string.kyc_qes_init_button)
        // The factory runs once to build the styled Button with match-parent width and
        // wrap-content height. The trailing update lambda runs again on recomposition, resetting
        // the text and replacing the click listener, so a tap always calls the latest onValidated.
        AndroidView(
            factory = { context ->
                Button(context, null, 0, com.jalbenex.designsystem.R.style.Lydia_Button_Stacked_Primary)
                    .apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    }
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = ElectrumTheme.spacers.m),
        ) { view -> view.apply { text = buttonText }.also { view.setOnClickListener { onValidated() } } }
    }
}

@Preview
@Composable
fun KycQesInitContractScreenPreview() {
    // The preview uses a single plain-text clause, no documents and no-op callbacks, so the link
    // and button paths are rendered but do nothing when tapped.
    ElectrumTheme(false) {
        KycQesInitContractScreen(
            contract = KycQesInitContract(
                clauses = listOf(
                    KycQesInitContractClause.PlainText(id = "", text = "Lorem ipsum dolor sit amet"),
                ), documents = emptyList(),
            ),
            onLinkClicked = {},
            onValidated = {},
        )
    }
}
