/*
 * Declares insurance info storage as one interface with a network-backed and a database-backed
 * class. Network fetches info through InsuranceNetworkService and turns Retrofit HTTP failures
 * into NetworkException cases; Local deletes, replaces and observes rows held by InsuranceDao,
 * exposing them as an Optional stream.
 */
package com.jalbenex.feature.insurance

import com.google.common.base.Optional
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.database.features.insurance.dao.InsuranceDao
import com.jalbenex.feature.insurance.model.InsuranceInfo
import com.jalbenex.feature.insurance.network.InsuranceNetworkService
import io.reactivex.Flowable
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException

interface InsuranceRepository {

  suspend fun getInsuranceInfo(): InsuranceInfo?

  suspend fun deleteInfo()

  suspend fun saveInfo(info: InsuranceInfo)

  fun observeInfo(): Flowable<Optional<InsuranceInfo>>

  class Network @Inject constructor(
      private val service: InsuranceNetworkService
  ) : InsuranceRepository {

    override suspend fun getInsuranceInfo(): InsuranceInfo {
      return try {
        service.getInsuranceInfo()
      } catch (throwable: Throwable) {
        // Only HttpException is mapped; other failures propagate unchanged. For example 404
        // becomes NotFound, while an unlisted code such as 409 becomes GenericHttpError carrying
        // the code and error body.
        when(throwable) {
          is HttpException -> {
            throw when(throwable.code()) {
              HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
              // The error body may be null when the exception has no response.
              HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(throwable.response()?.errorBody())
              HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
              // HttpURLConnection has no constant for 422, so it is matched by number.
              422 -> NetworkException.HttpException.UnprocessableContent
              HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
              HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
              HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
              HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
              else -> NetworkException.HttpException.GenericHttpError(
                  "Unable to perform call: $throwable",
                  throwable.code(),
                  throwable.response()?.errorBody()
              )
            }
          }
          else -> throw throwable
        }
      }.let {
        // Conversion to the domain model runs only after a successful call, so a thrown exception
        // never reaches fromDto.
        InsuranceInfo.fromDto(it!!)
      }
    }

    override suspend fun deleteInfo() {
      TODO()
    }

    override suspend fun saveInfo(info: InsuranceInfo) {
      TODO()
    }

    override fun observeInfo(): Flowable<Optional<InsuranceInfo>> {
      TODO()
    }
  }

  class Local @Inject constructor(
      private val dao: InsuranceDao
  ) : InsuranceRepository {

    override suspend fun getInsuranceInfo(): InsuranceInfo? {
      TODO()
    }

    override suspend fun deleteInfo() {
      dao.deleteAll()
    }

    override suspend fun saveInfo(info: InsuranceInfo) {
      dao.replace(info.toEntity())
    }

    override fun observeInfo(): Flowable<Optional<InsuranceInfo>> {
      // Each emitted row list maps to absent when empty, otherwise to the first row converted; any
      // further rows are ignored.
      return dao.getAllFlowable().map {
        if (it.isEmpty()) {
          Optional.absent()
        } else {
          Optional.of(InsuranceInfo.fromEntity(it.first()))
        }
      }
    }
  }
}
