/*
 * A mutable holder for an optional account name and its optional position.
 */
package com.jalbenex.feature.account.model

data class AccountPosition(
    var name: String? = null,
    var position: Int? = null,
)
