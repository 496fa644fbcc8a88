/*
 * Builds four ready-made scaffolds, one for each Electrum scaffold variant, and gives each one a
 * content lambda declared in the same object. Three scaffolds take content of type (Modifier) ->
 * Unit, and the full-screen one takes a BoxScope receiver. The content lambdas read each other
 * only at invocation, so it does not matter that they are declared below the scaffolds. Sizes come
 * from ElectrumTheme.spacers, so they follow the active theme.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.atoms.ColorPalette
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object ElectrumScaffoldComposables {

    /**
     * scaffoldWithModifier is declared further down. That is fine because it is read when this
     * lambda runs, after the object has been initialized.
     */
    val scaffoldWithContent: @Composable () -> Unit = {
        ElectrumPagedSheetScaffold(
            title = "Bank Statements".toElectrumAnnotatedString(),
            firstIcon = R.drawable.ic_discover_thick,
            secondIcon = R.drawable.ic_dots_thick,
            content = scaffoldWithModifier
        )
    }

    /**
     * The subtitle repeats the same phrase six times with no spaces, which makes it much longer
     * than the title.
     */
    val scaffoldWithBankTitle: @Composable () -> Unit = {
        ElectrumSubPageScaffold(
            title = "Bank Statements".toElectrumAnnotatedString(),
            subtitle = "Of your Examplebank accountOf your Examplebank accountOf your Examplebank accountOf your Examplebank accountOf your Examplebank accountOf your Examplebank account".toElectrumAnnotatedString(),
            backIcon = R.drawable.ic_discover_thick,
            firstIcon = R.drawable.ic_dots_thick,
            content = scaffoldModifierSpacer
        )
    }

    val scaffoldTitleStyled: @Composable () -> Unit = {
        ElectrumMainPageScaffold(
            title = "Bank Statements".toElectrumAnnotatedString(),
            backgroundColor = Color.Blue,
            content = lazyListContainer
        )
    }

    /**
     * ElectrumFullScreenScaffold takes content with a BoxScope receiver, not a Modifier parameter,
     * so it needs scaffoldBoxBackground instead of one of the (Modifier) lambdas.
     */
    val scaffoldWithDefaults: @Composable () -> Unit = {
        ElectrumFullScreenScaffold(
            title = "Bank Statements".toElectrumAnnotatedString(),
            content = scaffoldBoxBackground,
        )
    }

    /**
     * The received modifier comes first in the chain, so whatever the caller passes is applied
     * before fillMaxSize and the bottom padding of spacers.m.
     */
    val lazyListContainer: @Composable (Modifier) -> Unit = {
        LazyColumn(modifier = it
            .fillMaxSize()
            .padding(bottom = ElectrumTheme.spacers.m)
        ) {
            // This emits 100 rows with indices 0 to 99, so the labels run from "Item 0" to "Item
            // 99".
            items(100,itemContent = lazyListItemContent)
        }
    }
    /**
     * Modifier order matters here. The outer padding comes before clip and background, so the gap
     * around each card stays unpainted. clip comes before background, so the white fill gets
     * rounded corners with a spacers.s radius.
     */
    val lazyListItemContent: @Composable LazyItemScope.(Int) -> Unit = {
        Box(
            modifier = Modifier
                .padding(ElectrumTheme.spacers.m)
                .clip(RoundedCornerShape(ElectrumTheme.spacers.s))
                .background(Color.White)
                .fillMaxWidth()
        ) {
            Text(
                "Item $it",
                modifier = Modifier.padding(ElectrumTheme.spacers.m)
            )
        }
    }

    /**
     * The lambda fills the whole scope and paints it green. It draws no content of its own.
     */
    val scaffoldBoxBackground: @Composable BoxScope.() -> Unit= { Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Green)) }

    /**
     * The received modifier is passed straight to the Box that wraps ColorPalette, so the layout
     * and sizing are set by the caller.
     */
    val scaffoldModifierSpacer: @Composable (Modifier) -> Unit = {
        Box(it) { ColorPalette() }
    }
    val scaffoldWithModifier: @Composable (Modifier) -> Unit = {
        Box(it) { ColorPalette() }
    }
}
