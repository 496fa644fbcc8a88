/*
 * Defines a social-investing repository contract with two implementations. One is backed by a
 * network service and maps its responses into follower, following and portfolio models. The other
 * keeps followers and followings in memory in two BehaviorSubjects. In the in-memory one, update
 * calls push new lists, the one-shot getters read the latest list, and the observe methods stream
 * every later change. Disconnecting locally removes the member from both lists and pushes the
 * results, followers before followings.
 */
package com.jalbenex.feature.investment.repositories

import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.social.InvestmentSocialError.InvestSocialConnectionExpiredError
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember.InvestmentSocialFollowerMember
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember.InvestmentSocialFollowingMember
import com.jalbenex.feature.investment.model.social.InvestmentSocialPortfolio
import com.jalbenex.feature.investment.network.InvestmentSocialNetworkService
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.net.HttpURLConnection
import javax.inject.Inject

interface InvestmentSocialRepository {

  val followingToken: Single<String>

  fun connect(connectionId: String): Completable

  fun disconnect(connectionId: String): Completable

  fun updateFollowers(followers: List<InvestmentSocialFollowerMember>): Completable

  fun updateFollowings(followings: List<InvestmentSocialFollowingMember>): Completable

  val followings: Single<List<InvestmentSocialFollowingMember>>

  val followers: Single<List<InvestmentSocialFollowerMember>>

  fun observeFollowings(): Flowable<List<InvestmentSocialFollowingMember>>

  fun observeFollowers(): Flowable<List<InvestmentSocialFollowerMember>>

  fun getPortfolio(connectionId: String, assetType: InvestmentAsset.Type): Single<InvestmentSocialPortfolio>

  class Network @Inject constructor(private val service: InvestmentSocialNetworkService) : InvestmentSocialRepository {

    // The getter is evaluated on every access, so each read calls the service again instead of
    // reusing an earlier result.
    override val followingToken: Single<String>
      get() = service.createFollowingToken()
          .executeAndMapRx { dto -> dto.id!! }

    // A conflict (409) or gone (410) response is reported as InvestSocialConnectionExpiredError;
    // any other error is passed through unchanged.
    override fun connect(connectionId: String): Completable =
        service.followMember(connectionId)
            .executeCompletableRx { e ->
              when (e.httpCode) {
                HttpURLConnection.HTTP_CONFLICT, HttpURLConnection.HTTP_GONE -> InvestSocialConnectionExpiredError
                else -> e
              }
            }

    override fun disconnect(connectionId: String): Completable =
        service.disconnect(connectionId)
            .executeCompletableRx()

    override fun updateFollowers(followers: List<InvestmentSocialFollowerMember>): Completable =
        throw NotImplementedError()

    override fun updateFollowings(followings: List<InvestmentSocialFollowingMember>): Completable =
        throw NotImplementedError()

    // Each DTO in the response list is converted one by one, so the model list keeps the order the
    // service returned.
    override val followings: Single<List<InvestmentSocialFollowingMember>>
      get() = service.getFollowing()
          .executeAndMapRx { list -> list.map { InvestmentSocialFollowingMember.fromDto(it) } }

    override val followers: Single<List<InvestmentSocialFollowerMember>>
      get() = service.getFollowers()
          .executeAndMapRx { list -> list.map { InvestmentSocialFollowerMember.fromDto(it) } }

    override fun observeFollowings(): Flowable<List<InvestmentSocialFollowingMember>> =
        throw NotImplementedError()

    override fun observeFollowers(): Flowable<List<InvestmentSocialFollowerMember>> =
        throw NotImplementedError()

    // The asset type is sent as its rawValue, not as the enum itself.
    override fun getPortfolio(connectionId: String, assetType: InvestmentAsset.Type): Single<InvestmentSocialPortfolio> =
        service.getSocialPortfolio(connectionId, assetType.rawValue)
            .executeAndMapRx { InvestmentSocialPortfolio.fromDto(it) }
  }

  class Local @Inject constructor() : InvestmentSocialRepository {

    /**
     * Seeded with an empty list so subscribers and the one-shot getters get a value even before
     * the first update.
     */
    private var followingsSubject: BehaviorSubject<List<InvestmentSocialFollowingMember>> = BehaviorSubject.createDefault(emptyList())
    private var followersSubject: BehaviorSubject<List<InvestmentSocialFollowerMember>> = BehaviorSubject.createDefault(emptyList())

    override fun connect(connectionId: String): Completable =
        throw NotImplementedError()

    /**
     * The filtered lists are computed when disconnect is called, not when the Completable is
     * subscribed, so they reflect the subjects at call time. For example, followers [a, b] and
     * disconnect("a") pushes [b]. concatArray runs the follower update first and the following
     * update only after it completes.
     */
    override fun disconnect(connectionId: String): Completable =
        Completable.concatArray(
            followersSubject.value
                ?.filter { it.id != connectionId }
                ?.let { updateFollowers(it) }
                ?: Completable.complete(),
            followingsSubject.value
                ?.filter { it.id != connectionId }
                ?.let { updateFollowings(it) }
                ?: Completable.complete()
        )

    /**
     * fromCallable defers onNext until subscription, so nothing is emitted unless the returned
     * Completable is subscribed.
     */
    override fun updateFollowers(followers: List<InvestmentSocialFollowerMember>): Completable =
        Completable.fromCallable { followersSubject.onNext(followers) }

    override fun updateFollowings(followings: List<InvestmentSocialFollowingMember>): Completable =
        Completable.fromCallable { followingsSubject.onNext(followings) }

    /**
     * take(1) completes right after the current value, and the subject is seeded, so the emptyList
     * default applies only if the subject emits nothing.
     */
    override val followings: Single<List<InvestmentSocialFollowingMember>>
      get() = followingsSubject.take(1).single(emptyList())

    override val followers: Single<List<InvestmentSocialFollowerMember>>
      get() = followersSubject.take(1).single(emptyList())

    /**
     * With LATEST backpressure, a slow subscriber skips intermediate lists and receives only the
     * newest one.
     */
    override fun observeFollowings(): Flowable<List<InvestmentSocialFollowingMember>> = followingsSubject.toFlowable(BackpressureStrategy.LATEST)

    override fun observeFollowers(): Flowable<List<InvestmentSocialFollowerMember>> = followersSubject.toFlowable(BackpressureStrategy.LATEST)

    override fun getPortfolio(connectionId: String, assetType: InvestmentAsset.Type): Single<InvestmentSocialPortfolio> =
        throw NotImplementedError()

    override val followingToken: Single<String>
      get() = throw NotImplementedError()
  }
}
