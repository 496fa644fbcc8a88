/*
 * Fetches minimal account info from the network repository, returning null instead of failing when
 * an input is missing or not an integer, or when the request throws.
 */
package com.jalbenex.feature.account.impl.usecase

import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.MinimalAccountInfo
import com.jalbenex.feature.account.usecase.GetMinimalAccountInfo
import javax.inject.Inject
import javax.inject.Named

class GetMinimalAccountInfoImpl @Inject constructor(
    @Named("network")
    private val accountNetworkRepository: AccountRepository,
) : GetMinimalAccountInfo() {
    override suspend fun run(params: GetMinimalAccountInfo.Params): MinimalAccountInfo? {
        // Example: accountId "12" parses to 12, while null or "12a" returns null before any
        // network request.
        val accountId = params.accountId?.toIntOrNull() ?: return null
        val accountType = params.accountType?.toIntOrNull() ?: return null
        return runCatching {
            accountNetworkRepository.getMinimalAccountInfo(accountId, accountType)
        }.getOrNull()
    }
}
