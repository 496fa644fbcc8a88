/*
 * Wires the check-auth feature into Hilt's application-wide graph by binding each public interface
 * to its concrete class, so consumers depend on interfaces while Hilt builds the implementations
 * through their own injected constructors. The use case bindings carry no scope here. The
 * repositories, navigator, session manager and network service are each held once per application.
 * Two repository implementations share the CheckAuthRepository type and are told apart only by
 * @Named qualifiers, so an injection point must name "network" or "local" to receive one.
 */
package com.jalbenex.feature.checkauth.core.di

import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.checkauth.api.domain.usecase.AttemptPinCodeFailed
import com.jalbenex.feature.checkauth.api.domain.usecase.AttemptPinCodeSuccess
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthPreferredMethod
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthTrackFallback
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthTrackLogout
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckPassword
import com.jalbenex.feature.checkauth.api.domain.usecase.GetCheckAuthMethod
import com.jalbenex.feature.checkauth.api.domain.usecase.GetPinCode
import com.jalbenex.feature.checkauth.api.domain.usecase.GetPinRetries
import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryChanged
import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryInvalidated
import com.jalbenex.feature.checkauth.data.CheckAuthRepository
import com.jalbenex.feature.checkauth.data.CheckAuthRepositoryLocal
import com.jalbenex.feature.checkauth.data.CheckAuthRepositoryRemote
import com.jalbenex.feature.checkauth.data.PinCodeRepository
import com.jalbenex.feature.checkauth.data.local.PinCodeLocalRepository
import com.jalbenex.feature.checkauth.data.network.service.CheckAuthService
import com.jalbenex.feature.checkauth.domain.usecase.AttemptPinCodeFailedImpl
import com.jalbenex.feature.checkauth.domain.usecase.AttemptPinCodeSuccessImpl
import com.jalbenex.feature.checkauth.domain.usecase.CheckAuthPreferredMethodImpl
import com.jalbenex.feature.checkauth.domain.usecase.CheckAuthTrackFallbackImpl
import com.jalbenex.feature.checkauth.domain.usecase.CheckAuthTrackLogoutImpl
import com.jalbenex.feature.checkauth.domain.usecase.CheckPasswordImpl
import com.jalbenex.feature.checkauth.domain.usecase.GetCheckAuthMethodImpl
import com.jalbenex.feature.checkauth.domain.usecase.GetPinCodeImpl
import com.jalbenex.feature.checkauth.domain.usecase.GetPinRetriesImpl
import com.jalbenex.feature.checkauth.domain.usecase.TrackBiometryChangedImpl
import com.jalbenex.feature.checkauth.domain.usecase.TrackBiometryInvalidatedImpl
import com.jalbenex.feature.checkauth.ui.CheckAuthNavigatorImpl
import com.jalbenex.feature.checkauth.ui.CheckAuthSessionManagerImpl
import com.jalbenex.feature.pincode.CheckAuthSessionManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CheckAuthModule {

    /**
     * Unscoped binding: the provider adds no caching, so whether consumers share an instance
     * depends only on any scope declared on the implementation class itself; the same holds for
     * every use case binding below.
     */
    @Provides
    fun provideAttemptPinCodeFailed(usecase: AttemptPinCodeFailedImpl): AttemptPinCodeFailed = usecase

    @Provides
    fun provideAttemptPinCodeSuccess(usecase: AttemptPinCodeSuccessImpl): AttemptPinCodeSuccess = usecase

    @Provides
    fun provideCheckAuthPreferredMethod(usecase: CheckAuthPreferredMethodImpl): CheckAuthPreferredMethod = usecase

    @Provides
    fun provideCheckAuthTrackFallback(usecase: CheckAuthTrackFallbackImpl): CheckAuthTrackFallback = usecase

    @Provides
    fun provideCheckAuthTrackLogout(usecase: CheckAuthTrackLogoutImpl): CheckAuthTrackLogout = usecase

    @Provides
    fun provideCheckPassword(usecase: CheckPasswordImpl): CheckPassword = usecase

    @Provides
    fun provideGetCheckAuthMethod(usecase: GetCheckAuthMethodImpl): GetCheckAuthMethod = usecase

    @Provides
    fun provideGetPinCode(usecase: GetPinCodeImpl): GetPinCode = usecase

    @Provides
    fun provideGetPinRetries(usecase: GetPinRetriesImpl): GetPinRetries = usecase

    @Provides
    fun provideTrackBiometryChange(usecase: TrackBiometryChangedImpl): TrackBiometryChanged = usecase

    @Provides
    fun provideTrackBiometryInvalidated(usecase: TrackBiometryInvalidatedImpl): TrackBiometryInvalidated = usecase

    /**
     * The qualifier is part of the binding key, so this remote binding and the "local" one below
     * can coexist for the same interface without a duplicate-binding error.
     */
    @Provides
    @Singleton
    @Named("network")
    fun providesCheckAuthRemoteRepository(impl: CheckAuthRepositoryRemote): CheckAuthRepository = impl

    @Provides
    @Singleton
    @Named("local")
    fun providesCheckAuthLocalRepository(impl: CheckAuthRepositoryLocal): CheckAuthRepository = impl

    /**
     * Reusing the "local" name does not clash with the repository binding above because the bound
     * type differs; CheckAuthRepositoryLocal asks for a PinCodeRepository with this qualifier.
     */
    @Provides
    @Singleton
    @Named("local")
    fun provideLocalPinCodeRepository(pinCodeRepository: PinCodeLocalRepository): PinCodeRepository = pinCodeRepository

    @Provides
    @Singleton
    fun providesCheckAuthNavigator(impl: CheckAuthNavigatorImpl): CheckAuthNavigator = impl

    @Provides
    @Singleton
    fun providesCheckAuthSessionManager(impl: CheckAuthSessionManagerImpl): CheckAuthSessionManager = impl

    @Provides
    @Singleton
    fun providesCheckAuthService(@Named("gateway") retrofit: Retrofit): CheckAuthService {
        return retrofit.create(CheckAuthService::class.java)
    }
}
