/*
 * Represents each bonus tab event as a subclass that fixes its event name from a private constant
 * and passes the caller's properties unchanged to TrackingEvent. A sender only picks the class and
 * builds the properties, and the name follows from the class. Adding an event means adding a
 * constant and a subclass that uses it.
 */
package com.jalbenex.feature.bonustab.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent

/**
 * Bonus tab events; each carries the tab's tracking properties (plan, badge, card counts).
 * The event names are hidden strings whose ids this tree does not hold: the YOUR_... values
 * below are placeholders to be replaced with the hidden-string calls.
 */
internal sealed class BonusTabTrackingEvent(
    override val eventName: String,
    override val properties: BonusTabTrackingProperties,
) : TrackingEvent(eventName = eventName, properties = properties) {

    /**
     * The base class is sealed, so every event of this tab is one of the six subclasses here, and
     * a when over them needs no else branch.
     */
    class BonusTabReached(properties: BonusTabTrackingProperties) :
        BonusTabTrackingEvent(BONUS_TAB_REACHED, properties)

    class BonusTabUserScratchedCard(properties: BonusTabTrackingProperties) :
        BonusTabTrackingEvent(BONUS_TAB_USER_SCRATCHED_CARD, properties)

    class BonusTabUserClickedScratchAllCards(properties: BonusTabTrackingProperties) :
        BonusTabTrackingEvent(BONUS_TAB_USER_CLICKED_SCRATCH_ALL_CARDS, properties)

    class BonusTabHistoryOfGainsClicked(properties: BonusTabTrackingProperties) :
        BonusTabTrackingEvent(BONUS_TAB_HISTORY_OF_GAINS_CLICKED, properties)

    class BonusTabLydiaBonusPrimeOptOut(properties: BonusTabTrackingProperties) :
        BonusTabTrackingEvent(BONUS_TAB_LYDIA_BONUS_PRIME_OPT_OUT, properties)

    class BonusTabLydiaBonusPrimeLearnMore(properties: BonusTabTrackingProperties) :
        BonusTabTrackingEvent(BONUS_TAB_LYDIA_BONUS_PRIME_LEARN_MORE, properties)

    /**
     * The constants are private, so they can only be reached through the subclasses. Each subclass
     * uses its own constant, and two subclasses sharing one would make their events
     * indistinguishable by name.
     */
    private companion object {
        const val BONUS_TAB_REACHED = "YOUR_BONUS_TAB_REACHED_EVENT"
        const val BONUS_TAB_USER_SCRATCHED_CARD = "YOUR_BONUS_TAB_USER_SCRATCHED_CARD_EVENT"
        const val BONUS_TAB_USER_CLICKED_SCRATCH_ALL_CARDS = "YOUR_BONUS_TAB_USER_CLICKED_SCRATCH_ALL_CARDS_EVENT"
        const val BONUS_TAB_HISTORY_OF_GAINS_CLICKED = "YOUR_BONUS_TAB_HISTORY_OF_GAINS_CLICKED_EVENT"
        const val BONUS_TAB_LYDIA_BONUS_PRIME_OPT_OUT = "YOUR_BONUS_TAB_LYDIA_BONUS_PRIME_OPT_OUT_EVENT"
        const val BONUS_TAB_LYDIA_BONUS_PRIME_LEARN_MORE = "YOUR_BONUS_TAB_LYDIA_BONUS_PRIME_LEARN_MORE_EVENT"
    }
}
