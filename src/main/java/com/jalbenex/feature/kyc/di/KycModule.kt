/*
 * Hilt module in the singleton component that binds KYC interfaces to their implementations and
 * builds the lCore Retrofit service. Navigators, tracker, repository and network service are
 * cached once per application, while the three use case bindings are unscoped.
 */
package com.jalbenex.feature.kyc.di

import com.jalbenex.feature.kyc.KycBankNavigatorImpl
import com.jalbenex.feature.kyc.KycNavigatorImpl
import com.jalbenex.feature.kyc.KycRepository
import com.jalbenex.feature.kyc.api.domain.usecase.UploadVideoOnCloud
import com.jalbenex.feature.kyc.api.ui.KycBankNavigator
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.kyc.tracking.KycBottomSheetTracker
import com.jalbenex.feature.kyc.tracking.KycBottomSheetTrackerImpl
import com.jalbenex.feature.kycv3.network.LCoreKycNetworkService
import com.jalbenex.feature.kycv3.usecase.GetKycState
import com.jalbenex.feature.kycv3.usecase.GetKycStateImpl
import com.jalbenex.feature.kycv3.usecase.UploadKycVoucher
import com.jalbenex.feature.kycv3.usecase.UploadKycVoucherImpl
import com.jalbenex.feature.kycv3.usecase.UploadVideoOnCloudImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class KycModule {

    @Provides
    @Singleton
    fun provideKycNavigator(impl: KycNavigatorImpl): KycNavigator = impl

    @Provides
    @Singleton
    fun provideKycBankNavigator(impl: KycBankNavigatorImpl): KycBankNavigator = impl

    @Provides
    @Singleton
    fun provideKycBottomSheetTracker(impl: KycBottomSheetTrackerImpl): KycBottomSheetTracker = impl

    @Provides
    @Named("network")
    @Singleton
    fun provideKycRepository(impl: KycRepository.Network): KycRepository = impl

    @Provides
    @Singleton
    fun provideLCoreKycNetworkService(@Named("lCore") retrofit:
                                      Retrofit) : LCoreKycNetworkService {
        // Retrofit generates the service implementation from the interface's annotations using the
        // lCore-qualified instance, and the singleton scope keeps that one instance.
        return retrofit.create(LCoreKycNetworkService::class.java)
    }

    /**
     * Unscoped: Dagger does not cache this binding, so each injection resolves
     * UploadKycVoucherImpl again.
     */
    @Provides
    fun provideUploadKycVoucher(impl: UploadKycVoucherImpl): UploadKycVoucher = impl

    @Provides
    fun provideUploadVideoOnCloud(impl: UploadVideoOnCloudImpl): UploadVideoOnCloud = impl

    @Provides
    fun provideGetKycState(impl: GetKycStateImpl): GetKycState = impl

}
