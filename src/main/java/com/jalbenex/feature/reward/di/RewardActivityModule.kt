/*
 * Hilt module in the activity component that binds RewardMerchantListSectionBinder to
 * RewardMerchantListSectionBinderImpl for activity-scoped injection.
 */
package com.jalbenex.feature.reward.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Binds
import com.jalbenex.feature.reward.view.RewardMerchantListSectionBinder
import com.jalbenex.feature.reward.view.binder.RewardMerchantListSectionBinderImpl

@Module
@InstallIn(ActivityComponent::class)
internal abstract class RewardActivityModule {

    @Binds
    abstract fun bindRewardMerchantListSectionBinder(impl: RewardMerchantListSectionBinderImpl): RewardMerchantListSectionBinder
}
