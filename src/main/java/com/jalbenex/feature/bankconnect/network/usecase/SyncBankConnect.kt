/*
 * Refreshes the stored list of banks for the BANK_CONNECT sync feature. It resolves the bank
 * market from the cached member, fetches the banks from the remote repository for that market, and
 * saves them through the local repository. When no member is cached, the market is null.
 */
package com.jalbenex.feature.bankconnect.network.usecase

import android.content.Context
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.model.BankConnect
import com.jalbenex.feature.bankconnect.resolveBankMarketForMember
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import javax.inject.Named

class SyncBankConnect @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("network") private val remoteRepository: BankConnectRepository,
    @Named("local") private val localRepository: BankConnectRepository,
    @Local private val memberRepository: MemberRepository,
) : SyncUseCase() {
    override val feature: SyncFeature = SyncFeature.BANK_CONNECT

    override suspend fun doSync() {
        val memberBankMarket = memberRepository.getCachedMember()?.let { context.resolveBankMarketForMember(it) }
        // blockingFirst blocks the calling thread inside this suspend function until the first
        // emission arrives. A stream error is rethrown here.
        val banks: List<BankConnect> = remoteRepository.banks(memberBankMarket).blockingFirst()
        // await suspends until the save completes and rethrows any error it reports.
        localRepository.saveBanks(banks).await()
    }
}
