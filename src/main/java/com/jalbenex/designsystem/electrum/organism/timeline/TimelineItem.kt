/*
 * Describes one entry of a timeline: either a classic item with an image, a title, a description
 * and an active flag, or a callout item with callout options. A classic item's text comes either
 * from literal strings or from string resource ids. Each constructor fills one source of each pair
 * and sets the other to null. The resolve methods turn the pair into a String using a Context. The
 * image colors are picked by isActive: the item's own imageStyle wins, and a default style passed
 * in by the caller covers items that have no style.
 */
package com.jalbenex.designsystem.electrum.organism.timeline

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutActionType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType

sealed interface TimelineItem {

    /**
     * Fields are only set through the three constructors, so a title and a description source are
     * chosen together. No constructor pairs a literal title with a description resource id.
     */
    open class TimelineClassicItem : TimelineItem {
        val image: Int
        val title: String?
        val titleRes: Int?
        val description: String?
        val descriptionRes: Int?
        val isActive: Boolean
        val imageStyle: TimelineImageStyle?

        constructor(
            image: Int,
            title: String,
            description: String,
            isActive: Boolean = false,
            imageStyle: TimelineImageStyle? = null,
        ) {
            this.image = image
            this.title = title
            this.description = description
            this.isActive = isActive
            this.imageStyle = imageStyle
            titleRes = null
            descriptionRes = null
        }

        constructor(
            image: Int,
            titleRes: Int,
            descriptionRes: Int,
            isActive: Boolean = false,
            imageStyle: TimelineImageStyle? = null,
        ) {
            this.image = image
            this.titleRes = titleRes
            this.descriptionRes = descriptionRes
            this.isActive = isActive
            this.imageStyle = imageStyle
            title = null
            description = null
        }

        constructor(
            image: Int,
            titleRes: Int,
            description: String,
            isActive: Boolean = false,
            imageStyle: TimelineImageStyle? = null,
        ) {
            this.image = image
            this.titleRes = titleRes
            this.description = description
            this.isActive = isActive
            this.imageStyle = imageStyle
            title = null
            descriptionRes = null
        }

        fun resolveTitle(context: Context): String {
            // A literal title is preferred, then the resource looked up through the Context, then
            // an empty string. For example, an item built with titleRes 5 and a null title returns
            // context.getString(5).
            return title ?: titleRes?.let { context.getString(it) } ?: ""
        }

        fun resolveDescription(context: Context): String {
            return description ?: descriptionRes?.let { context.getString(it) } ?: ""
        }

        /** Background color from this item's own image style, or null when it has none. */
        @Composable
        fun imageBackgroundColorOverride(): Color? {
            return if (isActive) {
                imageStyle?.activeImageBackgroundColor
            } else {
                imageStyle?.inactiveImageBackgroundColor
            }
        }

        /** Tint from this item's own image style, or null when it has none. */
        @Composable
        fun imageTintOverride(): Color? {
            return if (isActive) {
                imageStyle?.activeImageTint
            } else {
                imageStyle?.inactiveImageTint
            }
        }

        @Composable
        fun imageBackgroundColor(defaultImageStyle: TimelineImageStyle): Color {
            // The ?: falls through to the default style only when the item's own style is null.
            // For example, an active item with no imageStyle gets
            // defaultImageStyle.activeImageBackgroundColor.
            return imageBackgroundColorOverride() ?: if (isActive) {
                defaultImageStyle.activeImageBackgroundColor
            } else {
                defaultImageStyle.inactiveImageBackgroundColor
            }
        }

        @Composable
        fun imageTint(defaultImageStyle: TimelineImageStyle): Color {
            // Same fallback as imageBackgroundColor, but it applies the tint pair of the item's
            // style or the default style.
            return imageTintOverride() ?: if (isActive) {
                defaultImageStyle.activeImageTint
            } else {
                defaultImageStyle.inactiveImageTint
            }
        }
    }

    /**
     * The description is required and the title may be left out. The button and action types
     * default to None, and the type and extra top padding default to null.
     */
    data class TimelineCalloutItem(
        val title: String? = null,
        val description: String,
        val type: ElectrumCalloutType? = null,
        val buttonType: ElectrumCalloutButtonType = ElectrumCalloutButtonType.None,
        val actionType: ElectrumCalloutActionType = ElectrumCalloutActionType.None,
        val additionalTopPadding: Dp? = null,
    ) : TimelineItem
}
