/*
 * Extends the base account with balance, currency, emoji, emitter and sort-order fields.
 */
package com.jalbenex.database.features.account.entity

abstract class ActiveAccountDO : AccountDO() {
    abstract val balance: Float
    abstract val currency: String
    abstract val emoji: String
    abstract val emitterId: String
    abstract val emitterType: String
    abstract val order: Int
}
