/*
 * Supplies composable lambdas for showing a SidePanel: two icon slots, three content slots filled
 * with DummyContent, a preview that wires them all into one SidePanel, and a column of randomly
 * coloured bars. The slot lambdas take BoxScope as receiver, matching the parameters SidePanel
 * expects, and sidePanelPreviewLambda is the only one here that consumes them.
 */
package com.jalbenex.designsystem.core.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlin.random.Random

/**
 * The icon has a null content description, so accessibility services do not announce it.
 */
internal val moreIconLambda: @Composable BoxScope.() -> Unit
    get() = {
        Icon(
            painterResource(R.drawable.ic_more_android),
            contentDescription = null,
        )
    }

internal val listIconLambda: @Composable BoxScope.() -> Unit
    get() = {
        Icon(
            painterResource(R.drawable.ic_list_thick),
            contentDescription = null,
        )
    }

internal val leftPanelLambda: @Composable BoxScope.() -> Unit
    get() = {
        DummyContent()
    }

internal val rightPanelLambda: @Composable BoxScope.() -> Unit
    get() = {
        DummyContent()
    }

internal val panelContentLambda: @Composable BoxScope.() -> Unit
    get() = {
        DummyContent()
    }

internal val sidePanelPreviewLambda: @Composable () -> Unit
    get() {
        return {
            // The panel starts in the LEFT_OPENED state with both top icons shown, so the left
            // panel content is on screen from the first frame.
            SidePanel(
                sidePanelState = SidePanelState.LEFT_OPENED,
                showTopEndIcon = true,
                showTopStartIcon = true,
                topStartButtonContent = moreIconLambda,
                topEndButtonContent = listIconLambda,
                leftPanelContent = leftPanelLambda,
                rightPanelContent = rightPanelLambda,
                centerContent = panelContentLambda,
            )
        }
    }

/**
 * Colours come from the default Random instance on every run of the lambda, so the bars take new
 * colours whenever this content is recomposed.
 */
internal val colorBoxesLambda: @Composable () -> Unit
    @Composable
    get() = {
        val r = Random
        Column(
            Modifier.padding(vertical = ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 21 bars, each 30 dp high with spacer m padding on all sides.
            repeat(21) {  // Génère 21 lignes
                // Padding is applied before clip and background, so the rounded colour fill is
                // inset by the padding; clip must come before background or the corners would stay
                // square.
                Box(
                    modifier = Modifier
                        .padding(ElectrumTheme.spacers.m)  // Applique le padding ici
                        .clip(RoundedCornerShape(ElectrumTheme.spacers.sm))  // Applique le clip pour les bords arrondis
                        .height(30.dp)  // Applique la hauteur fixe de 30.dp
                        .background(
                            Color(r.nextInt(256), r.nextInt(256), r.nextInt(256))  // Applique une couleur aléatoire
                        )
                        .fillMaxWidth(),  // Occupe toute la largeur
                )
            }
        }
    }
