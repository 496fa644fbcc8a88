/*
 * Fetches an IBAN for an account from the network and adds it to the locally cached IBAN list.
 * Only after both steps succeed does it record an activation event with the account tracker.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.iban.impl.data.IbanRepository
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban
import javax.inject.Inject

class CreateLydiaAccountIbanImpl @Inject constructor(
    @Network private val ibanNetworkRepository: IbanRepository,
    @Local private val ibanLocalRepository: IbanRepository,
    private val accountTracker: AccountTracker
): CreateLydiaAccountIban() {

    override suspend fun run(params: Params): LydiaAccountIban? {
        // A null from the network ends the use case early, so nothing is written locally and no
        // tracking event is sent.
        val lydiaAccountIban = ibanNetworkRepository.fetchLydiaAccountIban(params.account.id) ?: return null
        
        // The existing local IBANs are copied into a new list, the fetched IBAN is appended, and
        // the whole list is passed back to saveIbans. There is no check for an entry that is
        // already stored.
        val storedIbans: MutableList<Iban> = ArrayList()
        storedIbans.addAll(ibanLocalRepository.getIbans())
        storedIbans.add(lydiaAccountIban)
        ibanLocalRepository.saveIbans(storedIbans)
        
        // The account id is sent as its string form, and the type, flow and reason come straight
        // from the params.
        accountTracker.trackLydiaIbanActivated(
            accountType = params.type,
            accountName = params.account.name,
            accountId = params.account.id.toString(),
            accountFlow = params.flow,
            reason = params.reason
        )

        return lydiaAccountIban
    }

}
