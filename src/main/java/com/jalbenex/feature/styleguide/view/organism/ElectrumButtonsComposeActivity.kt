/*
 * Renders a Compose style-guide screen inside a themed sub-page scaffold. It shows ElectrumButton
 * in each combination of shape, type and size, plus the PayWallButton variants and one animated
 * button. The screen holds two pieces of state, an enabled flag and an optional icon resource,
 * which the scaffold's floating button and first toolbar icon change. Each change recomposes the
 * four button sections that read them. The section composables emit their children straight into
 * the screen's Column, so they share its spacing and alignment. Clicks on the demo buttons show a
 * random praise through the Context taken from the composition.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.R
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonAnimationType
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonIconSettings
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.button.paywall.PayWallButton
import com.jalbenex.designsystem.electrum.molecules.button.paywall.PayWallButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import com.jalbenex.monolith.R as MonolithR

/**
 * Hosts the Compose screen. It inflates no layout and keeps no fields, because all screen state
 * lives in the composition.
 */
internal class ElectrumButtonsComposeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // Back goes through onBackPressedDispatcher, so any registered back callbacks run
                // before the default handling, which finishes the activity.
                ElectrumButtonsComposeScreen { this@ElectrumButtonsComposeActivity.onBackPressedDispatcher.onBackPressed() }
            }
        }
    }
}

/**
 * Owns the screen state and lays out the sections. onBackClick is the only outside input, which
 * lets the preview pass a no-op.
 */
@Composable
private fun ElectrumButtonsComposeScreen(
    onBackClick: () -> Unit
) {
    // Enabled flag for every button in the Stacked, Floating, Sticky and TextOnly sections. It
    // starts true and the floating button flips it. PayWall and Animated do not receive it, so
    // they stay unchanged.
    var toggled by remember { mutableStateOf(true) }
    // Null means no start icon: each button builds ElectrumButtonIconSettings only through
    // iconResId?.let, so a null value yields startIcon = null. It starts at the camera drawable.
    var iconResId: Int? by remember { mutableStateOf(R.drawable.ic_camera_new) }

    // The content lambda receives innerPadding and chains padding and fillMaxWidth onto it
    // directly, so the scaffold supplies a Modifier rather than padding values.
    ElectrumSubPageScaffold(
        title = "Buttons(Compose)",
        onBackClick = onBackClick,
        floatingActionButton = { FloatingActionButton(onClick = { toggled = !toggled }) {
            Icon(painterResource(MonolithR.drawable.lydia_offer_item_unavailable), contentDescription = null) } },
        firstIcon = R.drawable.ic_camera_new,
        onFirstIconClick = {
            iconResId = if (iconResId == null) {
                // This is a toggle: a null value goes back to the camera drawable, the same one
                // the first icon shows, and any non-null value becomes null. For example: camera,
                // then a tap gives null and every start icon disappears, then another tap restores
                // the camera.
                R.drawable.ic_camera_new
            } else {
                null
            }
        }
    ) { innerPadding ->
        val context = LocalContext.current

        // spacedBy(l) puts a gap between every child, including each individual button the
        // sections emit, because the sections are not wrapped in containers of their own. The
        // horizontal padding of m keeps the buttons off the screen edges.
        Column(
            modifier = innerPadding
                .padding(horizontal = ElectrumTheme.spacers.m)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // All four button sections take the same context, flag and icon, so one
            // floating-button tap or icon tap changes all of them together.
            Stacked(
                context = context,
                toggled = toggled,
                iconResId = iconResId
            )
            Floating(
                context = context,
                toggled = toggled,
                iconResId = iconResId
            )
            Sticky(
                context = context,
                toggled = toggled,
                iconResId = iconResId
            )
            TextOnly(
                context = context,
                toggled = toggled,
                iconResId = iconResId
            )

            // PayWall gets only the context, so its buttons ignore both the enabled flag and the
            // icon toggle.
            PayWall(
                context = context
            )
            // Animated takes no arguments, so it is unaffected by the screen state.
            Animated()
        }
    }
}

/**
 * Previews the full screen with a no-op back handler. The state starts at its remembered defaults:
 * enabled, with the camera icon.
 */
@Preview
@Composable
private fun ElectrumButtonsComposeScreenPreview() {
    ElectrumButtonsComposeScreen(
        onBackClick = { }
    )
}

/**
 * Emits a heading and twelve buttons: the four types Primary, Secondary, Tertiary and Danger, each
 * at Normal, Small and Tiny. No shape argument is passed, so these use ElectrumButton's default
 * shape, which the labels call Stacked. Each button maps toggled to enabled and iconResId to
 * startIcon.
 */
