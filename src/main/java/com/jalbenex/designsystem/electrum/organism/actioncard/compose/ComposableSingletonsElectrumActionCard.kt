/*
 * Builds a catalogue of ElectrumActionCard samples, with one stored composable lambda for each mix
 * of card type, identity, label kind and label position, plus one lambda that lays them all out in
 * a LazyColumn. Each sample takes a LazyItemScope receiver, so it can be handed straight to
 * LazyListScope.item as its content, and lazyListContent does exactly that in a fixed order. The
 * samples share only fixed text, no-op click handlers and theme values read during composition,
 * and none of them keeps state. Because the lambdas are vals of an object, each one is created
 * once and reused on every composition.
 */
package com.jalbenex.designsystem.electrum.organism.actioncard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.compose.ElectrumImageType
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardIdentity
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelPosition
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardLabelStatus
import com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles.ElectrumActionCardType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Entries that leave out type, identity, modifier or labelPosition get whatever defaults
 * ElectrumActionCard and ElectrumActionCardLabelStatus declare, so changing those defaults also
 * changes these samples. The entries pass onCloseClick either as a lambda or as null. Keep that
 * choice per entry when editing, because null and an empty lambda are different arguments, and
 * swapping one for the other changes what the card receives.
 */
internal object ComposableSingletonsElectrumActionCard {

    //region TITLE_ONLY_ACTION_CARD
    val titleOnlyItem: @Composable (LazyItemScope.() -> Unit) = {
        ElectrumActionCard(
            title = "Title only",
            description = "   ",
            label = null,
            modifier = Modifier,
            type = ElectrumActionCardType.BackgroundPicture(Unit),
            onClickListener = {},
            onCloseClick = {},
        )
    }
    //endregion

