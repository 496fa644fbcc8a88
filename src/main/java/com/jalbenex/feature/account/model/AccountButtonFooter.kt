/*
 * An Account with no name or picture that only subclasses can construct; its nested enum lists
 * footer button kinds.
 */
package com.jalbenex.feature.account.model

open class AccountButtonFooter protected constructor() : Account(
    name = null,
    picture = null,
) {
    enum class ButtonFooter {
        REORDER_ACCOUNTS,
    }
}
