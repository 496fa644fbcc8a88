/*
 * Four animation phases of the transfer money widget, with a helper that groups the two
 * expanded-side phases.
 */
package com.jalbenex.feature.payment.view.component

enum class TransferMoneyWidgetAnimationState {
    COLLAPSING,
    COLLAPSED,

    EXPANDED,
    EXPANDING,
    ;

    val isExpandedOrExpanding: Boolean
        get() = this == EXPANDED || this == EXPANDING
}
