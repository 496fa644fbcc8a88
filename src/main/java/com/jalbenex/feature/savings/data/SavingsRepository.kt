/*
 * Defines the suspending contract for savings data. It covers reading the summary, the AML
 * questionnaire, transactions, terms, parameters and signatures. It also drives onboarding steps:
 * confirming terms, creating the user and the product, uploading a proof of residency, adding
 * funds and finalizing. Every member is a suspend function, so callers must invoke it from a
 * coroutine. SavingsLocalRepository implements this contract and backs the account save and read
 * pair with storage.
 */
package com.jalbenex.feature.savings.data

import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.savings.api.domain.model.SavingsSummary
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.domain.model.SavingsAML
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters
import com.jalbenex.feature.savings.domain.model.SavingsCreateProduct
import com.jalbenex.feature.savings.domain.model.SavingsCreateUser
import com.jalbenex.feature.savings.domain.model.SavingsSignatures
import com.jalbenex.feature.savings.domain.model.SavingsTerm
import com.jalbenex.feature.savings.domain.model.SavingsTransaction
import com.jalbenex.feature.savings.domain.model.SavingsUserState
import com.jalbenex.feature.savings.ui.model.DocumentState

interface SavingsRepository {
    suspend fun getSavingsSummary(): SavingsSummary
    suspend fun confirmTerms()
    suspend fun finalizeOnboarding()
    suspend fun getSavingsAml(): SavingsAML
    suspend fun getTransactions(): List<SavingsTransaction>
    suspend fun getTerms(): List<SavingsTerm>
    suspend fun getArkeaParameters(): SavingsArkeaParameters
    suspend fun getSignatures(product:Int): SavingsSignatures
    suspend fun saveAccounts(accounts: List<SavingAccount>)
    suspend fun getAccounts(): List<SavingAccount>
    suspend fun createUser(savingsCreateUser: SavingsCreateUser)
    suspend fun getUserState(): SavingsUserState
    suspend fun uploadProofOfResidency(document: DocumentState, proofOfResidency: ProofOfResidency)
    /**
     * amount is a Float, the same type that SavingsAccountTracker.recordAmount accepts.
     */
    suspend fun addFunds(amount: Float)
    suspend fun createProduct(product: SavingsCreateProduct)
}
