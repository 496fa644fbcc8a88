/*
 * Returns one bank home design combination picked at random from the shared combinations list,
 * with no input needed.
 */
package com.jalbenex.home.bank.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.home.bank.ui.model.BankHomeDesignCombination
import com.jalbenex.home.bank.ui.model.combinations
import javax.inject.Inject

internal class GetRandomBankHomeDesignCombination @Inject constructor(
) : SingleUseCase<Unit, BankHomeDesignCombination>() {

    /**
     * random() throws NoSuchElementException when combinations is empty.
     */
    override suspend fun run(params: Unit): BankHomeDesignCombination =
        combinations.random()
}
