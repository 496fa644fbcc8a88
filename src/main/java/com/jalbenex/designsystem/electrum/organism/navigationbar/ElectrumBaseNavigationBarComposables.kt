/*
 * Builds ready-made navigation bars by calling ElectrumBaseNavigationBar with a different mix of
 * arguments in each lambda: a text subtitle, a composable subtitle, overlong text, reduced
 * opacity, drawable icons, or a text action. Each value has the type @Composable () -> Unit, so it
 * can only be invoked from a composable context. Two of the bars take their subtitle from the
 * label lambdas declared in the same object. No state is shared between them.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.label.compose.ElectrumLabel

object ElectrumBaseNavigationBarComposables {

    val bankStatementsWithSubtitle: @Composable () -> Unit = {
        ElectrumBaseNavigationBar(
            title = "Bank Statements".toElectrumAnnotatedString(),
            subtitle = "Of your Examplebank account".toElectrumAnnotatedString()
        )
    }

    /**
     * This bar passes a composable subtitle instead of text. warningLabel is read when this lambda
     * runs, not when the object initializes, so it is fine that it is declared further down.
     */
    val bankStatementsWithWarning: @Composable () -> Unit = {
        ElectrumBaseNavigationBar(
            title = "Bank Statements".toElectrumAnnotatedString(),
            subtitleComposable = warningLabel
        )
    }

    val warningLabel: @Composable () -> Unit = {
        ElectrumLabel(text = "Warning")
    }

    /**
     * The title is doubled, and the subtitle repeats the same phrase five times with no space
     * between the copies, which makes both strings far longer than in the other bars.
     */
    val bankStatementsLongTitle: @Composable () -> Unit = {
        ElectrumBaseNavigationBar(
            title = "Bank Statements Bank Statements".toElectrumAnnotatedString(),
            subtitle = "Of your Examplebank accountOf your Examplebank accountOf your Examplebank accountOf your Examplebank accountOf your Examplebank account".toElectrumAnnotatedString()
        )
    }

    /**
     * Modifier.alpha(0.5f) draws the whole bar, children included, at half opacity.
     */
    val bankStatementsHalfOpacity: @Composable () -> Unit = {
        ElectrumBaseNavigationBar(
            title = "Bank Statements".toElectrumAnnotatedString(),
            subtitle = "Of your Examplebank account".toElectrumAnnotatedString(),
            modifier = Modifier.alpha(0.5f)
        )
    }

    val warningLabelShort: @Composable () -> Unit = {
        ElectrumLabel(text = "Warning")
    }

    val bankStatementsTrailing: @Composable () -> Unit = {
        ElectrumBaseNavigationBar(
            title = "Bank Statements".toElectrumAnnotatedString(),
            subtitleComposable = warningLabelShort
        )
    }

    /**
     * Only the title is passed, so every other parameter of ElectrumBaseNavigationBar takes its
     * default.
     */
    val bankStatementsTitleOnly: @Composable () -> Unit = {
        ElectrumBaseNavigationBar(
            title = "Bank Statements".toElectrumAnnotatedString()
        )
    }

    /**
     * The icons are given as drawable resource IDs from the design system's R class, not as
     * painters or vectors.
     */
    val bankStatementsWithIcons: @Composable () -> Unit = {
        ElectrumBaseNavigationBar(
            title = "Bank Statements".toElectrumAnnotatedString(),
            subtitle = "List of bank statements".toElectrumAnnotatedString(),
            backIconRes = R.drawable.ic_bank_style_bank,
            firstActionIconRes = R.drawable.ic_plus_size_large_thickness_thick
        )
    }

    /**
     * showTextButton = true together with actionText sets a text action instead of the icon
     * resources used above.
     */
    val bankStatementsExportAction: @Composable () -> Unit = {
        ElectrumBaseNavigationBar(
            title = "Bank Statements".toElectrumAnnotatedString(),
            subtitle = "List of bank statements".toElectrumAnnotatedString(),
            showTextButton = true,
            actionText = "Export"
        )
    }
}
