/*
 * Interface pairing a Boolean query with a marking call, both keyed by a single account id.
 */
package com.jalbenex.feature.account.impl

interface AccountFirstOpenedRepository {
    fun isFirstOpened(accountId: Long): Boolean
    fun markFirstOpened(accountId: Long)
}
