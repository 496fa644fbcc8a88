/*
 * Reads and writes the locally stored member and member-info records through three DAOs, turning
 * entities into domain models with fromEntity and fromFullEntity. Each member info also gets its
 * offer, looked up by the row's offerSubscriptionId. Callers get RxJava Single and Flowable
 * streams, plain synchronous lookups and suspend calls. setMemberInfo and syncMember also copy
 * values into the in-memory MemberManager, so that copy matches the database once they have run.
 */
package com.jalbenex.feature.member.data.local

import android.content.Context
import com.google.common.base.Optional
import com.jalbenex.core.models.Member
import com.jalbenex.database.features.member.dao.MemberDao
import com.jalbenex.database.features.member.dao.MemberInfoCompositeDao
import com.jalbenex.database.features.member.dao.MemberInfoDao
import com.jalbenex.feature.kyc.model.KycAddressVoucher
import com.jalbenex.feature.kyc.model.KycIdentityVoucher
import com.jalbenex.feature.lydiaoffer.model.mapper.LydiaOfferModelMapper
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.domain.model.fromEntity
import com.jalbenex.feature.member.domain.model.fromFullEntity
import com.jalbenex.feature.member.domain.model.toEntity
import com.jalbenex.feature.member.domain.model.toFullEntity
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.UpdateAddress
import com.jalbenex.feature.member.usecase.UpdateBirthdayInfo
import com.jalbenex.feature.member.usecase.UpdateFiscalInfo
import com.jalbenex.feature.member.usecase.UpdateName
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody

