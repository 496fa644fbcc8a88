/*
 * Implements the savings repository contract on local storage, backing the account pair.
 * saveAccounts turns each SavingAccount into a full data object, keeps only its account entity and
 * passes the whole list to the DAO's updateAccounts in one call. getAccounts suspends on the DAO's
 * RxJava Single and maps each returned entity back through SavingAccount.fromEntity. Because the
 * two use toFullDO and fromEntity as inverse steps, a change to either conversion must be mirrored
 * in the other.
 */
package com.jalbenex.feature.savings.data.local

import androidx.room.RoomDatabase
import com.jalbenex.database.features.account.dao.SavingAccountDao
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.savings.api.domain.model.SavingsSummary
import com.jalbenex.feature.savings.data.SavingsRepository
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
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Local repository for savings accounts, stored through the saving account DAO.
 * Only saving and reading accounts are implemented.
 */
class SavingsLocalRepository @Inject constructor(
    private val database: RoomDatabase,
    private val savingAccountDao: SavingAccountDao
) : SavingsRepository {

    override suspend fun getSavingsSummary(): SavingsSummary {
        TODO()
    }

    override suspend fun confirmTerms() {
        TODO()
    }

    override suspend fun finalizeOnboarding() {
        TODO()
    }

    override suspend fun getSavingsAml(): SavingsAML {
        TODO()
    }

    override suspend fun getTransactions(): List<SavingsTransaction> {
        TODO()
    }

    override suspend fun getTerms(): List<SavingsTerm> {
        TODO()
    }

    override suspend fun getArkeaParameters(): SavingsArkeaParameters {
        TODO()
    }

    override suspend fun getSignatures(product:Int): SavingsSignatures {
        TODO()
    }

    override suspend fun saveAccounts(accounts: List<SavingAccount>) {
        // Only the account part of each full data object is written. An empty input list becomes
        // an empty list handed to updateAccounts.
        savingAccountDao.updateAccounts(accounts.map { it.toFullDO().account })
    }

    override suspend fun getAccounts(): List<SavingAccount> {
        // The rx2 await suspends until the Single emits and rethrows its error, so a failing query
        // surfaces as an exception to the caller. An empty table yields an empty list.
        return savingAccountDao.getAllSingle().await().map {
            SavingAccount.fromEntity(it)
        }
    }

    override suspend fun createUser(savingsCreateUser: SavingsCreateUser) {
        TODO()
    }

    override suspend fun getUserState(): SavingsUserState {
        TODO()
    }

    override suspend fun uploadProofOfResidency(
        document: DocumentState,
        proofOfResidency: ProofOfResidency
    ) {
        TODO()
    }

    override suspend fun addFunds(amount: Float) {
        TODO()
    }

    override suspend fun createProduct(product: SavingsCreateProduct) {
        TODO()
    }
}
