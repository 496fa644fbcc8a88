/*
 * Implements the phone-number use case by delegating to the repository bound under
 * @Named("network"); no caching or mapping happens here.
 */
package com.jalbenex.feature.concierge.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.feature.concierge.data.ConciergerieRepository
import javax.inject.Inject
import javax.inject.Named

class GetConciergeriePhoneNumberImpl @Inject constructor(
    @Named("network") private val conciergerieNetworkRepository: ConciergerieRepository,
) : GetConciergeriePhoneNumber() {
    override suspend fun execute(params: Unit): Optional<String> {
        return conciergerieNetworkRepository.getPhoneNumberIfActive()
    }
}
