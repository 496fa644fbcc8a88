/*
 * Removes a stored card authentication by its id from the @Local repository, the same kind of
 * store where the status observer saves 3DS data.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.WipeLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository
import javax.inject.Inject

class WipeLydiaCard3DSImpl @Inject constructor(
    @Local private val localRepository: LydiaCard3DSRepository,
) : WipeLydiaCard3DS() {
    override suspend fun run(params: Params) {
        localRepository.deleteCardAuthentication(params.cardAuthenticationId)
    }
}
