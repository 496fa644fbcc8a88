/*
 * Feeds several sync use cases into one Dagger multibound Set of SyncUseCase, so a consumer can
 * inject the set and run each entry without naming them. It also binds the SyncFlipping interface
 * to its overrider implementation as a scoped singleton.
 */
package com.jalbenex.core.injection.modules

import com.jalbenex.core.featureflipping.SyncFlipping
import com.jalbenex.feature.account.usecase.SyncAccounts
import com.jalbenex.feature.bankconnect.network.usecase.SyncBankConnect
import com.jalbenex.feature.flipping.sync.SyncFlippingOverrider
import com.jalbenex.feature.lydiacard.network.usecase.SyncLydiaCards
import com.jalbenex.feature.member.network.usecase.SyncMember
import com.jalbenex.feature.member.network.usecase.SyncMemberInfo
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * Contributes the sync use cases to the set of [SyncUseCase] and binds [SyncFlipping].
 */
@Module
@InstallIn()
class SyncModule {

    @Provides
    @IntoSet
    fun provideSyncAccounts(impl: SyncAccounts): SyncUseCase {
        return impl
    }

    @Provides
    @IntoSet
    fun provideSyncMemberInfo(impl: SyncMemberInfo): SyncUseCase {
        return impl
    }

    @Provides
    @IntoSet
    fun provideSyncBankConnect(impl: SyncBankConnect): SyncUseCase {
        return impl
    }

    @Provides
    @IntoSet
    fun provideSyncLydiaCards(impl: SyncLydiaCards): SyncUseCase {
        return impl
    }

    @Singleton
    @Provides
    fun provideSyncFlipping(impl: SyncFlippingOverrider): SyncFlipping {
        return impl
    }

    @Provides
    @IntoSet
    fun provideSyncMember(impl: SyncMember): SyncUseCase {
        return impl
    }
}
