/*
 * Looks up a single mandate by id in the local repository only, so the result reflects what has
 * been stored locally (for example by SyncMandates) and may be null.
 */
package com.jalbenex.feature.mandate.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.api.domain.usecase.GetMandate
import com.jalbenex.feature.mandate.data.MandateRepository
import javax.inject.Inject

class GetMandateImpl @Inject constructor(@Local private val mandateRepository: MandateRepository) : GetMandate() {

    override suspend fun execute(params: Params): Mandate? = mandateRepository.getMandate(params.mandateId)
}
