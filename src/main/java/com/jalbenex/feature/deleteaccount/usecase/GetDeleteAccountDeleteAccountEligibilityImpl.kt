/*
 * Returns the account-deletion eligibility from the network repository, implementing the
 * GetDeleteAccountEligibility use case.
 */
package com.jalbenex.feature.deleteaccount.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.deleteaccount.api.model.DeleteAccountEligibility
import com.jalbenex.feature.deleteaccount.api.usecase.GetDeleteAccountEligibility
import com.jalbenex.feature.deleteaccount.data.DeleteAccountRepository
import javax.inject.Inject

internal class GetDeleteAccountDeleteAccountEligibilityImpl @Inject constructor(
    @Network private val repository: DeleteAccountRepository
) : GetDeleteAccountEligibility() {

    /**
     * Takes no input and adds no handling of its own, so the repository's result or exception
     * reaches the caller directly.
     */
    override suspend fun execute(params: Unit): DeleteAccountEligibility {
        return repository.getEligibility()
    }
}
