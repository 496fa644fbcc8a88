/*
 * Models a P2P destination as an account id plus one of three wallet types.
 */
package com.jalbenex.feature.p2pdestination.api.domain.usecase

interface P2PDestination {
    val accountId: Long
    val type: Type

    enum class Type {
        SOCIAL_WALLET,
        SUMERIA_WALLET,
        OTHER_WALLET
    }
}