    //region DEFAULT_DARK_ACTION_CARD
    val defaultDarkItem: @Composable (LazyItemScope.() -> Unit) = {
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Alex Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "Expire dans 1 jour",
                labelEmoji = "\uD83D\uDD50",
                labelType = ElectrumLabelType.Warning
            ),
            type = ElectrumActionCardType.DefaultDark,
            onClickListener = { },
            onCloseClick = null
        )
    }
    //endregion

    //region HIGHLIGHT_BOTTOM_ACTION_CARD
    val highlightPictureItem: @Composable (LazyItemScope.() -> Unit) = {
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Alex Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "Régler 7,50€",
                labelEmoji = null,
                labelType = ElectrumLabelType.Highlight,
                labelPosition = ElectrumActionCardLabelPosition.Bottom,
            ),
            onClickListener = { },
            onCloseClick = { },
        )
    }
    //endregion

    //region WARNING_BOTTOM_ACTION_CARD
    val warningBottomItem: @Composable (LazyItemScope.() -> Unit) = {
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Alex Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "Expire dans 1 jour",
                labelEmoji = "\uD83D\uDD50",
                labelType = ElectrumLabelType.Warning,
                labelPosition = ElectrumActionCardLabelPosition.Bottom,
            ),
            onClickListener = { },
            onCloseClick = null
        )
    }
    //endregion

    //region HIGH_EMOJI_ACTION_CARD
    val highEmojiItem: @Composable (LazyItemScope.() -> Unit) = {
        Box(modifier = Modifier.background(color = ElectrumTheme.colors.brand.double.blue[1])) {
            // The Box has no size modifier, so it wraps the card, and the brand double blue colour
            // at index 1 fills only the card's bounds. This gives the High card with an emoji
            // identity a coloured backdrop instead of the list background. ElectrumTheme.colors is
            // read inside the lambda, so the colour follows whichever theme is active where the
            // item is composed.
            ElectrumActionCard(
                title = "“La moussaka”",
                description = "7,50 € à Alex Martin",
                label = ElectrumActionCardLabelStatus(
                    labelText = "À régler",
                    labelEmoji = "\uD83D\uDC47",
                    labelType = ElectrumLabelType.Highlight,
                ),
                identity = ElectrumActionCardIdentity.Emoji("\uD83D\uDE03"),
                type = ElectrumActionCardType.High,
                onClickListener = { },
                onCloseClick = null
            )
        }
    }
    //endregion

    //region EMOJI_DARK_ACTION_CARD
    val emojiDarkItem: @Composable (LazyItemScope.() -> Unit) = {
        Box(modifier = Modifier.background(color = ElectrumTheme.colors.brand.double.blue[1])) {
            // Uses the same backdrop as highEmojiItem. This sample uses the DefaultDark type with
            // a Warning label, where highEmojiItem uses High with a Highlight label, so the two
            // pairs can be compared next to each other in the list.
            ElectrumActionCard(
                title = "“La moussaka”",
                description = "7,50 € à Alex Martin",
                label = ElectrumActionCardLabelStatus(
                    labelText = "Expire dans 1 jour",
                    labelEmoji = "\uD83D\uDD50",
                    labelType = ElectrumLabelType.Warning,
                ),
                identity = ElectrumActionCardIdentity.Emoji("\uD83D\uDE03"),
                type = ElectrumActionCardType.DefaultDark,
                onClickListener = { },
                onCloseClick = null
            )
        }
    }
    //endregion

    //region PICTURE_ACTION_CARD
    val pictureItem: @Composable (LazyItemScope.() -> Unit) = {
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Alex Martin",
            label = null,
            modifier = Modifier,
            type = ElectrumActionCardType.BackgroundPicture(R.drawable.ic_picture),
            onClickListener = {},
            onCloseClick = {},
        )
    }
    //endregion

    //region EMOJI_WARNING_BOTTOM_ACTION_CARD
    val urlBottomItem: @Composable (LazyItemScope.() -> Unit) = {
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Alex Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "Expire dans 1 jour",
                labelEmoji = "\uD83D\uDD50",
                labelType = ElectrumLabelType.Warning,
                labelPosition = ElectrumActionCardLabelPosition.Bottom,
            ),
            identity = ElectrumActionCardIdentity.Emoji("\uD83D\uDE03"),
            onClickListener = { },
            onCloseClick = null
        )
    }
    //endregion

    //region IMAGE_HIGHLIGHT_ACTION_CARD
    val emojiHighlightItem: @Composable (LazyItemScope.() -> Unit) = {
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Alex Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "À régler",
                labelEmoji = "\uD83D\uDC47",
                labelType = ElectrumLabelType.Highlight,
            ),
            identity = ElectrumActionCardIdentity.Image(ElectrumImageType.Url("https://randomuser.me/api/portraits/men/72.jpg")),
            onClickListener = { },
            onCloseClick = null
        )
    }
    //endregion

    //region IMAGE_WARNING_ACTION_CARD
    val imageWarningItem: @Composable (LazyItemScope.() -> Unit) = {
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Alex Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "Expire dans 1 jour",
                labelEmoji = "\uD83D\uDD50",
                labelType = ElectrumLabelType.Warning,
            ),
            identity = ElectrumActionCardIdentity.Image(ElectrumImageType.Url("https://randomuser.me/api/portraits/men/72.jpg")),
            onClickListener = { },
            onCloseClick = null
        )
    }
    //endregion

    //region IMAGE_BOTTOM_HIGHLIGHT_ACTION_CARD
    val imageBottomHighlightItem: @Composable (LazyItemScope.() -> Unit) = {
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Alex Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "Régler 7,50€",
                labelEmoji = null,
                labelType = ElectrumLabelType.Highlight,
                labelPosition = ElectrumActionCardLabelPosition.Bottom,
            ),
            identity = ElectrumActionCardIdentity.Image(ElectrumImageType.Url("https://randomuser.me/api/portraits/men/72.jpg")),
            onClickListener = { },
            onCloseClick = null
        )
    }
    //endregion

    //region IMAGE_WARNING_BOTTOM_ACTION_CARD
    val imageWarningBottomItem: @Composable (LazyItemScope.() -> Unit) = {
        ElectrumActionCard(
            title = "“La moussaka”",
            description = "7,50 € à Alex Martin",
            label = ElectrumActionCardLabelStatus(
                labelText = "Expire dans 1 jour",
                labelEmoji = "\uD83D\uDD50",
                labelType = ElectrumLabelType.Warning,
                labelPosition = ElectrumActionCardLabelPosition.Bottom,
            ),
            identity = ElectrumActionCardIdentity.Image(ElectrumImageType.Url("https://randomuser.me/api/portraits/men/72.jpg")),
            onClickListener = { },
            onCloseClick = null
        )
    }
    //endregion

    //region LAZY_COLUMN_CONTENT
    val lazyListContent: @Composable (() -> Unit) = {
        LazyColumn(
            contentPadding = PaddingValues(ElectrumTheme.spacers.l),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s)
        ) {
            // Each item call adds exactly one entry with no key, so Compose identifies entries by
            // their position. Inserting or reordering calls here shifts which remembered item
            // state goes with which card. This first entry passes Unit to BackgroundPicture, where
            // pictureItem passes a drawable id, and its description is made only of spaces.
            item(content = titleOnlyItem)
            // Arrangement.spacedBy(spacers.s) puts the small gap only between consecutive entries,
            // while contentPadding adds spacers.l around the whole list. As a result, the first
            // card sits one l-spacer from the top edge, and neighbouring cards sit one s-spacer
            // apart.
            item(content = defaultDarkItem)
            // highlightPictureItem sets no type, so its card takes ElectrumActionCard's default
            // type. It differs from warningBottomItem below by its bottom Highlight label with no
            // emoji and by passing a close lambda instead of null.
            item(content = highlightPictureItem)
            item(content = warningBottomItem)
            // The two Box-wrapped samples come one after the other here, so their shared backdrop
            // shows as two coloured blocks separated by the spacedBy gap.
            item(content = highEmojiItem)
            item(content = emojiDarkItem)
            // pictureItem is the only sample that refers to a drawable resource,
            // R.drawable.ic_picture, so this row needs that resource to exist in the design
            // system's R class.
            item(content = pictureItem)
            // urlBottomItem shows an emoji identity with a bottom Warning label on the default
            // type. The four entries after it switch to Image identities built from
            // ElectrumImageType.Url, covering the Highlight and Warning labels in both top and
            // bottom positions.
            item(content = urlBottomItem)
            item(content = emojiHighlightItem)
            item(content = imageWarningItem)
            item(content = imageBottomHighlightItem)
            // This is the last entry. Adding a sample means declaring a new val above and adding
            // an item call here, because nothing walks the object's members to build the list.
            item(content = imageWarningBottomItem)
        }
    }
    //endregion

}
