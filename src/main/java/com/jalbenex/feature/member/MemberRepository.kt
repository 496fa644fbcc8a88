/*
 * Declares the member data contract that MemberModule binds twice, under @Network to
 * MemberNetworkRepository and under @Local to MemberLocalRepository. It mixes RxJava Flowable,
 * Single and Completable methods with suspend functions, so callers use whichever style a given
 * method offers. Optional variants let Rx streams signal absence without emitting null.
 */
package com.jalbenex.feature.member

import com.google.common.base.Optional
import com.jalbenex.core.models.Member
import com.jalbenex.feature.kyc.model.KycAddressVoucher
import com.jalbenex.feature.kyc.model.KycIdentityVoucher
import com.jalbenex.feature.member.model.FiscalInfoList
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.UpdateAddress
import com.jalbenex.feature.member.usecase.UpdateBirthdayInfo
import com.jalbenex.feature.member.usecase.UpdateFiscalInfo
import com.jalbenex.feature.member.usecase.UpdateName
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.MultipartBody

/**
 * Interface for member related data management.
 */
interface MemberRepository {

    fun setMember(member: Member)

    fun setMemberInfo(memberInfo: MemberInfo)

    /**
     * Wraps the value in Guava Optional because RxJava 2 streams can't carry null; observeMember
     * below has no such wrapper.
     */
    fun observeOptionalMember(): Flowable<Optional<Member>>

    fun observeMember(): Flowable<Member>

    fun getMemberSingle(): Single<Member>

    /**
     * The suspend variants signal absence with a nullable result rather than Optional.
     */
    suspend fun fetchMember(): Member?

    fun getOptionalMember(): Single<Optional<Member>>

    fun updateMember(member: Member): Completable

    fun syncMember(): Completable

    suspend fun refreshMember()

    suspend fun deleteMember()

    fun submitKycIdentity(params: KycIdentityVoucher): Single<Member>

    fun submitKycAddress(params: KycAddressVoucher): Single<Member>

    /**
     * Takes an already-built multipart part; the nullable String result leaves the caller to
     * handle a null.
     */
    suspend fun uploadPicture(picturePath: MultipartBody.Part): String?

    fun updateName(params: UpdateName.Params): Single<Member>

    fun observeMemberInfo(): Flowable<MemberInfo>

    fun getOptionalMemberInfo(): Single<Optional<MemberInfo>>

    fun observeOptionalMemberInfo(): Flowable<Optional<MemberInfo>>

    suspend fun fetchMemberInfo(): MemberInfo?

    fun updateBirthdayInfo(params: UpdateBirthdayInfo.Params): Single<Member>

    suspend fun loadFiscalInfo(): FiscalInfoList

    suspend fun fetchFiscalInfo(): FiscalInfoList

    fun updateFiscalInfo(params: UpdateFiscalInfo.Params): Single<Member>

    fun updateAddress(params: UpdateAddress.Params): Single<Member>

    /**
     * Plain synchronous nullable accessors with no Rx or coroutine wrapper, callable from any
     * code.
     */
    fun getCachedMemberInfo(): MemberInfo?

    fun getCachedMember(): Member?

    suspend fun storeToken(token: String, tokenType: String)
}
