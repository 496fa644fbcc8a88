/*
 * Keeps credit cards in local storage through CreditCardV2Dao and is bound under the "local"
 * qualifier. Reads observe the DAO and map each stored entity to a domain CreditCardV2, single
 * writes pass the entity or id straight to the DAO, and the bulk replace converts domain cards
 * with toDatabaseEntity before handing the whole list over in one call.
 */
package com.jalbenex.feature.creditcard.v2.data.local

import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.database.features.creditcard.dao.CreditCardV2Dao
import com.jalbenex.database.features.creditcard.entity.CreditCardV2DO
import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository
import com.jalbenex.feature.creditcard.v2.data.network.dto.AddCreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.data.network.dto.EditCreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.domain.model.AddCreditCardV2State
import com.jalbenex.feature.creditcard.v2.domain.model.toDatabaseEntity
import com.jalbenex.feature.creditcard.v2.domain.model.toDomain
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject

internal class CreditCardV2LocalRepositoryImpl @Inject constructor(
    val dao: CreditCardV2Dao,
) : CreditCardV2Repository {

    override fun observeCreditCards(): Flowable<List<CreditCardV2>> {
        // Every list the DAO emits is converted element by element into a new list, so an empty
        // stored list arrives as an empty list, not as a missing emission.
        return dao.observeCards().map { it.map { creditCardV2DO -> CreditCardV2.toDomain(creditCardV2DO) } }
    }

    override suspend fun addCreditCard(
        addCreditCardV2Dto: AddCreditCardV2Dto,
        bypassCardHolderVerification: Boolean
    ): AddCreditCardV2State? {
        TODO()
    }

    override suspend fun editCreditCard(
        id: String,
        editCreditCardV2Dto: EditCreditCardV2Dto,
    ): CreditCardV2? {
        TODO()
    }

    override suspend fun saveCreditCard(creditCardV2DO: CreditCardV2DO) {
        dao.insertCard(creditCardV2DO)
    }

    override suspend fun deleteCreditCard(id: String) {
        dao.deleteCardById(id)
    }

    override fun replaceCreditCards(creditCards: List<CreditCardV2>): Completable {
        // fromCallable defers the write until subscription: nothing is stored if the Completable
        // is never subscribed, each subscription repeats the replace, it runs on the subscribing
        // thread unless subscribeOn is applied, and an exception thrown inside becomes onError.
        return Completable.fromCallable { insertAll(creditCards) }
    }

    override suspend fun getCreditCards(): List<CreditCardV2>? {
        TODO()
    }

    private fun insertAll(creditCards: List<CreditCardV2>) {
        // All cards are converted before the DAO is called, so a failure during conversion happens
        // before anything is handed to storage.
        dao.replaceAllCards(creditCards.map { it.toDatabaseEntity() })
    }
}
