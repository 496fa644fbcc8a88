/*
 * Writes the caller's Boolean as the SIVT-enabled flag through the Local-qualified repository. The
 * use case completes without returning a value.
 */
package com.jalbenex.feature.sivt.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.sivt.SivtRepository
import javax.inject.Inject

class SaveModeSession @Inject constructor(
    @Local private val sivtLocalRepository: SivtRepository,
) : CompletableUseCase<Boolean>() {

    override suspend fun execute(params: Boolean) {
        sivtLocalRepository.setSivtEnabled(params)
    }
}
