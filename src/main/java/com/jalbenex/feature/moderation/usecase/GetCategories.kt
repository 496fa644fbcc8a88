/*
 * Use case that fetches categories from the repository bound under the "network" name. It takes no
 * input and returns the repository result unchanged, with no mapping or error handling of its own.
 */
package com.jalbenex.feature.moderation.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.moderation.data.ModerationRepository
import com.jalbenex.feature.moderation.model.Categories
import javax.inject.Inject
import javax.inject.Named

class GetCategories @Inject constructor(
    @Named("network")
    val repository: ModerationRepository
): SingleUseCase<Unit, Categories>() {

    override suspend fun execute(params: Unit) = repository.getCategories()
}
