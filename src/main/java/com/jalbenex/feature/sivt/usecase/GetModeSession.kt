/*
 * Reads the SIVT-enabled flag from the repository bound with the Local qualifier and returns it as
 * the single result of this parameterless use case.
 */
package com.jalbenex.feature.sivt.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.sivt.SivtRepository
import javax.inject.Inject

class GetModeSession @Inject constructor(
    @Local private val sivtLocalRepository: SivtRepository
) : SingleUseCase<Unit, Boolean>() {

    override suspend fun execute(params: Unit): Boolean {
        return sivtLocalRepository.isSivtEnabled()
    }
}
