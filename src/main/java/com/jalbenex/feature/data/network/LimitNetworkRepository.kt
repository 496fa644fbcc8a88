/*
 * Implements the limit repository over three HTTP services: one for limits, fees and limit checks,
 * one for the enabled flag and bill download, and a gateway service for yearly reports. Suspend
 * methods call their service directly and pass any failure through mapHttpError, which turns HTTP
 * status codes into NetworkException types. Rx methods build their stream with executeAndMapRx.
 * setLimitAmount wraps a blocking call in a Completable. Downloaded PDFs are written under fixed
 * file names in the external directory, so each download replaces the previous file with the same
 * name.
 */
package com.jalbenex.feature.data.network

import android.util.Base64
import com.google.common.base.Optional
import com.google.gson.Gson
import com.jalbenex.core.extension.printServerDateNoTimeZone
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.util.FileUtil
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.data.network.dto.CheckLimitDto
import com.jalbenex.feature.data.network.dto.GetTimelineFeesParamsDto
import com.jalbenex.feature.data.network.dto.LimitPastFeesRequest
import com.jalbenex.feature.data.network.dto.LimitReachedDto
import com.jalbenex.feature.data.network.service.GatewayLimitNetworkService
import com.jalbenex.feature.data.network.service.LCoreLimitNetworkService
import com.jalbenex.feature.data.network.service.LWebLimitNetworkService
import com.jalbenex.feature.domain.model.LimitPastFeesGranularity
import com.jalbenex.feature.domain.model.LimitPastFeesList
import com.jalbenex.feature.domain.model.LimitSavedFees
import com.jalbenex.feature.domain.model.TimelineFees
import com.jalbenex.feature.domain.model.extensions.dtoToLimit
import com.jalbenex.feature.domain.model.extensions.findByNameId
import com.jalbenex.feature.domain.model.extensions.toDto
import com.jalbenex.feature.domain.model.extensions.toLimitReached
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.LimitReached
import com.jalbenex.feature.limit.domain.model.LimitReachedError
import com.jalbenex.feature.limit.domain.model.LimitType
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.LocalDateTime
import retrofit2.HttpException

/**
 * Singleton with only injected, read-only dependencies, so the one shared instance holds no
 * per-call state.
 */
