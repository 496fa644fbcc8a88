/*
 * Thin composables that pass plain strings, flags and callbacks straight to Electrum design-system
 * components, remembering no state of their own. Every loading, enabled and visibility choice
 * comes from the caller and shows only on the next recomposition. Card draws with the callout
 * style its CardType carries. SelectButton and ActionButtonAndTextLink both disable their main
 * button from a loading flag.
 */
package com.jalbenex.feature.savings.ui.composable.screen.signup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.iconbutton.ElectrumIconButton
import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCallout
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumBaseNavigationBar
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/*
 * Widgets of the document confirmation screen, drawn with the Electrum components.
 */

/**
 * Navigation bar with only the back arrow.
 */
@Composable
internal fun LydiaTopBar(onNavigateBack: () -> Unit) {
    // onNavigateBack goes straight to onBackClick, so what back does is left entirely to the
    // caller.
    ElectrumBaseNavigationBar(
        title = "".toElectrumAnnotatedString(),
        onBackClick = onNavigateBack,
    )
}

/**
 * Confirmation dialog: each button runs its action; dismissing the dialog runs onDismiss.
 */
@Composable
internal fun AlertSheet(
    title: String,
    description: String,
    mainButton: Pair<String, () -> Unit>,
    secondaryButton: Pair<String, () -> Unit>,
    onDismiss: () -> Unit,
) {
    // Only onDismissRequest receives onDismiss; nothing here ties the button actions to it, so
    // each Pair's lambda alone decides what a click does.
    ElectrumPopup(
        onDismissRequest = onDismiss,
        title = title,
        description = description,
    ) {
        // In each Pair, first is the label and second is the click action; the Primary button is
        // emitted before the Default one.
        ElectrumPopUpButton(
            text = mainButton.first,
            type = ElectrumPopUpButtonType.Primary,
            onClick = mainButton.second,
        )
        ElectrumPopUpButton(
            text = secondaryButton.first,
            type = ElectrumPopUpButtonType.Default,
            onClick = secondaryButton.second,
        )
    }
}

/**
 * Screen title with its subtitle under it.
 */
@Composable
internal fun RowTitle(title: String, subtitle: String) {
    // fillMaxWidth comes before padding, so the column spans its parent and the l spacer then
    // insets both texts on each side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ElectrumTheme.spacers.l),
    ) {
        Text(
            text = title,
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.headLine2,
        )
        // This Text is always emitted, even for an empty subtitle, together with its xs top gap.
        Text(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.xs),
            text = subtitle,
            color = ElectrumTheme.colors.text.secondary,
            style = ElectrumTheme.typography.body.regular,
        )
    }
}

internal enum class CardType(val calloutType: ElectrumCalloutType) {
    Error(ElectrumCalloutType.Error),
    Success(ElectrumCalloutType.Highlight),
}

/**
 * Status card. The action, when given, is a link under the text; onDismissClick, when given,
 * adds a close button in the top end corner.
 */
@Composable
internal fun Card(
    type: CardType,
    desciption: String,
    actionTitle: String? = null,
    onDismissClick: (() -> Unit)? = null,
    action: (() -> Unit)? = null,
) {
    // Box children draw in order, so the close button, added last, sits on top of the callout.
    Box {
        ElectrumCallout(
            modifier = Modifier.fillMaxWidth(),
            description = desciption,
            type = type.calloutType,
            buttonType = if (actionTitle != null && action != null) {
                // Reached only when actionTitle and action are both non-null; a title without an
                // action, or an action without a title, falls to None and shows no link.
                ElectrumCalloutButtonType.Link(title = actionTitle, onLinkClick = action)
            } else {
                ElectrumCalloutButtonType.None
            },
        )
        // align comes from the Box scope, so this button must stay a direct child of the Box to be
        // placed at TopEnd.
        onDismissClick?.let { onDismiss ->
            ElectrumIconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                painter = com.jalbenex.core.R.drawable.ic_cross,
                onClick = onDismiss,
            )
        }
    }
}

/**
 * Secondary button; while loading it is disabled and shows loadingText when one is given.
 */
@Composable
internal fun SelectButton(
    buttonText: String,
    isLoading: Boolean,
    loadingText: String? = null,
    onClick: () -> Unit,
) {
    // Example: with isLoading true and loadingText null the button shows buttonText; with a
    // loadingText it shows that text instead. onClick stays attached, but enabled is false while
    // loading.
    ElectrumButton(
        modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.l),
        type = ElectrumButtonType.Secondary,
        enabled = !isLoading,
        text = if (isLoading) loadingText ?: buttonText else buttonText,
        onClick = onClick,
    )
}

/**
 * Main button with an underlined text link under it. The button is disabled while loading.
 */
@Composable
internal fun ActionButtonAndTextLink(
    text: String,
    enabled: Boolean,
    loading: Boolean,
    textLink: String,
    onClickButton: () -> Unit,
    onClickTextLink: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.l),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Enabled only when enabled is true and loading is false; for example, enabled true with
        // loading true gives a disabled button whose text is unchanged.
        ElectrumButton(
            enabled = enabled && !loading,
            text = text,
            onClick = onClickButton,
        )
        // The text link has no enabled or loading check, so it stays clickable while the main
        // button is disabled.
        ElectrumButton(
            type = ElectrumButtonType.TextOnly(),
            decoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            text = textLink,
            onClick = onClickTextLink,
        )
    }
}
