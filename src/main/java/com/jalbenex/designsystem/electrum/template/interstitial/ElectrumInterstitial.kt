/*
 * Renders a full-screen interstitial page: a titled sub-page scaffold whose scrolling body shows a
 * centred image, an optional headline, a body text and one or two action buttons. The title and
 * the close and back callbacks go to the scaffold. The lazy list holds the content in two items,
 * the image first and then the block of text and buttons. Nothing is remembered here; every tap is
 * passed straight to the caller's lambdas, so the screen changes only when the caller recomposes
 * it with new arguments.
 */
package com.jalbenex.designsystem.electrum.template.interstitial

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.jalbenex.designsystem.core.compose.ElectrumListWithFooterArrangement
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The image, body text, main action title and the main and dismiss callbacks are required. A null
 * headline or a null secondary title removes that element from the layout.
 */
@Composable
fun ElectrumInterstitial(
    modifier: Modifier = Modifier,
    title: String,
    badgeCount: Int? = null,
    @DrawableRes imageRes: Int,
    headline: String? = null,
    contentDescription: String,
    mainActionTitle: String,
    secondaryActionTitle: String? = null,
    onNavigateBack: (() -> Unit)? = null,
    onMainActionClicked: () -> Unit,
    onSecondaryAction: (() -> Unit)? = null,
    onDismiss: () -> Unit,
) {
    // The back handler is wrapped in a lambda, so when onNavigateBack is null the scaffold still
    // receives a non-null handler that does nothing. hasLazyContent is true because the body is a
    // LazyColumn.
    ElectrumSubPageStringScaffold(
        title = title,
        onCloseClick = { onDismiss() },
        onBackClick = { onNavigateBack?.invoke() },
        hasLazyContent = true,
    ) { contentModifier ->
        // The list is laid out with the caller's modifier, not the one provided by the scaffold
        LazyColumn(
            modifier = modifier
                .padding(horizontal = ElectrumTheme.spacers.l)
                .fillMaxSize(),
            verticalArrangement = ElectrumListWithFooterArrangement(1, true),
        ) {
            // The image sits in its own list item, centred by a full-width Column.
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null contentDescription means screen readers skip the image, so its
                    // meaning has to come from the texts below.
                    Image(painter = painterResource(imageRes), contentDescription = null)
                }
            }
            // The text and buttons share one item, so they scroll together as a single block and
            // share its bottom padding.
            item {
                Column(
                    modifier = Modifier
                        .padding(bottom = ElectrumTheme.spacers.m),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // When headline is null nothing is drawn here, and the body text follows the
                    // image directly. The headline's xl side padding keeps it narrower than the
                    // body text, which uses m.
                    headline?.let {
                        Text(
                            modifier = Modifier.padding(
                                start = ElectrumTheme.spacers.xl,
                                end = ElectrumTheme.spacers.xl,
                                bottom = ElectrumTheme.spacers.s,
                            ),
                            text = it,
                            style = ElectrumTheme.typography.headLine1,
                            color = ElectrumTheme.colors.text.primary,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Text(
                        modifier = Modifier.padding(
                            start = ElectrumTheme.spacers.m,
                            end = ElectrumTheme.spacers.m,
                            bottom = ElectrumTheme.spacers.m,
                        ),
                        text = contentDescription,
                        style = ElectrumTheme.typography.body.regular,
                        color = ElectrumTheme.colors.text.primary,
                        textAlign = TextAlign.Center,
                    )
                    // The main button uses ElectrumButton's default type, while the secondary
                    // button below is text-only and underlined.
                    ElectrumButton(
                        text = mainActionTitle,
                        onClick = { onMainActionClicked() },
                    )

                    // The secondary button is drawn only when a title is given. If
                    // onSecondaryAction is null, the button still shows, but the ?.invoke call
                    // makes a tap do nothing.
                    if (secondaryActionTitle != null) {
                        ElectrumButton(
                            modifier = Modifier.padding(top = ElectrumTheme.spacers.m),
                            type = ElectrumButtonType.TextOnly(padding = false),
                            decoration = TextDecoration.Underline,
                            text = secondaryActionTitle,
                            onClick = { onSecondaryAction?.invoke() },
                        )
                    }
                }
            }
        }
    }
}
