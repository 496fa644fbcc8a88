/*
 * Single-method interface that takes a batch of account ids and returns nothing.
 */
package com.jalbenex.feature.account.impl

interface AccountKycLimitRepository {
    fun markKycLimitWarned(accountIds: List<Long>)
}
