/*
 * Hilt module in the activity component that binds MoneyPotBlock to MoneyPotBlockImpl, with the
 * binding activity-scoped so each activity shares one instance.
 */
package com.jalbenex.feature.accountsettings.di

import com.jalbenex.feature.account.view.v2.moneypot.MoneyPotBlock
import com.jalbenex.feature.accountsettings.ui.moneypot.MoneyPotBlockImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@InstallIn(ActivityComponent::class)
@Module
class AccountDetailsBlockProvider {

    @Provides
    @ActivityScoped
    fun provideMoneyPotBlock(block: MoneyPotBlockImpl): MoneyPotBlock {
        // Returning the injected implementation unchanged makes this a plain type binding.
        return block
    }
}
