/*
 * Registers the member feature's bindings in Hilt's SingletonComponent. Repositories and Retrofit
 * services are @Singleton, so each is created once per application component. Use cases and the
 * mapper are bound interface-to-Impl with no scope on the provider, so any reuse of them depends
 * on how each Impl class is itself annotated. MemberRepository gets two qualified bindings,
 * @Network and @Local, which lets one interface back both remote and local storage. Retrofit
 * services come from three Retrofit instances: the unqualified one, and the ones named "gateway"
 * and "lCore".
 */
package com.jalbenex.feature.member.core.di

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.data.local.MemberLocalRepository
import com.jalbenex.feature.member.data.local.MemberMapperImpl
import com.jalbenex.feature.member.data.network.MemberNetworkRepository
import com.jalbenex.feature.member.data.network.service.GatewayMemberNetworkService
import com.jalbenex.feature.member.data.network.service.LCoreMemberNetworkService
import com.jalbenex.feature.member.data.network.service.MemberNetworkService
import com.jalbenex.feature.member.data.network.service.ProfileRevampMemberInfoService
import com.jalbenex.feature.member.data.network.service.UserNetworkService
import com.jalbenex.feature.member.domain.usecase.BlockAccountImpl
import com.jalbenex.feature.member.domain.usecase.DeletePictureImpl
import com.jalbenex.feature.member.domain.usecase.GetMemberCoroutineImpl
import com.jalbenex.feature.member.domain.usecase.GetMemberImpl
import com.jalbenex.feature.member.domain.usecase.GetMemberInfoCoroutineImpl
import com.jalbenex.feature.member.domain.usecase.GetMemberInfoImpl
import com.jalbenex.feature.member.domain.usecase.GetOptionalMemberImpl
import com.jalbenex.feature.member.domain.usecase.GetOptionalMemberInfoSingleImpl
import com.jalbenex.feature.member.domain.usecase.ObserveMemberImpl
import com.jalbenex.feature.member.domain.usecase.ObserveMemberInfoImpl
import com.jalbenex.feature.member.domain.usecase.UpdateAddressImpl
import com.jalbenex.feature.member.domain.usecase.UpdateBirthdayInfoImpl
import com.jalbenex.feature.member.domain.usecase.UpdateFiscalInfoImpl
import com.jalbenex.feature.member.domain.usecase.UpdateLocalMemberImpl
import com.jalbenex.feature.member.domain.usecase.UpdateNameImpl
import com.jalbenex.feature.member.model.MemberMapper
import com.jalbenex.feature.member.usecase.BlockAccount
import com.jalbenex.feature.member.usecase.DeletePicture
import com.jalbenex.feature.member.usecase.GetMember
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.member.usecase.GetMemberInfoCoroutine
import com.jalbenex.feature.member.usecase.GetOptionalMember
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.member.usecase.UpdateAddress
import com.jalbenex.feature.member.usecase.UpdateBirthdayInfo
import com.jalbenex.feature.member.usecase.UpdateFiscalInfo
import com.jalbenex.feature.member.usecase.UpdateLocalMember
import com.jalbenex.feature.member.usecase.UpdateName
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class MemberModule {
    @Singleton
    @Network
    @Provides
    fun provideNetworkMemberRepository(impl: MemberNetworkRepository): MemberRepository = impl

    @Provides
    @Singleton
    fun provideMemberNetworkService(retrofit: Retrofit): MemberNetworkService =
        retrofit.create(MemberNetworkService::class.java)

    @Singleton
    @Local
    @Provides
    fun provideLocalMemberRepository(impl: MemberLocalRepository): MemberRepository = impl

    @Singleton
    @Provides
    fun provideUserNetworkService(retrofit: Retrofit): UserNetworkService =
        retrofit.create(UserNetworkService::class.java)

    @Singleton
    @Provides
    fun provideGatewayMemberNetworkService(@Named("gateway") retrofit: Retrofit): GatewayMemberNetworkService =
        retrofit.create(GatewayMemberNetworkService::class.java)

    /**
     * Same rule as the gateway service, using the Retrofit named "lCore".
     */
    @Singleton
    @Provides
    fun provideLCoreMemberNetworkService(@Named("lCore") retrofit: Retrofit): LCoreMemberNetworkService =
        retrofit.create(LCoreMemberNetworkService::class.java)

    @Provides
    @Singleton
    fun provideProfileRevampMemberInfoService(retrofit: Retrofit): ProfileRevampMemberInfoService =
        retrofit.create(ProfileRevampMemberInfoService::class.java)

    /**
     * Unscoped provider: Dagger calls it on every injection and returns whatever GetMemberImpl
     * instance it resolves.
     */
    @Provides
    fun provideGetMember(impl: GetMemberImpl): GetMember = impl

    @Provides
    fun provideGetMemberInfo(impl: GetMemberInfoImpl): GetMemberInfo = impl

    /**
     * The parameter is on its own line only for length; the binding works like the others.
     */
    @Provides
    fun provideGetOptionalMemberInfoSingle(
        impl: GetOptionalMemberInfoSingleImpl
    ): GetOptionalMemberInfoSingle = impl

    @Provides
    fun provideGetOptionalMember(impl: GetOptionalMemberImpl): GetOptionalMember = impl

    @Provides
    fun provideObserveMember(impl: ObserveMemberImpl): ObserveMember = impl

    @Provides
    fun provideObserveMemberInfo(impl: ObserveMemberInfoImpl): ObserveMemberInfo = impl

    @Provides
    fun provideUpdateFiscalInfo(impl: UpdateFiscalInfoImpl): UpdateFiscalInfo = impl

    @Provides
    fun provideBlockAccount(impl: BlockAccountImpl): BlockAccount = impl

    @Provides
    fun provideDeletePicture(impl: DeletePictureImpl): DeletePicture = impl

    /**
     * Binds the mapper interface to MemberMapperImpl, which is imported from the local data
     * package.
     */
    @Provides
    fun provideMemberMapper(impl: MemberMapperImpl): MemberMapper = impl

    @Provides
    fun provideUpdateAddress(impl: UpdateAddressImpl): UpdateAddress = impl

    @Provides
    fun provideUpdateName(impl: UpdateNameImpl): UpdateName = impl

    @Provides
    fun provideUpdateBirthdayInfo(impl: UpdateBirthdayInfoImpl): UpdateBirthdayInfo = impl

    /**
     * MemberManager gets its UpdateLocalMember through LegacyEntryPoint rather than constructor
     * injection.
     */
    @Provides
    fun provideUpdateLocalMember(impl: UpdateLocalMemberImpl): UpdateLocalMember = impl
    /**
     * The coroutine use cases are bound next to their Rx counterparts, so both styles can be
     * injected at once.
     */
    @Provides
    fun provideGetMemberCoroutine(impl: GetMemberCoroutineImpl): GetMemberCoroutine = impl

    @Provides
    fun provideGetMemberInfoCoroutine(impl: GetMemberInfoCoroutineImpl): GetMemberInfoCoroutine =
        impl
}
