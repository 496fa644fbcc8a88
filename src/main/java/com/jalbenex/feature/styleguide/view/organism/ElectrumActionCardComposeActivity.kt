/*
 * Defines action card previews as composable lambdas, plus a styleguide screen under the Electrum
 * theme. Most previews are LazyItemScope extensions, so they must be invoked inside a lazy list
 * item. Some delegate to helpers; others build ElectrumActionCard directly with fixed text, label
 * status, type and identity. The activity sets Compose content once in onCreate: the theme wraps a
 * sub-page scaffold whose back action finishes the activity and whose content slot receives a
 * modifier from the scaffold.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.ElectrumActionCard
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardIdentity
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelPosition
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardType
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.remember
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Each preview is a LazyItemScope extension so it can be emitted as a lazy list item; the helper runs
 * on that item scope.
 */
internal val firstPreview: @Composable LazyItemScope.() -> Unit = {
    with(ActionCardPreviewDefaultDark) { DrawActionCard() }
}

private val secondPreview: @Composable LazyItemScope.() -> Unit = {
    drawImageActionCard()
}

private val thirdPreview: @Composable LazyItemScope.() -> Unit = {
    drawPendingActionCard()
}

private val fourthPreview: @Composable LazyItemScope.() -> Unit = {
    drawExpiredActionCard()
}

/**
 * This one takes the modifier as a plain parameter rather than running on an item scope, so the
 * caller supplies its layout constraints directly.
 */
private val modifierPreview: @Composable (Modifier) -> Unit = {
    DrawActionCardList(it)
}

private val sixthPreview: @Composable LazyItemScope.() -> Unit = {
    drawBackgroundPictureCard()
}

/**
 * Shows the High type with a Highlight label pinned to the bottom, and with no emoji or identity.
 */
internal val seventhPreview: @Composable LazyItemScope.() -> Unit = {
    ElectrumActionCard(
        title = "“La moussaka”",
        description = "7,50 € à Camille Martin",
        label = ElectrumActionCardLabelStatus(
            labelText = "Régler 7,50€",
            labelType = ElectrumLabelType.Highlight,
            labelPosition = ElectrumActionCardLabelPosition.Bottom
        ),
        type = ElectrumActionCardType.High,
        onClickListener = {},
        onCloseClick = {}
    )
}

/**
 * Same title and description as the previous card, but at Highest type with a Warning label that
 * carries an emoji.
 */
internal val eighthPreview: @Composable LazyItemScope.() -> Unit = {
    ElectrumActionCard(
        title = "“La moussaka”",
        description = "7,50 € à Camille Martin",
        label = ElectrumActionCardLabelStatus(
            labelText = "Expire dans 1 jour",
            labelEmoji = "\uD83D\uDD50",
            labelType = ElectrumLabelType.Warning,
            labelPosition = ElectrumActionCardLabelPosition.Bottom
        ),
        type = ElectrumActionCardType.Highest,
        onClickListener = {},
        onCloseClick = {}
    )
}

/**
 * No labelPosition or type is passed, so both fall back to the defaults of
 * ElectrumActionCardLabelStatus and ElectrumActionCard; the identity slot shows an emoji.
 */
internal val ninthPreview: @Composable LazyItemScope.() -> Unit = {
    ElectrumActionCard(
        title = "“La moussaka”",
        description = "7,50 € à Camille Martin",
        label = ElectrumActionCardLabelStatus(
            labelText = "À régler",
            labelEmoji = "\uD83D\uDC47",
            labelType = ElectrumLabelType.Highlight
        ),
        identity = ElectrumActionCardIdentity.Emoji(text = "\uD83D\uDE03"),
        onClickListener = {},
        onCloseClick = {}
    )
}

/**
 * The preview object becomes the receiver, so DrawActionCard reads its configuration from it while
 * still running in the item scope.
 */
internal val tenthPreview: @Composable LazyItemScope.() -> Unit = {
    with(ActionCardPreviewWarningLabelEmojiIdentity) { DrawActionCard() }
}

internal val eleventhPreview: @Composable LazyItemScope.() -> Unit = {
    with(ActionCardPreviewBottomLabelWithoutEmoji) { DrawActionCard() }
}

internal val twelfthPreview: @Composable LazyItemScope.() -> Unit = {
    with(ActionCardPreviewBottomWarningLabel) { DrawActionCard() }
}

internal val thirteenthPreview: @Composable LazyItemScope.() -> Unit = {
    with(ActionCardPreviewImageIdentity) { DrawActionCard() }
}

/**
 * Hilt needs this annotation together with the matching Hilt_ superclass so the activity can
 * receive injected dependencies.
 */
@AndroidEntryPoint
class ElectrumActionCardComposeActivity : Hilt_ElectrumActionCardComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // The back lambda is remembered with the activity as key, so recompositions reuse
                // one instance; it finishes the activity. The content Box only applies the
                // scaffold's modifier and has no children, so the content area stays empty.
                ElectrumSubPageStringScaffold(
                    title = "Electrum Action Card (Compose)",
                    onBackClick = remember(this) { { finish() } },
                    content = { modifier ->
                        Box(modifier = modifier)
                    },
                )
            }
        }
    }
}