@Singleton
class MemberLocalRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val memberDao: MemberDao,
    private val memberInfoDao: MemberInfoDao,
    private val memberInfoCompositeDao: MemberInfoCompositeDao,
    private val lydiaOfferModelMapper: LydiaOfferModelMapper,
) : MemberRepository {

    override fun setMember(member: Member) {
        // Runs on the calling thread with no scheduler of its own; updateMember wraps it for Rx
        // callers.
        memberDao.upsert(member.toEntity())
    }

    override fun getMemberSingle(): Single<Member> {
        return memberDao.observeMember()
            .map { Member.fromEntity(it) }
    }

    override fun getOptionalMember(): Single<Optional<Member>> {
        // fromCallable delays the query until subscription. A missing row becomes
        // Optional.absent() rather than null, because RxJava 2 Singles cannot emit null.
        return Single.fromCallable {
            Optional.fromNullable(memberDao.findMember()?.let { Member.fromEntity(it) })
        }
    }

    override fun observeMember(): Flowable<Member> {
        // Maps only the first row of each emitted list. An empty list makes it[0] throw, which
        // ends the stream with an error, while observeOptionalMember maps that case to absent.
        return memberDao.observeAll()
            .map { Member.fromEntity(it[0]) }
    }

    override fun observeMemberInfo(): Flowable<MemberInfo> {
        return memberInfoDao.observeAll()
            .map {
                // Same first-row rule as observeMember, so an empty table errors the stream here
                // too.
                val full = it[0]
                // The offer is looked up again on every emission, using the subscription id stored
                // on the row.
                val offer = lydiaOfferModelMapper.getOfferBySubscriptionId(full.memberInfo.offerSubscriptionId)
                MemberInfo.fromFullEntity(full, offer)
            }
    }

    override fun observeOptionalMember(): Flowable<Optional<Member>> {
        return memberDao.observeAll()
            .map { Optional.fromNullable(it.firstOrNull()?.let { member -> Member.fromEntity(member) }) }
    }

    override fun updateMember(member: Member): Completable {
        // The write runs only on subscription, on the subscriber's thread. An exception from the
        // upsert reaches the emitter as onError instead of being thrown to the caller.
        return Completable.create { emitter ->
            setMember(member)
            emitter.onComplete()
        }
    }

    override fun setMemberInfo(memberInfo: MemberInfo) {
        // The database write comes first and the MemberManager copy second. If the write throws,
        // the in-memory value keeps its old content.
        memberInfoCompositeDao.update(memberInfo.toFullEntity())
        MemberManager.obtain(context).memberInfo = memberInfo
    }

    override fun getOptionalMemberInfo(): Single<Optional<MemberInfo>> {
        return Single.fromCallable {
            // Same lookup as getCachedMemberInfo, deferred to subscription; an empty table yields
            // absent.
            Optional.fromNullable(memberInfoDao.findFirst()?.let {
                val offer = lydiaOfferModelMapper.getOfferBySubscriptionId(it.memberInfo.offerSubscriptionId)
                MemberInfo.fromFullEntity(it, offer)
            })
        }
    }

    override fun observeOptionalMemberInfo(): Flowable<Optional<MemberInfo>> {
        return memberInfoDao.observeAll()
            .map { Optional.fromNullable(it.firstOrNull()?.let {
                val offer = lydiaOfferModelMapper.getOfferBySubscriptionId(it.memberInfo.offerSubscriptionId)
                MemberInfo.fromFullEntity(it, offer)
            }) }
    }

    override fun syncMember(): Completable {
        // zip subscribes to both Singles and waits for both results before running the lambda. An
        // absent value leaves the matching MemberManager field as it was rather than clearing it.
        // ignoreElement drops the Unit result, so completion only signals that the copy ran.
        return Single.zip(getOptionalMember(), getOptionalMemberInfo(), { optionalMember, optionalMemberInfo ->
            if (optionalMember.isPresent) {
                MemberManager.obtain(context).member = optionalMember.get()
            }
            if (optionalMemberInfo.isPresent) {
                MemberManager.obtain(context).memberInfo = optionalMemberInfo.get()
            }
        }).ignoreElement()
    }

    override fun getCachedMemberInfo(): MemberInfo? {
        // Blocking lookup on the calling thread that returns null when the table has no row.
        return memberInfoDao.findFirst()?.let {
            val offer = lydiaOfferModelMapper.getOfferBySubscriptionId(it.memberInfo.offerSubscriptionId)
            MemberInfo.fromFullEntity(it, offer)
        }
    }

    override fun getCachedMember(): Member? {
        return memberDao.findMember()?.let { Member.fromEntity(it) }
    }

    override suspend fun fetchMember(): Member? {
        // Suspend form of getCachedMember, using the DAO's suspend query instead of the blocking
        // one.
        return memberDao.findMemberSuspend()?.let { Member.fromEntity(it) }
    }

    override suspend fun fetchMemberInfo(): MemberInfo? {
        // Suspend form of getCachedMemberInfo, with the same offer lookup per row.
        return memberInfoDao.findFirstSuspend()?.let {
            val offer = lydiaOfferModelMapper.getOfferBySubscriptionId(it.memberInfo.offerSubscriptionId)
            MemberInfo.fromFullEntity(it, offer)
        }
    }

    override suspend fun deleteMember(): Nothing {
        throw NotImplementedError()
    }

    override suspend fun refreshMember(): Nothing {
        throw NotImplementedError()
    }

    override suspend fun uploadPicture(picturePath: MultipartBody.Part): Nothing {
        throw NotImplementedError()
    }

    override suspend fun storeToken(token: String, tokenType: String): Nothing {
        throw NotImplementedError()
    }

    override suspend fun loadFiscalInfo(): Nothing {
        throw NotImplementedError()
    }

    override suspend fun fetchFiscalInfo(): Nothing {
        throw NotImplementedError()
    }

    override fun updateAddress(params: UpdateAddress.Params): Nothing {
        throw NotImplementedError()
    }

    override fun submitKycAddress(params: KycAddressVoucher): Nothing {
        throw NotImplementedError()
    }

    override fun updateBirthdayInfo(params: UpdateBirthdayInfo.Params): Nothing {
        throw NotImplementedError()
    }

    override fun submitKycIdentity(params: KycIdentityVoucher): Nothing {
        throw NotImplementedError()
    }

    override fun updateFiscalInfo(params: UpdateFiscalInfo.Params): Nothing {
        throw NotImplementedError()
    }

    override fun updateName(params: UpdateName.Params): Nothing {
        throw NotImplementedError()
    }
}
