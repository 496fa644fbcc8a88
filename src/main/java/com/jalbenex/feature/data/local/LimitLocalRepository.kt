/*
 * Implements LimitRepository on local DAOs: LimitDao for limits, TimelineFeesDao for timelines and
 * FeeDao for individual fees. Reads map stored entities into domain models through entityToLimit
 * and TimelineFees.fromFullDO. Writes convert back with toEntity and toFullDO inside
 * Completable.fromCallable, so nothing is written until the Completable is subscribed. Timeline
 * lookups match on an exact dateStart.
 */
package com.jalbenex.feature.data.local

import com.google.common.base.Optional
import com.jalbenex.database.features.limit.dao.FeeDao
import com.jalbenex.database.features.limit.dao.LimitDao
import com.jalbenex.database.features.limit.dao.TimelineFeesDao
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity
import com.jalbenex.feature.domain.model.LimitPastFeesList
import com.jalbenex.feature.domain.model.LimitSavedFees
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.domain.model.extensions.entityToLimit
import com.jalbenex.feature.domain.model.extensions.toEntity
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.LimitType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.LocalDateTime

@Singleton
class LimitLocalRepository @Inject constructor(
	val limitDao: LimitDao,
	val timelineFeesDao: TimelineFeesDao,
	val feeDao: FeeDao,
) : LimitRepository {

	override fun setLimitAmount(limitType: LimitType, amount: Float?): Completable {
		TODO()
	}

	override suspend fun getLimitByKey(key: String): Limit =
			Limit.entityToLimit(limitDao.getLimitByKey(key))

	override fun observeLimits(): Flowable<List<Limit>> = limitDao.observeLimits().map {
		it.map { entity -> Limit.entityToLimit(entity) }
	}

	override suspend fun getLimits(): List<Limit> = limitDao.getAllLimits().map { Limit.entityToLimit(it) }

	override fun getBillingFile(billingId: Int): Single<Optional<File>> {
		TODO()
	}

	override suspend fun getFilteredTimelineFees(
		limitName: List<LimitName>,
		dateStart: LocalDateTime,
	): Optional<TimelineFees> {
		// Loads and converts every stored timeline, then keeps the first whose dateStart equals
		// the argument exactly.
		val timeline = timelineFeesDao.getTimelineFees().map { TimelineFees.fromFullDO(it) }
			.firstOrNull { it.dateStart == dateStart }
		// Keeps a fee only if its limit appears in limitName. For example, fees for limits A and B
		// with limitName [B] leave only B's fee, and an empty limitName leaves none.
		val fees = timeline?.fees?.filter { fee -> limitName.any { fee.limit == it } }
			?: emptyList()

		// The result is absent when no timeline matched; otherwise it is a copy carrying the
		// filtered fees, so the converted timeline itself keeps its full list.
		return Optional.fromNullable(timeline?.copy(fees = fees))
	}

	override fun getTimelineFees(
		dateStart: LocalDateTime,
		dateEnd: LocalDateTime,
	): Flowable<Optional<TimelineFees>> {
		// Repeats the exact dateStart match on each DAO emission, so subscribers receive a fresh
		// Optional whenever the stored timelines change.
		return timelineFeesDao.observeTimelineFees().map {
			Optional.fromNullable(
				it.map { timelineFeesFullDO -> TimelineFees.fromFullDO(timelineFeesFullDO) }
					.firstOrNull { timeline -> timeline.dateStart == dateStart }
			)
		}
	}

	override fun getSavedFees(
		dateStart: LocalDateTime,
		dateEnd: LocalDateTime
	): Single<LimitSavedFees> {
		TODO()
	}

	override fun saveTimelineFees(timelineFees: TimelineFees): Completable = Completable.fromCallable { insertTimelineFees(timelineFees) }

	override fun getAllTimelineFees(): Flowable<List<TimelineFees>> {
		return timelineFeesDao.observeTimelineFees().map { it.map { timelineFeesFullDO -> TimelineFees.fromFullDO(timelineFeesFullDO) } }
	}

	override suspend fun getPastFees(page: Int, granularity: LimitPastFeesGranularity): LimitPastFeesList {
		TODO()
	}

	override suspend fun getYearFile(year: String): File {
		TODO()
	}

	override fun saveLimits(limits: List<Limit>): Completable = Completable.fromCallable { insertLimits(limits) }

	override fun isLimitEnabled(id: Int): Single<Boolean> {
		TODO()
	}

	/**
	 * Order matters: fees dated before this timeline's dateStart are deleted first, then its fees
	 * are inserted, and the timeline row is written last. The fee insert is skipped when toFullDO
	 * yields null fees.
	 */
	private fun insertTimelineFees(timelineFees: TimelineFees) {
		feeDao.deleteFeesBefore(timelineFees.dateStart)
		timelineFees.toFullDO().fees?.run { feeDao.insertAll(this) }
		timelineFeesDao.insertTimelineFees(timelineFees.toFullDO())
	}

	private fun insertLimits(limits: List<Limit>) =
			limitDao.replaceAllLimits(limits.map { it.toEntity() })
}
