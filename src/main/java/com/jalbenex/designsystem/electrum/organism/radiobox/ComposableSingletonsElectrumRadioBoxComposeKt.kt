/*
 * Holds fixed composable lambdas, each drawing one radio box inside a Column with the same sample
 * title and description. The horizontal entries are unchecked, while the vertical ones cover
 * checked, unchecked, and checked with a banner. Because each value lives on an object, it is
 * built once and shared by every caller.
 */
package com.jalbenex.designsystem.electrum.organism.radiobox

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsElectrumRadioBoxComposeKt {
    @JvmField
    val emptyContent: @Composable () -> Unit = {}

    @JvmField
    val horizontalItemContent: @Composable () -> Unit = {
        Column {
            ElectrumRadioBoxHorizontal(
                ElectrumRadioBoxItem.Horizontal(
                    title = "Title with long text",
                    description = "Description lorem ipsum dolor si amet"
                ),
                checked = false
            )
        }
    }

    /**
     * Same item and checked state as horizontalItemContent, so it draws the same output, but it is
     * a separate lambda instance.
     */
    @JvmField
    val horizontalItemAltContent: @Composable () -> Unit = {
        Column {
            ElectrumRadioBoxHorizontal(
                ElectrumRadioBoxItem.Horizontal(
                    title = "Title with long text",
                    description = "Description lorem ipsum dolor si amet"
                ),
                checked = false
            )
        }
    }

    @JvmField
    val verticalCheckedContent: @Composable () -> Unit = {
        Column {
            ElectrumRadioBoxVertical(
                ElectrumRadioBoxItem.Vertical(
                    title = "Title with long text",
                    description = "Description lorem ipsum dolor si amet"
                ),
                checked = true
            )
        }
    }

    @JvmField
    val verticalUncheckedContent: @Composable () -> Unit = {
        Column {
            ElectrumRadioBoxVertical(
                ElectrumRadioBoxItem.Vertical(
                    title = "Title with long text",
                    description = "Description lorem ipsum dolor si amet"
                ),
                checked = false
            )
        }
    }

    /**
     * The only entry that passes a Banner, shown here with the item checked.
     */
    @JvmField
    val verticalBannerContent: @Composable () -> Unit = {
        Column {
            ElectrumRadioBoxVertical(
                ElectrumRadioBoxItem.Vertical(
                    title = "Title with long text",
                    description = "Description lorem ipsum dolor si amet",
                    banner = ElectrumRadioBoxItem.Vertical.Banner(text = "Promo Banner")
                ),
                checked = true
            )
        }
    }
}
