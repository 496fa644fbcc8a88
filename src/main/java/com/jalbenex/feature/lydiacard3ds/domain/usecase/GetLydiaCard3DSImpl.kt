/*
 * Looks up one stored 3DS entry in the @Local repository by params.cardAuthenticationId and passes
 * back the nullable result unchanged, so callers must handle null.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.GetLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository
import javax.inject.Inject

class GetLydiaCard3DSImpl @Inject constructor(
    @Local private val repository: LydiaCard3DSRepository
) : GetLydiaCard3DS() {
    override suspend fun execute(params: Params): ThreeDS? {
        return repository.getThreeDS(params.cardAuthenticationId)
    }
}
