/*
 * Holds reusable composable blocks, mostly LazyItemScope extension lambdas that a lazy list can
 * take as item bodies. Most pass their receiver scope on to a separate composable or Content
 * function, while a few build an ElectrumCardItem inline from fixed sample text and an
 * ElectrumCardItemStyle. Each value is created once with the object and shared by every caller,
 * and theme colors are read only when a lambda is composed.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItem
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.styles.ElectrumCardItemStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

// Composable list items shown on the card item styleguide screen.
internal object ComposableSingletonsElectrumCardItemComposeActivity {

    /**
     * The item scope given by the list is passed on unchanged as an argument, since the callee
     * takes it as a parameter rather than as a receiver.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit =
        { ElectrumCardItemComposeActivityPhysicalCardsTitle.Content(this) }

    val lambda2: @Composable LazyItemScope.() -> Unit =
        { VirtualCardItem(this) }

    val lambda3: @Composable LazyItemScope.() -> Unit =
        { VirtualCardItemLocked(this) }

    val lambda4: @Composable LazyItemScope.() -> Unit =
        { ExternalCardsTitle(this) }

    /**
     * Carries a title and subtitle but no trailing text or icon, so it is the plainest card item
     * here.
     */
    val cardLambda: @Composable LazyItemScope.() -> Unit = {
        ElectrumCardItem(
            title = "Carte Bourso",
            subtitle = "••12",
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.primary,
            ),
        )
    }

    /**
     * Matches cardLambda except that its style adds iconResId, so the two lambdas differ only by
     * the star icon.
     */
    val cardWithIconLambda: @Composable LazyItemScope.() -> Unit = {
        ElectrumCardItem(
            title = "Carte Bourso",
            subtitle = "••12",
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.primary,
                iconResId = R.drawable.ic_star_fill,
            ),
        )
    }

    val lambda10: @Composable LazyItemScope.() -> Unit =
        { ElectrumCardItemComposeActivityLoyaltyCardsTitle.Content(this) }

    val lambda11: @Composable LazyItemScope.() -> Unit =
        { ElectrumCardItemComposeActivityLoyaltyCardItem.Content(this) }

    val lambda12: @Composable LazyItemScope.() -> Unit =
        { ElectrumCardItemComposeActivityCardItemWithStartIcon.Content(this) }

    /**
     * Renders a plain Text heading in headLine1 typography instead of a card item.
     */
    val titleLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Cartes cadeaux",
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.headLine1,
        )
    }

    /**
     * Uses trailingText instead of a subtitle, which puts the amount in the trailing position.
     */
    val amazonPriceLambda: @Composable LazyItemScope.() -> Unit = {
        ElectrumCardItem(
            title = "Amazon.fr",
            trailingText = "20€",
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.primary,
            ),
        )
    }

    /**
     * Takes a Modifier instead of a LazyItemScope receiver, so it cannot be passed where an item
     * body is expected.
     */
    val modifierLambda13: @Composable (Modifier) -> Unit =
        { ElectrumCardItemComposeActivityContent.Content(it) }

    val lambda14: @Composable LazyItemScope.() -> Unit =
        { ElectrumCardItemComposeActivityCardItemWithoutStartIcon.Content(this) }

    val lambda15: @Composable LazyItemScope.() -> Unit =
        { CardItemBlack(this) }

    /**
     * Differs from amazonPriceLambda only in its trailing text and in using the secondary text
     * color for the title.
     */
    val archivedCardLambda: @Composable LazyItemScope.() -> Unit = {
        ElectrumCardItem(
            title = "Amazon.fr",
            trailingText = "Carte archivée",
            style = ElectrumCardItemStyle(
                titleColor = ElectrumTheme.colors.text.secondary,
            ),
        )
    }

    val lambda16: @Composable LazyItemScope.() -> Unit =
        { CardItemToActivate(this) }

    val lambda17: @Composable LazyItemScope.() -> Unit =
        { CardItemLocked(this) }

    val lambda18: @Composable LazyItemScope.() -> Unit =
        { CardItemPendingValidation(this) }

    val lambda19: @Composable LazyItemScope.() -> Unit =
        { CardItemInDelivery(this) }

    val lambda20: @Composable LazyItemScope.() -> Unit =
        { VirtualCardsTitle(this) }
}
