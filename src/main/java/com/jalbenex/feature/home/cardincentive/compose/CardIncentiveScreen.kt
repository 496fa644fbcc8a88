/*
 * Renders a full-screen card incentive prompt inside a sub-page scaffold. The title is built from
 * two names, and the subtitle, icon and button labels come from the given CardIncentiveType. The
 * body stacks an optional Google Pay mark, a centered icon that fills the spare height, and a
 * bottom group of actions. The primary action depends on the type: a design-system button for
 * CardActivation, an inflated View button for GooglePayCard, and none for any other type. The
 * secondary text button is always shown, and every click is handed straight to the caller's
 * lambdas, so the screen keeps no state of its own.
 */
package com.jalbenex.feature.home.cardincentive.compose

import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.R
import com.jalbenex.core.databinding.AddToGooglePayButtonBinding
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.welcome.models.cardincentive.CardIncentiveType
import com.jalbenex.monolith.R as MonolithR

@Composable
internal fun CardIncentiveScreen(
    name: String,
    payerName: String,
    cardIncentiveType: CardIncentiveType,
    onFirstCTAClick: () -> Unit,
    onBackPressed: () -> Unit,
    onSecondCTAClick: () -> Unit
) {
    // The format arguments go in as name first and payerName second, so swapping them changes
    // which person each placeholder shows.
    val topBarTitle = stringResource(
        id = R.string.p2p_received_title,
        name,
        payerName
    ).toElectrumAnnotatedString()

    ElectrumSubPageScaffold(
        title = topBarTitle,
        subtitle = stringResource(id = cardIncentiveType.subtitleRes).toElectrumAnnotatedString(),
        onBackClick = { onBackPressed() },
    ) { modifier ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(ElectrumTheme.spacers.l),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The mark is drawn only for GooglePayCard, above the icon. For other types the outer
            // column holds just two children, the icon block and the actions.
            if (cardIncentiveType is CardIncentiveType.GooglePayCard) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Image(
                        painter = painterResource(id = MonolithR.drawable.google_pay_mark),
                        contentDescription = null
                    )
                }
            }

            // With weight(1f), this block takes all the height the other children leave over, and
            // Arrangement.Center keeps the icon in the middle of that space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = cardIncentiveType.iconRes),
                    contentDescription = null
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // For CardActivation, the primary button appears only if primaryCtaRes is
                // non-null. When it is null, only the secondary link is left.
                if (cardIncentiveType == CardIncentiveType.CardActivation) {
                    cardIncentiveType.primaryCtaRes?.let { ctaLabel ->
                        ElectrumButton(
                            text = stringResource(ctaLabel),
                            modifier = Modifier.padding(top = ElectrumTheme.spacers.l),
                            onClick = { onFirstCTAClick() }
                        )
                    }
                } else if (cardIncentiveType == CardIncentiveType.GooglePayCard) {
                    // The Google Pay button is a classic View inflated through view binding. The
                    // factory runs once, when the view is first composed, so its click listener
                    // keeps the onFirstCTAClick captured at that time, because there is no update
                    // block to attach it again.
                    AndroidView(
                        factory = { context ->
                            val binding = AddToGooglePayButtonBinding.inflate(LayoutInflater.from(context))
                            binding.root.apply {
                                setOnClickListener { onFirstCTAClick() }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = ElectrumTheme.spacers.m)
                    )
                }

                // This button is outside both branches, so every type shows it, and every type
                // must supply a secondaryCtaRes.
                ElectrumButton(
                    text = stringResource(cardIncentiveType.secondaryCtaRes),
                    modifier = Modifier.padding(top = ElectrumTheme.spacers.l),
                    size = ElectrumButtonSize.Small,
                    type = ElectrumButtonType.TextOnly(),
                    decoration = TextDecoration.Underline,
                    onClick = { onSecondCTAClick() }
                )
            }
        }
    }
}

/**
 * The preview uses the CardActivation type only, so the Google Pay mark and the inflated button
 * never appear here.
 */
@Preview
@Composable
private fun CardIncentiveScreenPreview() {
    ElectrumTheme {
        CardIncentiveScreen(
            name = "Sam",
            payerName = "Sam",
            cardIncentiveType = CardIncentiveType.CardActivation,
            onFirstCTAClick = {},
            onBackPressed = {},
            onSecondCTAClick = {}
        )
    }
}
