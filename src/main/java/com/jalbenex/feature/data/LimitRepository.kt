/*
 * Declares the data contract for spending limits, fee timelines, past fees and downloadable files,
 * without fixing where the data comes from. One-shot reads are suspend functions, while streams
 * and writes use RxJava Flowable, Single and Completable. A caller of the whole contract therefore
 * needs both a coroutine scope and an Rx subscription.
 */
package com.jalbenex.feature.data

import com.google.common.base.Optional
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity
import com.jalbenex.feature.domain.model.LimitPastFeesList
import com.jalbenex.feature.domain.model.LimitSavedFees
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.LimitType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import org.joda.time.LocalDateTime

interface LimitRepository {
	suspend fun getLimits(): List<Limit>
	suspend fun getLimitByKey(key: String): Limit
	fun observeLimits(): Flowable<List<Limit>>
	fun saveLimits(limits: List<Limit>): Completable
	fun setLimitAmount(limitType: LimitType, amount: Float?): Completable
	fun isLimitEnabled(id: Int): Single<Boolean>

	fun saveTimelineFees(timeline: TimelineFees): Completable
	fun getAllTimelineFees(): Flowable<List<TimelineFees>>
	suspend fun getPastFees(page: Int, granularity: LimitPastFeesGranularity): LimitPastFeesList
	suspend fun getFilteredTimelineFees(limitName: List<LimitName>, dateStart: LocalDateTime): Optional<TimelineFees>
	fun getTimelineFees(dateStart: LocalDateTime, dateEnd: LocalDateTime): Flowable<Optional<TimelineFees>>
	fun getSavedFees(dateStart: LocalDateTime, dateEnd: LocalDateTime): Single<LimitSavedFees>

	suspend fun getYearFile(year: String): File
	/**
	 * Unlike getYearFile, this wraps the file in an Optional inside a Single, so a missing billing
	 * file can be reported as absent rather than as an error.
	 */
	fun getBillingFile(billingId: Int): Single<Optional<File>>
}
