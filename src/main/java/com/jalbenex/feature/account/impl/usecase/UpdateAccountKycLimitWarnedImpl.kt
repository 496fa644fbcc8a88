package com.jalbenex.feature.account.impl.usecase

import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.domain.usecase.UpdateAccountKycLimitWarned
import com.jalbenex.feature.account.impl.AccountKycLimitRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * Marks accounts as warned for the kyc limit.
 *
 * Gets all accounts via the local AccountRepository, filters by eligibility and
 * marks those accounts as warned.
 */
class UpdateAccountKycLimitWarnedImpl @Inject constructor(
    @Named("local") private val accountRepository: AccountRepository,
    private val repository: AccountKycLimitRepository,
) : UpdateAccountKycLimitWarned() {

    override suspend fun run(params: Unit) {
        // blockingGet blocks the calling thread until the accounts load and rethrows any load
        // error. An empty result still calls markKycLimitWarned, with an empty id list.
        accountRepository.getAllAccounts().blockingGet()
            .filterEligible()
            .map { it.id }
            .apply { repository.markKycLimitWarned(this) }
    }
}
