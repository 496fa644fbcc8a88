/*
 * Plain enum of five limit item kinds carrying no data, so callers compare or switch on the
 * constant itself.
 */
package com.jalbenex.feature.ui.values

enum class LimitItemType {
    CARD_PAYMENT,
    WITHDRAWAL,
    LIMIT_DISPLAY,
    SINGLE_LINE,
    GET_LYDIA_CARD
}
