/*
 * Clears the local 3DS store through the @Local repository's wipeAll, applying no expiry check of
 * its own and ignoring its Unit params.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.DeleteExpiredLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository
import javax.inject.Inject

class DeleteExpiredLydiaCard3DSImpl @Inject constructor(
    @Local private val repository: LydiaCard3DSRepository
) : DeleteExpiredLydiaCard3DS() {
    override suspend fun execute(params: Unit) {
        repository.wipeAll()
    }
}
