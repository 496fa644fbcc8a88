/*
 * Declares the operations a credit card v2 data source offers: an RxJava stream of the card list,
 * a Completable bulk replace, and suspend calls to read, add, edit, save and delete cards. Several
 * results are nullable, so callers must handle an absent list, state or edited card.
 */
package com.jalbenex.feature.creditcard.v2.data

import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.database.features.creditcard.entity.CreditCardV2DO
import com.jalbenex.feature.creditcard.v2.data.network.dto.AddCreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.data.network.dto.EditCreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.domain.model.AddCreditCardV2State
import io.reactivex.Completable
import io.reactivex.Flowable

interface CreditCardV2Repository {
    fun observeCreditCards(): Flowable<List<CreditCardV2>>
    /**
     * Null is allowed and is distinct from an empty list.
     */
    suspend fun getCreditCards(): List<CreditCardV2>?

    fun replaceCreditCards(creditCards: List<CreditCardV2>): Completable

    suspend fun addCreditCard(
        addCreditCardV2Dto: AddCreditCardV2Dto,
        bypassCardHolderVerification: Boolean,
    ): AddCreditCardV2State?

    suspend fun editCreditCard(id: String, editCreditCardV2Dto: EditCreditCardV2Dto): CreditCardV2?

    suspend fun saveCreditCard(creditCardV2DO: CreditCardV2DO)

    suspend fun deleteCreditCard(id: String)
}
