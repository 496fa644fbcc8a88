/*
 * Defines one reward data contract with two implementations, one calling a remote service and one
 * backed by local DAOs. Network fetches user info and offers and maps the DTOs into domain models.
 * It also posts user deletion and program joining as completables. Local writes offers and user
 * info through the DAOs and exposes reactive streams that turn stored rows into domain objects.
 * The two classes are separate; nothing here moves data from one to the other.
 */
package com.jalbenex.feature.reward

import com.google.common.base.Optional
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.database.features.reward.dao.RewardOfferDao
import com.jalbenex.database.features.reward.dao.RewardUserInfoDao
import com.jalbenex.database.features.reward.entity.RewardUserInfoDO
import com.jalbenex.feature.reward.database.toRewardOffer
import com.jalbenex.feature.reward.database.toRewardOfferDO
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.domain.model.RewardUserInfo
import com.jalbenex.feature.reward.model.RewardUserInfoImpl
import com.jalbenex.feature.reward.network.RewardService
import com.jalbenex.feature.reward.network.dto.JoinProgramDto
import com.jalbenex.feature.reward.network.dto.RewardOfferDto
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

interface RewardRepository {
    fun getUserInfo(): Single<RewardUserInfoImpl>
    fun getOffers(): Single<List<RewardOffer>>
    fun resetUserInfo(): Completable
    fun saveOffers(offers: List<RewardOffer>): Completable
    fun saveUserInfo(rewardUserInfo: RewardUserInfoImpl): Completable
    fun observeOffers(): Flowable<List<RewardOffer>>
    fun joinProgram(): Completable
    /**
     * Emits the same data as observeUserInfo, typed as the RewardUserInfo interface instead of the
     * concrete implementation.
     */
    fun observeUserInfoShared(): Flowable<Optional<RewardUserInfo>>
    fun observeUserInfo(): Flowable<Optional<RewardUserInfoImpl>>

    class Network @Inject constructor(
        private val rewardService: RewardService
    ) : RewardRepository {
        override fun getUserInfo(): Single<RewardUserInfoImpl> {
            return rewardService.userInfo
                .executeAndMapRx { RewardUserInfoImpl.fromDto(it) }
        }

        override fun saveUserInfo(rewardUserInfo: RewardUserInfoImpl): Completable {
            TODO()
        }

        override fun observeUserInfoShared(): Flowable<Optional<RewardUserInfo>> {
            TODO()
        }

        override fun observeUserInfo(): Flowable<Optional<RewardUserInfoImpl>> {
            TODO()
        }

        // Offers are sorted by the DTO brand name before mapping, so callers get alphabetical
        // order; for example, brands "Zeta" and "Alpha" come back as Alpha, then Zeta.
        override fun getOffers(): Single<List<RewardOffer>> = rewardService.offers
            .executeAndMapRx { offers ->
                offers.sortedBy(RewardOfferDto::brandName).map { it.toRewardOffer() }
            }

        override fun resetUserInfo(): Completable =
            rewardService.deleteUser().executeCompletableRx()

        override fun saveOffers(offers: List<RewardOffer>): Completable {
            TODO()
        }

        override fun observeOffers(): Flowable<List<RewardOffer>> {
            TODO()
        }

        override fun joinProgram(): Completable {
            return rewardService.joinProgram(JoinProgramDto())
                .executeCompletableRx()
        }
    }

    class Local @Inject constructor(
        private val rewardOfferDao: RewardOfferDao,
        private val rewardUserInfoDao: RewardUserInfoDao
    ) : RewardRepository {

        override fun getUserInfo(): Single<RewardUserInfoImpl> {
            TODO()
        }

        override fun getOffers(): Single<List<RewardOffer>> {
            TODO()
        }

        /**
         * Upserts the empty entity instead of deleting the row, so a stored row remains;
         * observeUserInfo would then report it as present.
         */
        override fun resetUserInfo(): Completable =
            Completable.fromCallable { rewardUserInfoDao.upsert(RewardUserInfoDO.empty) }

        override fun saveOffers(offers: List<RewardOffer>): Completable {
            // fromCallable defers the DAO call until subscription, and any exception it throws
            // reaches subscribers as onError.
            return Completable.fromCallable { rewardOfferDao.replaceOffers(offers.map(RewardOffer::toRewardOfferDO)) }
        }

        override fun saveUserInfo(rewardUserInfo: RewardUserInfoImpl): Completable {
            // The implementation converts itself to an entity, and the upsert runs only when the
            // Completable is subscribed.
            return Completable.fromCallable { rewardUserInfoDao.upsert(rewardUserInfo.toEntity()) }
        }

        override fun observeOffers(): Flowable<List<RewardOffer>> {
            // Each DAO emission is a complete list, mapped element by element, so every emission
            // gives subscribers a fresh list of domain offers.
            return rewardOfferDao.observeOffers().map { it.map { offerDO -> RewardOffer.toRewardOffer(offerDO) } }
        }

        override fun joinProgram(): Completable {
            TODO()
        }

        override fun observeUserInfoShared(): Flowable<Optional<RewardUserInfo>> =
            observeUserInfo().map { optional -> optional.transform { it as RewardUserInfo } }

        override fun observeUserInfo(): Flowable<Optional<RewardUserInfoImpl>> =
            rewardUserInfoDao.observeUserInfo().map {
                // Only the first row is read, and an empty result becomes absent. For example, []
                // becomes absent, and [rowA, rowB] becomes Optional.of(fromEntity(rowA)).
                if (it.isEmpty()) Optional.absent()
                else Optional.of(RewardUserInfoImpl.fromEntity(it[0]))
            }
    }
}
