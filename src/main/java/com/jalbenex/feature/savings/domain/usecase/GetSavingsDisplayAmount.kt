package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.savings.data.SavingsRepository
import javax.inject.Inject

class GetSavingsDisplayAmount @Inject constructor(
    @Local private val localRepository: SavingsRepository,
) : SingleUseCase<Unit, Boolean>() {

    override suspend fun execute(params: Unit): Boolean {
        // true when every stored saving account is paused, also when there is none
        return localRepository.getAccounts().all { it.isPaused }
    }
}
