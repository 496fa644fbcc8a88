/*
 * Resets local PKI state by clearing the local repository's stored data and then deleting its key.
 */
package com.jalbenex.feature.pki.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.pki.api.domain.usecase.PkiClear
import com.jalbenex.feature.pki.data.network.PkiRepository
import javax.inject.Inject

class PkiClearImpl @Inject constructor(
    @Local private val localRepository: PkiRepository,
) : PkiClear() {

    override suspend fun execute(params: Unit) {
        localRepository.clear()
        // These are the same two calls, in the same order, that PkiEnrollImpl.clearLocal makes.
        localRepository.deleteKey()
    }
}
