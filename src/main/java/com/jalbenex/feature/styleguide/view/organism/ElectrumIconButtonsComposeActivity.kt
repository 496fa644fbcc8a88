/*
 * Compose catalogue of ElectrumIconButton. A Circle section and a RoundedSquare section each
 * render the Primary, Secondary, Tertiary and Danger types. The screen holds one expanded flag,
 * which the scaffold's header icon flips and which is passed as enabled to all eight buttons, so
 * the header turns them on and off together. Each click shows a toast with a random entry from the
 * companion's message list, through a Context extension that callers must bring into scope.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.molecules.iconbutton.ElectrumIconButton
import com.jalbenex.designsystem.electrum.molecules.iconbutton.ElectrumIconButtonShape
import com.jalbenex.designsystem.electrum.molecules.iconbutton.ElectrumIconButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold

class ElectrumIconButtonsComposeActivity : BaseActivity() {

    companion object {
        val messages = listOf(
            "Bravo \uD83D\uDC4F",
            "Magnifique \uD83D\uDE0E",
            "Beau clic \uD83D\uDC4C",
            "Bien jou\u00E9 \uD83D\uDE4C",
            "Tu es tr\u00E8s fort \uD83D\uDCAA",
            "Hello \uD83D\uDD96",
            "Tu m'as eu \uD83D\uDC50",
            "Wooow \uD83E\uDD19",
            "Dans le mile \uD83C\uDFAF",
            "Continue \uD83D\uDC4D",
        )

        /**
         * This is a member extension of the companion. Outside the class it resolves only with the
         * companion as a receiver in scope, which is why every onClick below wraps the call in
         * with(ElectrumIconButtonsComposeActivity).
         */
        fun Context.showRandomMessage() =
            Toast.makeText(this, messages.random(), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                // The header back action goes through the activity's own back handling instead of
                // calling finish directly.
                ElectrumIconButtonsComposeScreen(backAction = { onBackPressed() })
            }
        }
    }

}

@Composable
private fun ElectrumIconButtonsComposeScreen(
    backAction: () -> Unit,
) {
    // Starts true, so the buttons first appear expanded. remember keeps the value across
    // recompositions but not across a configuration change, which resets it to true.
    var expanded by remember { mutableStateOf(true) }
    // The scaffold supplies the modifier that the Column below builds on, and it hosts the header
    // icon whose click flips expanded.
    ElectrumSubPageScaffold(
        title = "IconButtons(Compose)",
        onBackClick = backAction,
        // The header action toggles the expanded state of every button below
        onFirstIconClick = { expanded = !expanded },
        firstIcon = com.jalbenex.monolith.R.drawable.lydia_offer_item_unavailable,
    ) { modifier ->
        val context = LocalContext.current
        // The context is read once here and passed to both sections so their click lambdas can
        // create toasts. Horizontal padding comes from spacers.m, and the gap between children
        // comes from spacers.xs.
        Column(
            modifier = modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // circle and roundedSquare emit straight into this Column, so each heading and button
            // is a direct child, spaced by itemSpacing and centred horizontally.
            circle(context, expanded)
            // Both sections receive the same expanded value, so one header click changes all eight
            // buttons in the same recomposition.
            roundedSquare(context, expanded)
        }
    }
}

/**
 * Renders with expanded starting true, so the preview shows every button enabled.
 */
@Composable
@Preview
private fun ElectrumIconButtonsComposeScreenPreview() {
    // The preview passes a no-op back action, so back does nothing in the preview.
    ElectrumIconButtonsComposeScreen({})
}

/**
 * Emits a heading and four buttons with no container of its own, so the caller's Column lays them
 * out. No enableShape is passed here, so these buttons take that parameter's default.
 */
@Composable
private fun circle(context: Context, expanded: Boolean) {
    Text(
        text = "Circle",
        style = ElectrumTheme.typography.headLine1,
        color = ElectrumTheme.colors.text.primary,
    )
    // Every button on this screen starts ElectrumIconButtonsComposeActivity again with the context
    // from LocalContext. A click only shows the press behaviour.
    ElectrumIconButton(
        enableType = ElectrumIconButtonType.Primary,
        enabled = expanded,
        painter = com.jalbenex.designsystem.R.drawable.ic_plus_size_large_thickness_thick,
        onClick = { with(ElectrumIconButtonsComposeActivity) { context.showRandomMessage() } },
    )
    // A click shows a toast with a random companion message for the given context. When expanded
    // is false, enabled is false for this button and the three around it.
    ElectrumIconButton(
        enableType = ElectrumIconButtonType.Secondary,
        enabled = expanded,
        painter = com.jalbenex.designsystem.R.drawable.ic_arrow_orientation_curve_right_size_thick,
        onClick = { with(ElectrumIconButtonsComposeActivity) { context.showRandomMessage() } },
    )
    ElectrumIconButton(
        enableType = ElectrumIconButtonType.Tertiary,
        enabled = expanded,
        painter = com.jalbenex.designsystem.R.drawable.ic_plus_size_large_thickness_thick,
        onClick = { with(ElectrumIconButtonsComposeActivity) { context.showRandomMessage() } },
    )
    ElectrumIconButton(
        enableType = ElectrumIconButtonType.Danger,
        enabled = expanded,
        painter = com.jalbenex.designsystem.R.drawable.ic_arrow_orientation_curve_right_size_thick,
        onClick = { with(ElectrumIconButtonsComposeActivity) { context.showRandomMessage() } },
    )
}

/**
 * Receives the same context and flag as circle, so the header toggle disables or enables this
 * section together with it.
 */
@Composable
private fun roundedSquare(context: Context, expanded: Boolean) {
    Text(
        text = "RoundedSquare",
        style = ElectrumTheme.typography.headLine1,
        color = ElectrumTheme.colors.text.primary,
    )
    // The same four types as circle, differing only by shape = RoundedSquare. The two icons
    // alternate in the opposite order, so each type shows both icons across the two sections.
    ElectrumIconButton(
        enableType = ElectrumIconButtonType.Primary,
        enabled = expanded,
        enableShape = ElectrumIconButtonShape.RoundedSquare,
        painter = com.jalbenex.designsystem.R.drawable.ic_arrow_orientation_curve_right_size_thick,
        onClick = { with(ElectrumIconButtonsComposeActivity) { context.showRandomMessage() } },
    )
    // Only enableShape and the icon differ from the matching circle button; the type, enabled flag
    // and click action are the same.
    ElectrumIconButton(
        enableType = ElectrumIconButtonType.Secondary,
        enabled = expanded,
        enableShape = ElectrumIconButtonShape.RoundedSquare,
        painter = com.jalbenex.designsystem.R.drawable.ic_plus_size_large_thickness_thick,
        onClick = { with(ElectrumIconButtonsComposeActivity) { context.showRandomMessage() } },
    )
    ElectrumIconButton(
        enableType = ElectrumIconButtonType.Tertiary,
        enabled = expanded,
        enableShape = ElectrumIconButtonShape.RoundedSquare,
        painter = com.jalbenex.designsystem.R.drawable.ic_arrow_orientation_curve_right_size_thick,
        onClick = { with(ElectrumIconButtonsComposeActivity) { context.showRandomMessage() } },
    )
    ElectrumIconButton(
        enableType = ElectrumIconButtonType.Danger,
        enabled = expanded,
        enableShape = ElectrumIconButtonShape.RoundedSquare,
        painter = com.jalbenex.designsystem.R.drawable.ic_plus_size_large_thickness_thick,
        onClick = { with(ElectrumIconButtonsComposeActivity) { context.showRandomMessage() } },
    )
}
