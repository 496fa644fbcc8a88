package com.jalbenex.designsystem.electrum.organism.callout.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Sealed, so a `when` over the variants is exhaustive, and adding a variant forces every such
 * `when` to handle it.
 */
public sealed class ElectrumCalloutButtonType {

    /**
     * Null where there is a single element and nothing to arrange. TwoButtons, ButtonAndLink and
     * TwoLinks narrow it to a non-null Boolean that defaults to true.
     */
    public abstract val areOnTheSameLine: Boolean?

    /**
     * A none button
     */
    public object None : ElectrumCalloutButtonType() {
        // Nothing is shown, so there is no line layout to choose.
        override val areOnTheSameLine: Boolean? = null
    }

    /**
     * Create a Electrum button that will call your statement after being clicked.
     *
     * @property title button's title
     * @property type button's style
     * @property onClick lambda that will execute from the call
     */
    public class Button(
        val title: String,
        val type: ElectrumButtonType = ElectrumButtonType.Primary,
        val onClick: (() -> Unit) = {},
    ) : ElectrumCalloutButtonType() {
        // A single button has no second element to share its line with, so this stays null.
        override val areOnTheSameLine: Boolean? = null
    }

    /**
     * Create a Electrum link that will call your statement after being clicked.
     *
     * @property title link's title
     * @property onLinkClick lambda that will execute from the call
     */
    public class Link(
        val title: String,
        val onLinkClick: (() -> Unit) = {},
    ) : ElectrumCalloutButtonType() {
        // Same as Button: one element, so there is no line choice.
        override val areOnTheSameLine: Boolean? = null
        // The getter is @Composable, so textStyle can only be read from composable code. Each read
        // returns the current theme's link style rather than a stored value.
        public val textStyle: TextStyle
            @Composable get() = ElectrumTheme.typography.link.regular
    }

    /**
     * Create two Electrum buttons that will call your statement after being clicked.
     *
     * @property firstButtonTitle first button's title
     * @property firstButtonType first button's style
     * @property onClickFirstButton lambda that will execute from the call
     * @property secondButtonTitle second button's title
     * @property secondButtonType second button's style
     * @property onClickSecondButton lambda that will execute from the call
     * @property areOnTheSameLine true if the buttons should be on the same line (default is true)
     */
    public class TwoButtons(
        val firstButtonTitle: String,
        val firstButtonType: ElectrumButtonType = ElectrumButtonType.Primary,
        val onClickFirstButton: (() -> Unit) = {},
        val secondButtonTitle: String,
        val secondButtonType: ElectrumButtonType = ElectrumButtonType.Primary,
        val onClickSecondButton: (() -> Unit) = {},
        override val areOnTheSameLine: Boolean = true,
    ) : ElectrumCalloutButtonType()

    /**
     * Create an Electrum button and a Electrum link that will call your statement after being clicked.
     *
     * @property buttonTitle button's title
     * @property buttonType button's style
     * @property onClickButton lambda that will execute from the call
     * @property linkTitle link's title
     * @property onClickLink lambda that will execute from the call
     * @property areOnTheSameLine true if the link should be on the same line (default is true)
     */
    public class ButtonAndLink(
        val buttonTitle: String,
        val buttonType: ElectrumButtonType = ElectrumButtonType.Primary,
        val onClickButton: (() -> Unit) = {},
        val linkTitle: String,
        val onClickLink: (() -> Unit) = {},
        override val areOnTheSameLine: Boolean = true,
    ) : ElectrumCalloutButtonType()

    /**
     * Create two Electrum link that will call your statement after being clicked.
     *
     * @property firstLinkTitle link's title
     * @property onClickFirstLink lambda that will execute from the call
     * @property secondLinkTitle link's title
     * @property onClickSecondLink lambda that will execute from the call
     * @property areOnTheSameLine true if the link should be on the same line (default is true)
     */
    public class TwoLinks(
        val firstLinkTitle: String,
        val onClickFirstLink: (() -> Unit) = {},
        val secondLinkTitle: String,
        val onClickSecondLink: (() -> Unit) = {},
        override val areOnTheSameLine: Boolean = true,
    ) : ElectrumCalloutButtonType()
}
