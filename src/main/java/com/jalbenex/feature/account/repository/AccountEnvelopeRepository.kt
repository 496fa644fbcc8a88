/*
 * Declares the account envelope operations as suspend functions keyed by account id or by a
 * request object. Three of them return nullable types, which the network implementation uses to
 * signal failure, and deletion returns nothing.
 */
package com.jalbenex.feature.account.repository

import com.google.gson.JsonObject
import com.jalbenex.feature.account.model.AccountEnvelope
import com.jalbenex.feature.account.model.AccountSpending
import com.jalbenex.feature.account.repository.model.CreateAccountEnvelopeRequest
import io.reactivex.Single

/**
 * Exposes interactions with account envelopes.
 */
interface AccountEnvelopeRepository {
    suspend fun createAccountEnvelope(accountId: Long, createAccountEnvelopeRequest: CreateAccountEnvelopeRequest): Boolean?
    suspend fun getAccountEnvelope(accountId: Long): AccountEnvelope?
    suspend fun getAccountSpending(request: JsonObject): Single<AccountSpending>?
    suspend fun deleteAccountEnvelope(accountId: Long)
}
