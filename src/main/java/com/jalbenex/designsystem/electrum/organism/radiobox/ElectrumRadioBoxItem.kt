/*
 * Describes the radio-box items as plain configuration holders: a sealed interface with two
 * variants, Vertical and Horizontal, that share text, radio button style, an optional custom
 * container, enabled state, color lambdas and an accessibility id. Vertical also carries an
 * optional parcelable Banner whose ElectrumBannerType resolves to a theme color during
 * composition. The default color lambdas read ElectrumTheme only when they are invoked inside a
 * composable, choosing enabled or disabled colors from the captured isEnabled flag. Hand-written
 * equals, hashCode and toString cover every constructor property, including the function-typed
 * ones.
 */
package com.jalbenex.designsystem.electrum.organism.radiobox

import android.os.Parcelable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.molecules.radiobutton.ElectrumRadioButtonStyle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.parcelize.Parcelize

/**
 * Because the interface is sealed, a when over an item only needs the Vertical and Horizontal
 * branches.
 */
sealed interface ElectrumRadioBoxItem {

    /**
     * When customContainer is null, withSelectedBackground defaults to true. Passing any container
     * flips that default to false unless the caller sets it explicitly.
     */
    class Vertical(
        val title: String? = null,
        val description: String? = null,
        val radioButtonStyle: ElectrumRadioButtonStyle = ElectrumRadioButtonStyle.Default,
        val customContainer: (@Composable (@Composable BoxScope.() -> Unit) -> Unit)? = null,
        val withSelectedBackground: Boolean = customContainer == null,
        val isEnabled: Boolean = true,
        val titleColor: @Composable () -> Color = {
            if (isEnabled) {
                // The theme is read when the lambda runs in composition, not when the item is
                // built, so the surrounding ElectrumTheme decides the color. For example,
                // isEnabled = false yields text.disabled.
                ElectrumTheme.colors.text.primary
            } else {
                ElectrumTheme.colors.text.disabled
            }
        },
        val descriptionColor: @Composable () -> Color = {
            if (isEnabled) {
                ElectrumTheme.colors.text.secondary
            } else {
                ElectrumTheme.colors.text.disabled
            }
        },
        val banner: Banner? = null,
        val accessibilityId: String = "",
    ) : ElectrumRadioBoxItem {
        // Checks the properties in constructor order and returns false at the first mismatch.
        // Lambdas are compared with their own equals like every other property.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vertical) return false

            if (title != other.title) return false
            if (description != other.description) return false
            if (radioButtonStyle != other.radioButtonStyle) return false
            if (customContainer != other.customContainer) return false
            if (withSelectedBackground != other.withSelectedBackground) return false
            if (isEnabled != other.isEnabled) return false
            if (titleColor != other.titleColor) return false
            if (descriptionColor != other.descriptionColor) return false
            if (banner != other.banner) return false
            if (accessibilityId != other.accessibilityId) return false

            return true
        }