@Composable
private fun Stacked(
    context: Context,
    toggled: Boolean,
    iconResId: Int?
) {
    Text(
        text = "Stacked",
        style = ElectrumTheme.typography.headLine1,
        color = ElectrumTheme.colors.text.primary
    )

    // No size or type argument is passed, so the label's Primary and Normal are ElectrumButton's
    // defaults.
    ElectrumButton(
        enabled = toggled,
        text = "Stacked Primary Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        enabled = toggled,
        text = "Stacked Primary Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        enabled = toggled,
        text = "Stacked Primary Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )

    // From here on each button sets only the type and size that differ from the defaults. Normal
    // size is still the default, so this one passes only the type.
    ElectrumButton(
        type = ElectrumButtonType.Secondary,
        enabled = toggled,
        text = "Stacked Secondary Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        type = ElectrumButtonType.Secondary,
        enabled = toggled,
        text = "Stacked Secondary Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        type = ElectrumButtonType.Secondary,
        enabled = toggled,
        text = "Stacked Secondary Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )

    ElectrumButton(
        type = ElectrumButtonType.Tertiary,
        enabled = toggled,
        text = "Stacked Tertiary Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        type = ElectrumButtonType.Tertiary,
        enabled = toggled,
        text = "Stacked Tertiary Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        type = ElectrumButtonType.Tertiary,
        enabled = toggled,
        text = "Stacked Tertiary Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )

    ElectrumButton(
        type = ElectrumButtonType.Danger,
        enabled = toggled,
        text = "Stacked Danger Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        type = ElectrumButtonType.Danger,
        enabled = toggled,
        text = "Stacked Danger Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        type = ElectrumButtonType.Danger,
        enabled = toggled,
        text = "Stacked Danger Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
}

/**
 * Covers the same twelve type and size combinations as Stacked, with shape = Floating set on every
 * button.
 */
@Composable
private fun Floating(
    context: Context,
    toggled: Boolean,
    iconResId: Int?
) {
    // The Spacer has no size of its own, so its bottom padding gives it a height of spacers.l.
    // Together with the Column's spacedBy gaps on both sides, this makes sections sit further
    // apart than the buttons within them.
    Spacer(modifier = Modifier.padding(bottom = ElectrumTheme.spacers.l))

    Text(
        text = "Floating",
        style = ElectrumTheme.typography.headLine1,
        color = ElectrumTheme.colors.text.primary
    )

    ElectrumButton(
        shape = ElectrumButtonShape.Floating,
        enabled = toggled,
        text = "Floating Primary Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        shape = ElectrumButtonShape.Floating,
        enabled = toggled,
        text = "Floating Primary Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        shape = ElectrumButtonShape.Floating,
        enabled = toggled,
        text = "Floating Primary Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )

    ElectrumButton(
        shape = ElectrumButtonShape.Floating,
        type = ElectrumButtonType.Secondary,
        enabled = toggled,
        text = "Floating Secondary Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        shape = ElectrumButtonShape.Floating,
        type = ElectrumButtonType.Secondary,
        enabled = toggled,
        text = "Floating Secondary Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        shape = ElectrumButtonShape.Floating,
        type = ElectrumButtonType.Secondary,
        enabled = toggled,
        text = "Floating Secondary Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )

    ElectrumButton(
        shape = ElectrumButtonShape.Floating,
        type = ElectrumButtonType.Tertiary,
        enabled = toggled,
        text = "Floating Tertiary Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        shape = ElectrumButtonShape.Floating,
        type = ElectrumButtonType.Tertiary,
        enabled = toggled,
        text = "Floating Tertiary Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        shape = ElectrumButtonShape.Floating,
        type = ElectrumButtonType.Tertiary,
        enabled = toggled,
        text = "Floating Tertiary Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )

    ElectrumButton(
        shape = ElectrumButtonShape.Floating,
        type = ElectrumButtonType.Danger,
        enabled = toggled,
        text = "Floating Danger Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        shape = ElectrumButtonShape.Floating,
        type = ElectrumButtonType.Danger,
        enabled = toggled,
        text = "Floating Danger Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        shape = ElectrumButtonShape.Floating,
        type = ElectrumButtonType.Danger,
        enabled = toggled,
        text = "Floating Danger Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
}

/**
 * Covers the same twelve combinations again, with shape = Sticky on every button, after the same
 * separating Spacer.
 */
@Composable
private fun Sticky(
    context: Context,
    toggled: Boolean,
    iconResId: Int?
) {
    Spacer(modifier = Modifier.padding(bottom = ElectrumTheme.spacers.l))

    Text(
        text = "Sticky",
        style = ElectrumTheme.typography.headLine1,
        color = ElectrumTheme.colors.text.primary
    )

    ElectrumButton(
        shape = ElectrumButtonShape.Sticky,
        enabled = toggled,
        text = "Sticky Primary Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        shape = ElectrumButtonShape.Sticky,
        enabled = toggled,
        text = "Sticky Primary Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        shape = ElectrumButtonShape.Sticky,
        enabled = toggled,
        text = "Sticky Primary Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )

    ElectrumButton(
        shape = ElectrumButtonShape.Sticky,
        type = ElectrumButtonType.Secondary,
        enabled = toggled,
        text = "Sticky Secondary Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        shape = ElectrumButtonShape.Sticky,
        type = ElectrumButtonType.Secondary,
        enabled = toggled,
        text = "Sticky Secondary Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        shape = ElectrumButtonShape.Sticky,
        type = ElectrumButtonType.Secondary,
        enabled = toggled,
        text = "Sticky Secondary Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )

    ElectrumButton(
        shape = ElectrumButtonShape.Sticky,
        type = ElectrumButtonType.Tertiary,
        enabled = toggled,
        text = "Sticky Tertiary Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        shape = ElectrumButtonShape.Sticky,
        type = ElectrumButtonType.Tertiary,
        enabled = toggled,
        text = "Sticky Tertiary Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        shape = ElectrumButtonShape.Sticky,
        type = ElectrumButtonType.Tertiary,
        enabled = toggled,
        text = "Sticky Tertiary Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )

    ElectrumButton(
        shape = ElectrumButtonShape.Sticky,
        type = ElectrumButtonType.Danger,
        enabled = toggled,
        text = "Sticky Danger Normal",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        shape = ElectrumButtonShape.Sticky,
        type = ElectrumButtonType.Danger,
        enabled = toggled,
        text = "Sticky Danger Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        shape = ElectrumButtonShape.Sticky,
        type = ElectrumButtonType.Danger,
        enabled = toggled,
        text = "Sticky Danger Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
}

/**
 * Three text-only buttons at the three sizes, with underlined text. This section has no heading,
 * so the Spacer alone separates it from the Sticky section.
 */
@Composable
private fun TextOnly(
    context: Context,
    toggled: Boolean,
    iconResId: Int?
) {
    Spacer(modifier = Modifier.padding(bottom = ElectrumTheme.spacers.l))

    // A new TextOnly() is built for each button with its default arguments. The underline comes
    // from the separate decoration parameter.
    ElectrumButton(
        type = ElectrumButtonType.TextOnly(),
        decoration = TextDecoration.Underline,
        enabled = toggled,
        text = "Text Only",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Small,
        type = ElectrumButtonType.TextOnly(),
        decoration = TextDecoration.Underline,
        enabled = toggled,
        text = "Text Only Small",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
    ElectrumButton(
        size = ElectrumButtonSize.Tiny,
        type = ElectrumButtonType.TextOnly(),
        decoration = TextDecoration.Underline,
        enabled = toggled,
        text = "Text Only Tiny",
        startIcon = iconResId?.let { ElectrumButtonIconSettings(iconResId = it) },
        onClick = {
            context.showRandomPraise()
        }
    )
}

/**
 * Shows the three PayWallButtonType variants: text, text with icon (twice) and icon only. Every
 * icon uses the same lock drawable and every click shows a random praise.
 */
@Composable
private fun PayWall(
    context: Context
) {
    Spacer(modifier = Modifier.padding(bottom = ElectrumTheme.spacers.l))

    Text(
        text = "PayWall",
        style = ElectrumTheme.typography.headLine1,
        color = ElectrumTheme.colors.text.primary
    )

    // Text button
    PayWallButton(
        type = PayWallButtonType.Text("Normal"),
        onClick = { context.showRandomPraise() }
    )
    // Text with icon button
    PayWallButton(
        type = PayWallButtonType.TextWithIcon("TextWithIcon", DesignSystemR.drawable.ic_lock_filled),
        onClick = { context.showRandomPraise() }
    )
    // Identical to the previous button except for the positional true, which the label ties to
    // small padding.
    PayWallButton(
        type = PayWallButtonType.TextWithIcon("TextWithIcon (small padding)", DesignSystemR.drawable.ic_lock_filled, true),
        onClick = { context.showRandomPraise() }
    )
    // Icon only button
    PayWallButton(
        type = PayWallButtonType.Icon(DesignSystemR.drawable.ic_lock_filled),
        onClick = { context.showRandomPraise() }
    )
}

/**
 * A heading plus a single button whose animation type is OnClick. The call passes no onClick or
 * enabled, so ElectrumButton's defaults apply to both.
 */
@Composable
private fun Animated() {
    Spacer(modifier = Modifier.padding(bottom = ElectrumTheme.spacers.l))

    Text(
        text = "Animated Button",
        style = ElectrumTheme.typography.headLine1,
        color = ElectrumTheme.colors.text.primary
    )

    ElectrumButton(
        text = "Animated button",
        animationType = ElectrumButtonAnimationType.OnClick
    )
}
