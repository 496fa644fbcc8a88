/*
 * Wipes stored 3DS entries, then returns the flow of the stored list from ObserveLydiaCard3DS.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase

import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredAndGetLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredLydiaCard3DS
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DeleteExpiredAndGetLydiaCard3DSImpl @Inject constructor(
    private val deleteExpiredLydiaCard3DS: DeleteExpiredLydiaCard3DS,
    private val observeLydiaCard3DS: ObserveLydiaCard3DS
) : DeleteExpiredAndGetLydiaCard3DS() {
    override suspend fun execute(params: Unit): Flow<List<ThreeDS>> {
        // Because this is a suspend call, the deletion finishes before the flow is created, so its
        // emissions follow the wipe.
        deleteExpiredLydiaCard3DS.execute(Unit)
        return observeLydiaCard3DS.execute(Unit)
    }
}