        // Uses the usual 31-multiplier fold over the same properties that equals uses, which keeps
        // equal items hashing alike. Null values add 0, and booleans add 1 or 0. For example, a
        // null title starts the result at 0.
        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + radioButtonStyle.hashCode()
            result = 31 * result + (customContainer?.hashCode() ?: 0)
            result = 31 * result + (if (withSelectedBackground) 1 else 0)
            result = 31 * result + (if (isEnabled) 1 else 0)
            result = 31 * result + titleColor.hashCode()
            result = 31 * result + descriptionColor.hashCode()
            result = 31 * result + (banner?.hashCode() ?: 0)
            result = 31 * result + accessibilityId.hashCode()
            return result
        }

        override fun toString(): String {
            return "Vertical(title=$title, description=$description, radioButtonStyle=$radioButtonStyle, customContainer=$customContainer, withSelectedBackground=$withSelectedBackground, isEnabled=$isEnabled, titleColor=$titleColor, descriptionColor=$descriptionColor, banner=$banner, accessibilityId=$accessibilityId)"
        }

        // Parcelize generates the Parcelable implementation from text and type, so adding a
        // constructor property also changes what gets parcelled.
        @Parcelize
        class Banner(
            val text: String,
            val type: ElectrumBannerType = ElectrumBannerType.Default,
        ) : Parcelable {
            /**
             * The type comparison works by identity because every ElectrumBannerType subclass is
             * an object singleton.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Banner) return false

                if (text != other.text) return false
                if (type != other.type) return false

                return true
            }

            override fun hashCode(): Int {
                var result = text.hashCode()
                result = 31 * result + type.hashCode()
                return result
            }

            override fun toString(): String {
                return "Banner(text=$text, type=$type)"
            }
        }

        // Each subtype is an object, so parcelling a type round-trips to the same singleton
        // instance.
        @Parcelize
        sealed class ElectrumBannerType : Parcelable {
            /**
             * Maps an integer code to a type. For example, 0 gives Black, 1 gives Green, and 2 or
             * -1 give Default.
             */
            companion object {
                // Unknown values fall back to Default
                fun fromValue(value: Int): ElectrumBannerType = when (value) {
                    0 -> Black
                    1 -> Green
                    else -> Default
                }
            }

            /**
             * Marked composable because every implementation reads ElectrumTheme.colors, which is
             * only available during composition.
             */
            @Composable
            abstract fun color(): Color

            object Black : ElectrumBannerType() {
                @Composable
                override fun color(): Color = ElectrumTheme.colors.brand.versions.black
            }

            object Default : ElectrumBannerType() {
                @Composable
                override fun color(): Color = ElectrumTheme.colors.background.neutral.z0
            }

            object Green : ElectrumBannerType() {
                @Composable
                override fun color(): Color = ElectrumTheme.colors.brand.versions.green
            }
        }
    }

    /**
     * Unlike Vertical, title and description have no defaults and must be passed, even if only as
     * null. There is also no banner property.
     */
    class Horizontal(
        val title: String?,
        val description: String?,
        val radioButtonStyle: ElectrumRadioButtonStyle = ElectrumRadioButtonStyle.Default,
        val customContainer: (@Composable (@Composable BoxScope.() -> Unit) -> Unit)? = null,
        val withSelectedBackground: Boolean = customContainer == null,
        val isEnabled: Boolean = true,
        val titleColor: @Composable () -> Color = {
            if (isEnabled) {
                ElectrumTheme.colors.text.primary
            } else {
                ElectrumTheme.colors.text.disabled
            }
        },
        val descriptionColor: @Composable () -> Color = {
            if (isEnabled) {
                ElectrumTheme.colors.text.secondary
            } else {
                ElectrumTheme.colors.text.disabled
            }
        },
        val accessibilityId: String = "",
    ) : ElectrumRadioBoxItem {
        // The !is Horizontal check means a Horizontal is never equal to a Vertical, even when all
        // shared properties match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Horizontal) return false

            if (title != other.title) return false
            if (description != other.description) return false
            if (radioButtonStyle != other.radioButtonStyle) return false
            if (customContainer != other.customContainer) return false
            if (withSelectedBackground != other.withSelectedBackground) return false
            if (isEnabled != other.isEnabled) return false
            if (titleColor != other.titleColor) return false
            if (descriptionColor != other.descriptionColor) return false
            if (accessibilityId != other.accessibilityId) return false

            return true
        }

        // Same fold as Vertical.hashCode, but without the banner term, so it stays aligned with
        // this class's equals.
        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + radioButtonStyle.hashCode()
            result = 31 * result + (customContainer?.hashCode() ?: 0)
            result = 31 * result + (if (withSelectedBackground) 1 else 0)
            result = 31 * result + (if (isEnabled) 1 else 0)
            result = 31 * result + titleColor.hashCode()
            result = 31 * result + descriptionColor.hashCode()
            result = 31 * result + accessibilityId.hashCode()
            return result
        }

        override fun toString(): String {
            return "Horizontal(title=$title, description=$description, radioButtonStyle=$radioButtonStyle, customContainer=$customContainer, withSelectedBackground=$withSelectedBackground, isEnabled=$isEnabled, titleColor=$titleColor, descriptionColor=$descriptionColor, accessibilityId=$accessibilityId)"
        }
    }
}
