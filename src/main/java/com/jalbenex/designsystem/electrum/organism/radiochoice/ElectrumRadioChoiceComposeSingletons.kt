package com.jalbenex.designsystem.electrum.organism.radiochoice

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.jalbenex.designsystem.electrum.molecules.radiobutton.ElectrumRadioButtonStyle
import com.jalbenex.designsystem.electrum.organism.paywall.PayWallContainer
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioChoiceStyle

/**
 * Each preview lambda is a val of this object, so it is built once and the same instance is reused
 * whenever it is passed on.
 */
internal object ElectrumRadioChoiceComposeSingletons {

    // Wraps an item's content in a pay wall container
    val payWallPreview: @Composable (@Composable BoxScope.() -> Unit) -> Unit = { content ->
        PayWallContainer(content = content)
    }

    // Vertical choice of three horizontal items; even items are dark and behind a pay wall
    val verticalPreview: @Composable () -> Unit = {
        val items = (1..3).map {
            // Of 1..3 only item 2 is even, so it alone is dark and behind a pay wall; items[1]
            // preselects that same item.
            ElectrumRadioBoxItem.Horizontal(
                "Title",
                "Description $it",
                if (it % 2 == 0) ElectrumRadioButtonStyle.Dark else ElectrumRadioButtonStyle.Default,
                if (it % 2 == 0) payWallPreview else null
            )
        }
        ElectrumRadioChoice(
            title = AnnotatedString("ElectrumRadioChoiceVertical"),
            style = ElectrumRadioChoiceStyle.Vertical(items),
            item = items[1]
        )
    }

    // Wraps an item's content in a pay wall container
    val horizontalPayWallPreview: @Composable (@Composable BoxScope.() -> Unit) -> Unit = { content ->
        PayWallContainer(content = content)
    }

    // Horizontal choice of two vertical items; even items are dark, have a banner and are behind a pay wall
    val horizontalPreview: @Composable () -> Unit = {
        val items = (1..2).map {
            // Of 1..2 only item 2 gets the dark style, pay wall and banner; items.first()
            // preselects item 1, the plain one.
            ElectrumRadioBoxItem.Vertical(
                "Title",
                "Description $it",
                if (it % 2 == 0) ElectrumRadioButtonStyle.Dark else ElectrumRadioButtonStyle.Default,
                if (it % 2 == 0) horizontalPayWallPreview else null,
                banner = if (it % 2 == 0) ElectrumRadioBoxItem.Vertical.Banner("Banner") else null
            )
        }
        ElectrumRadioChoice(
            title = AnnotatedString("ElectrumRadioChoiceHorizontal"),
            style = ElectrumRadioChoiceStyle.Horizontal(items),
            item = items.first()
        )
    }

}