@Singleton
class LimitNetworkRepository @Inject constructor(
  private val lCoreLimitService: LCoreLimitNetworkService,
  private val lWebLimitService: LWebLimitNetworkService,
  private val gatewayLimitsNetworkService: GatewayLimitNetworkService,
  @NetworkGson private val gson: Gson,
  private val lydiaExternalDirectory: LydiaExternalDirectory
) : LimitRepository {

  // 402 and 403 carry a limit-reached payload in the error body; 403 marks it as blocking
  private fun checkLimit(
    limitType: LimitType,
    amount: Float?,
    emitter: CompletableEmitter
  ) {
    // execute() blocks the thread that subscribed to the Completable from setLimitAmount, and each
    // subscription sends a new request.
    val response = lCoreLimitService.checkLimit(
      CheckLimitDto(
        limitType.toDto(),
        amount
      )
    ).execute()
    // The error body must be present for these two codes; if it is null, the !! throws inside the
    // Completable.create block.
    if (response.code() == 402 || response.code() == 403) {
      emitter.onError(
        LimitReachedError(
          LimitReached.toLimitReached(
            gson.fromJson(response.errorBody()!!.string(), LimitReachedDto::class.java),
            response.code() == 403
          )
        )
      )
    } else {
      // Any other code completes on success; a failure embeds the errorBody object's string form
      // in the message, not the body text.
      if (response.isSuccessfulResponse) emitter.onComplete()
      else emitter.onError(NetworkError("Unable to perform call: ${response.errorBody()}"))
    }
  }

  override suspend fun getLimits(): List<Limit> =
    try {
      val limitsDto = lCoreLimitService.getLimits()
      // Entries whose key matches no known LimitName are dropped before conversion, so an
      // unrecognised server key is omitted instead of reaching dtoToLimit.
      limitsDto.limits.filter { LimitName.findByNameId(it.key) != null }
        .map { Limit.dtoToLimit(it) }
    } catch (e: Throwable) {
      // HTTP failures are mapped to NetworkException types; other errors, such as I/O errors, are
      // rethrown unchanged.
      throw mapHttpError(e)
    }

  override suspend fun getPastFees(
    page: Int,
    granularity: LimitPastFeesGranularity
  ): LimitPastFeesList =
    try {
      // The request carries the granularity's server value plus the page number the caller asked
      // for.
      val requestFeesLayer = LimitPastFeesRequest(granularity.value, page)
      LimitPastFeesList.fromDto(lCoreLimitService.getPastFees(requestFeesLayer))
    } catch (e: Throwable) {
      throw mapHttpError(e)
    }

  /**
   * Both dates are sent as server-formatted strings without a time zone. The mapped result is
   * always a present Optional, turned into a Flowable that emits once.
   */
  override fun getTimelineFees(
    dateStart: LocalDateTime,
    dateEnd: LocalDateTime
  ): Flowable<Optional<TimelineFees>> =
    lCoreLimitService.fetchTimelineFees(
      GetTimelineFeesParamsDto(
        dateStart.printServerDateNoTimeZone(),
        dateEnd.printServerDateNoTimeZone()
      )
    )
      .executeAndMapRx { dto ->
        Optional.of(TimelineFees.fromDto(dto))
      }
      .toFlowable()

  /**
   * Uses the same date-range DTO as the timeline request, with the same date format.
   */
  override fun getSavedFees(dateStart: LocalDateTime, dateEnd: LocalDateTime): Single<LimitSavedFees> = lCoreLimitService.getSavedFees(
    GetTimelineFeesParamsDto(dateStart.printServerDateNoTimeZone(), dateEnd.printServerDateNoTimeZone())
  )
    .executeAndMapRx {
      LimitSavedFees.fromDto(it)
    }

  /**
   * Resolves to the data field of the response for the given id.
   */
  override fun isLimitEnabled(id: Int): Single<Boolean> = lWebLimitService.isFirstTopUpContribution(id)
    .executeAndMapRx { it.data }

  /**
   * The check runs only when the Completable is subscribed, not when this method is called.
   */
  override fun setLimitAmount(limitType: LimitType, amount: Float?): Completable =
    Completable.create { emitter -> checkLimit(limitType, amount, emitter) }

  override suspend fun getFilteredTimelineFees(limitName: List<LimitName>, dateStart: LocalDateTime): Optional<TimelineFees> {
    TODO()
  }

  override fun observeLimits(): Flowable<List<Limit>> {
    TODO()
  }

  override suspend fun getLimitByKey(key: String): Limit {
    TODO()
  }

  override fun getAllTimelineFees(): Flowable<List<TimelineFees>> {
    TODO()
  }

  override fun saveTimelineFees(timelineFees: TimelineFees): Completable {
    TODO()
  }

  override fun saveLimits(limits: List<Limit>): Completable {
    TODO()
  }

  override fun getBillingFile(billingId: Int): Single<Optional<File>> = lWebLimitService.downloadBill(billingId)
    .executeAndMapRx {
      // The name bill.pdf does not depend on billingId, so downloading a second bill overwrites
      // the first.
      val file = lydiaExternalDirectory.getExternalFile("bill.pdf")
      // Reads the bill_pdf field of the response and base64-decodes it with the DEFAULT flags
      // before writing the bytes.
      val jsonString: String = it.get("bill_pdf").toString()
      val decodedString = Base64.decode(jsonString, Base64.DEFAULT)
      FileUtil.writeBytes(file, decodedString)
      Optional.of(file) ?: Optional.absent()
    }

  override suspend fun getYearFile(year: String): File = try {
    // The whole response body is read into memory by bytes() before being written to the file.
    val response = gatewayLimitsNetworkService.getYearlyReport(year)
    // Uses a different fixed name from getBillingFile, so yearly reports and single bills do not
    // overwrite each other.
    val file = lydiaExternalDirectory.getExternalFile("bill_pdf.pdf", true)
    FileUtil.writeBytes(file, response.bytes())
    file
  } catch (e: Throwable) {
    throw mapHttpError(e)
  }

  /**
   * Maps selected status codes to dedicated exceptions. For example, 404 becomes NotFound, and 400
   * becomes BadRequest carrying the error body. An unlisted code such as 409 becomes
   * GenericHttpError with code 409 and the body. Throwables that are not HttpException pass
   * through as they are.
   */
  private fun mapHttpError(e: Throwable): Throwable =
    if (e is HttpException) {
      when (e.code()) {
        HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
        HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
        HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
        HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
        HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
        HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
        HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
        else -> NetworkException.HttpException.GenericHttpError(
          message = "Unable to perform call: $e",
          code = e.code(),
          body = e.response()?.errorBody()
        )
      }
    } else {
      e
    }

  companion object
}
