/*
 * Use case that sends a picture report through the repository bound under the "network" name. It
 * returns nothing, so failures reach the caller only as exceptions thrown by the repository call.
 */
package com.jalbenex.feature.moderation.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.moderation.data.ModerationRepository
import com.jalbenex.feature.moderation.model.ReportPicture
import javax.inject.Inject
import javax.inject.Named

class ReportPictureForModeration @Inject constructor(
    @Named("network")
    val repository: ModerationRepository
) : CompletableUseCase<ReportPictureForModeration.Params>() {

    override suspend fun execute(params: Params) {
        repository.reportPicture(params.picture)
    }


    /**
     * Wraps the single report so it fits the base class's one-parameter execute.
     */
    class Params(val picture: ReportPicture)
}
