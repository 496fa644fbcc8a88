package com.jalbenex.feature.payment.view.component

/**
 * Defines the possible operations that can be selected within the Transfer Money Widget.
 */
public enum class TransferMoneyWidgetOperation {

    /**
     * The entries are declared in the same order as the top up, request and send buttons.
     */
    TOP_UP,
    REQUEST,
    SEND,
}
