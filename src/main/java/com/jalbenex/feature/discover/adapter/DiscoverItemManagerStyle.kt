/*
 * Fixed layout presets for discover cards. Each one sets how much of a following card peeks in,
 * the extra horizontal margin in dp, the card and cover ratios as text such as 1.84:1, the row
 * count, the number of fully visible cards and the extra height.
 */
package com.jalbenex.feature.discover.adapter

enum class DiscoverItemManagerStyle(
    val secondCardVisibility: Float,
    val horizontalExtraMarginDp: Float,
    val cardRatio: String,
    val cardCoverRatio: String,
    val numberRows: Int,
    val numberOfFullVisibleCards: Int,
    val extraHeightSpace: Float
) {
    BRAZE(
        secondCardVisibility = 0f,
        horizontalExtraMarginDp = 14f,
        cardRatio = "1.84:1",
        cardCoverRatio = "1.84:1",
        numberRows = 1,
        numberOfFullVisibleCards = 1,
        extraHeightSpace = 0f
    ),
    /**
     * This is the only preset that shows two full cards, a 0.2 sliver of the next one and 80 of
     * extra height.
     */
    UNIVERSE(
        secondCardVisibility = 0.2f,
        horizontalExtraMarginDp = 20f,
        cardRatio = "0.91:1",
        cardCoverRatio = "0.91:1",
        numberRows = 1,
        numberOfFullVisibleCards = 2,
        extraHeightSpace = 80f
    ),
    /**
     * It keeps the first preset's ratios but lays cards out in three rows with a 20 dp margin
     * instead of 14.
     */
    SIMPLE(
        secondCardVisibility = 0.0f,
        horizontalExtraMarginDp = 20f,
        cardRatio = "1.84:1",
        cardCoverRatio = "1.84:1",
        numberRows = 3,
        numberOfFullVisibleCards = 1,
        extraHeightSpace = 0f
    )
}
