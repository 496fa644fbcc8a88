/*
 * Implements the IBAN repository over the remote IbanService, turning DTO responses into domain
 * IBANs and turning HTTP failures into the app's own exceptions. Three methods map status codes to
 * NetworkException.HttpException subtypes inline. Most of the others go through executeWithError
 * or executeWithErrorKey, which run the service call, reject unsuccessful Retrofit Responses,
 * apply an optional transform and rebuild failures as NetworkError. The key variant prefers a
 * server error key localized with the application context over the raw error text. The RIB PDF is
 * written to an external file before its File is returned.
 */
package com.jalbenex.feature.iban.impl.data.network

import android.content.Context
import android.util.Base64
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.gson
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.models.iban.LydiaAccountIbanCreationContext
import com.jalbenex.core.network.error.ErrorDto
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.error.OAuthError
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.util.FileUtil
import com.jalbenex.feature.iban.impl.data.IbanRepository
import com.jalbenex.feature.iban.impl.data.network.dto.BeneficiaryIbanDto
import com.jalbenex.feature.iban.impl.data.network.dto.IbansDto
import com.jalbenex.feature.iban.impl.data.network.dto.LydiaAccountIbanDto
import com.jalbenex.feature.iban.impl.data.network.dto.RibPdfDto
import com.jalbenex.feature.iban.impl.data.network.dto.UpdateMoneyPotContributionIbanDto
import com.jalbenex.feature.iban.impl.domain.model.fromDto
import com.jalbenex.feature.iban.impl.domain.model.toAddDto
import com.jalbenex.feature.iban.impl.domain.model.toUpdateDto
import dagger.hilt.android.qualifiers.ApplicationContext
import app.strings.O
import retrofit2.HttpException
import retrofit2.Response
import java.io.File
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state beyond the injected service, the external directory used for the RIB PDF, and the
 * application context, which is read only to localize error keys.
 */
class IbanNetworkRepository @Inject constructor(
  private val service: IbanService,
  private val externalDirectory: LydiaExternalDirectory,
  @ApplicationContext private val context: Context
) : IbanRepository {
  companion object {}

  /**
   * On failure, an HttpException is mapped by status code, with 422, which HttpURLConnection has
   * no constant for, mapped to UnprocessableContent. Any other throwable, cancellation included,
   * is rethrown unchanged.
   */
  override suspend fun setIbanActive(ibanId: String, isActive: Boolean) {
    runCatching {
      service.updateMoneyPotContributionIban(ibanId = ibanId, UpdateMoneyPotContributionIbanDto(isActive = isActive))
    }.getOrElse { throwable ->
      when (throwable) {
        is HttpException -> when (throwable.code()) {
          HttpURLConnection.HTTP_NO_CONTENT -> throw NetworkException.HttpException.NoContent
          // Only BadRequest and the generic fallback carry the error body; the other cases drop it
          // along with the original exception.
          HttpURLConnection.HTTP_BAD_REQUEST -> throw NetworkException.HttpException.BadRequest(throwable.response()?.errorBody())
          HttpURLConnection.HTTP_GONE -> throw NetworkException.HttpException.Gone
          422 -> throw NetworkException.HttpException.UnprocessableContent
          HttpURLConnection.HTTP_FORBIDDEN -> throw NetworkException.HttpException.Forbidden
          HttpURLConnection.HTTP_NOT_FOUND -> throw NetworkException.HttpException.NotFound
          HttpURLConnection.HTTP_INTERNAL_ERROR -> throw NetworkException.HttpException.ServerError
          HttpURLConnection.HTTP_NOT_IMPLEMENTED -> throw NetworkException.HttpException.NotImplemented
          else -> throw NetworkException.HttpException.GenericHttpError(
            "Unable to perform call: $throwable",
            throwable.code(),
            throwable.response()?.errorBody()
          )
        }

        else -> throw throwable
      }
    }
  }

  /**
   * The IBAN comes from service.getLydiaAccountIban with the given creation context. The return
   * inside runCatching leaves the whole function, so the getOrElse block runs only on failure and
   * always throws. A 422 has no case here and ends in GenericHttpError, which keeps the code and
   * the error body.
   */
  override suspend fun createLydiaAccountIban(lydiaAccountId: Long, creationContext: String): LydiaAccountIban {
    runCatching {
      return LydiaAccountIban.fromDto(service.getLydiaAccountIban(lydiaAccountId, creationContext))
    }.getOrElse { throwable ->
      when (throwable) {
        is HttpException -> when (throwable.code()) {
          HttpURLConnection.HTTP_NO_CONTENT -> throw NetworkException.HttpException.NoContent
          HttpURLConnection.HTTP_BAD_REQUEST -> throw NetworkException.HttpException.BadRequest(throwable.response()?.errorBody())
          HttpURLConnection.HTTP_GONE -> throw NetworkException.HttpException.Gone
          HttpURLConnection.HTTP_FORBIDDEN -> throw NetworkException.HttpException.Forbidden
          HttpURLConnection.HTTP_NOT_FOUND -> throw NetworkException.HttpException.NotFound
          HttpURLConnection.HTTP_INTERNAL_ERROR -> throw NetworkException.HttpException.ServerError
          HttpURLConnection.HTTP_NOT_IMPLEMENTED -> throw NetworkException.HttpException.NotImplemented
          else -> throw NetworkException.HttpException.GenericHttpError(
            "Unable to perform call: $throwable",
            throwable.code(),
            throwable.response()?.errorBody()
          )
        }

        else -> throw throwable
      }
    }
  }

  /**
   * Calls service.createLydiaAccountIban and converts the DTO. Failures surface as NetworkError
   * built from the parsed error body, not as NetworkException subtypes.
   */
  override suspend fun fetchLydiaAccountIban(lydiaAccountId: Long): LydiaAccountIban? {
    return executeWithError(transform = { dto: LydiaAccountIbanDto -> LydiaAccountIban.fromDto(dto) }) {
      service.createLydiaAccountIban(lydiaAccountId)
    }
  }

  /**
   * The error mapping here is the same as in createLydiaAccountIban, with no case for 422.
   */
  override suspend fun refreshLydiaAccountIban(lydiaAccountId: Long): LydiaAccountIban {
    // Uses service.createMoneyPotContributionIban; the return exits the function on success, so
    // only failures reach the mapping below.
    runCatching {
      return LydiaAccountIban.fromDto(service.createMoneyPotContributionIban(lydiaAccountId))
    }.getOrElse { throwable ->
      when (throwable) {
        is HttpException -> when (throwable.code()) {
          HttpURLConnection.HTTP_NO_CONTENT -> throw NetworkException.HttpException.NoContent
          HttpURLConnection.HTTP_BAD_REQUEST -> throw NetworkException.HttpException.BadRequest(throwable.response()?.errorBody())
          HttpURLConnection.HTTP_GONE -> throw NetworkException.HttpException.Gone
          HttpURLConnection.HTTP_FORBIDDEN -> throw NetworkException.HttpException.Forbidden
          HttpURLConnection.HTTP_NOT_FOUND -> throw NetworkException.HttpException.NotFound
          HttpURLConnection.HTTP_INTERNAL_ERROR -> throw NetworkException.HttpException.ServerError
          HttpURLConnection.HTTP_NOT_IMPLEMENTED -> throw NetworkException.HttpException.NotImplemented
          else -> throw NetworkException.HttpException.GenericHttpError(
            "Unable to perform call: $throwable",
            throwable.code(),
            throwable.response()?.errorBody()
          )
        }

        else -> throw throwable
      }
    }
  }

  override suspend fun deleteBeneficiaryIban(beneficiaryIbanId: String) {
    // Both type arguments are given explicitly because no transform is passed, so nothing else
    // fixes T. With a null transform the helper returns null, which is discarded here.
    executeWithError<Any?, Unit> { service.deleteBeneficiary(beneficiaryIbanId) }
  }

  // The interface names are swapped: its update creates the beneficiary (POST), its insert
  // updates it (PUT), as in the local repository and the use cases.
  override suspend fun updateBeneficiaryIban(beneficiaryIban: BeneficiaryIban): BeneficiaryIban? {
    // Goes through executeWithErrorKey. When the error body carries an errorKey, the thrown
    // NetworkError's message is that key localized; otherwise it is the body's error text.
    return executeWithErrorKey(transform = { dto: BeneficiaryIbanDto -> BeneficiaryIban.fromDto(dto) }) {
      service.addBeneficiaryIban(beneficiaryIban.toAddDto())
    }
  }

  override suspend fun insertBeneficiaryIban(beneficiaryIban: BeneficiaryIban): BeneficiaryIban? {
    // Identifies the beneficiary by its id as a separate argument and sends the update DTO, with
    // the same key-aware error mapping as creation.
    return executeWithErrorKey(transform = { dto: BeneficiaryIbanDto -> BeneficiaryIban.fromDto(dto) }) {
      service.updateBeneficiaryIban(beneficiaryIban.id, beneficiaryIban.toUpdateDto())
    }
  }

  override suspend fun getIbans(): List<Iban> {
    // Example: internals with creation contexts MAIN and one other value, plus two beneficiaries,
    // yield one account IBAN followed by two beneficiary IBANs. Any DTO whose fromDto returns null
    // is dropped. The elvis turns a null helper result into an empty list.
    return executeWithError(
      transform = { ibansDto: IbansDto ->
        val ibans = mutableListOf<Iban>()
        // Only the main Lydia account IBANs are listed, followed by the beneficiaries
        ibans.addAll(
          ibansDto.internals
            .filter { it.creationContext == LydiaAccountIbanCreationContext.MAIN.creationContext }
            .map { LydiaAccountIban.fromDto(it) }
            .filterNotNull()
        )
        ibans.addAll(ibansDto.beneficiaryIbans.map { BeneficiaryIban.fromDto(it) }.filterNotNull())
        ibans.toList()
      }
    ) { service.getIbans() } ?: emptyList()
  }

  override suspend fun getIbanFile(lydiaAccountId: Int): File? {
    // Base64-decodes the PDF payload and writes it into the external file returned for O.a(7692).
    // A malformed payload makes Base64.decode throw IllegalArgumentException, which the helper
    // rethrows unchanged.
    return executeWithError(
      transform = { ribPdfDto: RibPdfDto ->
        val file = externalDirectory.getExternalFile(O.a(7692))
        FileUtil.writeBytes(file, Base64.decode(ribPdfDto.data, Base64.DEFAULT))
        file
      }
    ) { service.getRibPdf(lydiaAccountId) }
  }

  suspend fun deleteIban(iban: String): Unit = TODO()

  suspend fun refreshIban(iban: String): Unit = TODO()

  override suspend fun saveIbans(ibans: List<Iban>): Unit = TODO()

  suspend fun clearIbans(): Unit = TODO()

  // Served by the local repository only.
  override suspend fun observeIbans(): Flow<List<Iban>> = throw NotImplementedError()

  override suspend fun observeIban(iban: String): Flow<Iban?> = throw NotImplementedError()

  override suspend fun findIban(iban: String): Iban? = throw NotImplementedError()

  /**
   * Runs call and applies transform to its result, yielding null when no transform is given. A
   * Retrofit HttpException or an OAuthError is rebuilt as a NetworkError and then replaced by
   * getError. Any other throwable, including cancellation, is rethrown unchanged.
   */
  private suspend fun <R, T> executeWithError(
    transform: (suspend (R) -> T)? = null,
    call: suspend () -> R
  ): T? = runCatching {
    val result = call.invoke()
    // Covers calls that return a Response instead of throwing on non-2xx. The error thrown here is
    // also caught by getOrElse and mapped by its type like any other.
    if (result is Response<*> && !result.isSuccessful) {
      throw NetworkError(result.toString(), result.code(), result.errorBody()).getError()
    }
    transform?.invoke(result)
  }.getOrElse { throwable ->
    when (throwable) {
      is HttpException -> throw NetworkError(
        throwable.message,
        throwable,
        throwable.code(),
        throwable.response()?.errorBody()
      ).getError()

      is OAuthError -> throw NetworkError(
        throwable.message,
        throwable,
        throwable.code
      ).getError()

      else -> throw throwable
    }
  }

  /**
   * Same flow as executeWithError, but each rebuilt error goes through getErrorWithKey, so its
   * message can be a localized error key.
   */
  private suspend fun <R, T> executeWithErrorKey(
    transform: (suspend (R) -> T)? = null,
    call: suspend () -> R
  ): T? = runCatching {
    val result = call.invoke()
    if (result is Response<*> && !result.isSuccessful) {
      throw NetworkError(result.toString(), result.code(), result.errorBody()).getErrorWithKey()
    }
    transform?.invoke(result)
  }.getOrElse { throwable ->
    when (throwable) {
      is HttpException -> throw NetworkError(
        throwable.message,
        throwable,
        throwable.code(),
        throwable.response()?.errorBody()
      ).getErrorWithKey()

      is OAuthError -> throw NetworkError(
        throwable.message,
        throwable,
        throwable.code
      ).getErrorWithKey()

      else -> throw throwable
    }
  }

  /**
   * Parses the error body as ErrorDto with Gson. Returns a new NetworkError whose message is the
   * DTO's error field, keeping code and body. The throwable given earlier is not passed on, and a
   * missing body gives a null message.
   */
  private fun NetworkError.getError(): NetworkError {
    val errorDto = errorBody
      ?.charStream()
      ?.let { reader -> gson.fromJson<ErrorDto>(reader, object : TypeToken<ErrorDto>() {}.type) }
    return NetworkError(
      errorDto?.error,
      code,
      errorBody
    )
  }

  private fun NetworkError.getErrorWithKey(): NetworkError {
    val errorDto = errorBody
      ?.charStream()
      ?.let { reader -> gson.fromJson<ErrorDto>(reader, object : TypeToken<ErrorDto>() {}.type) }
    // The message falls back to the raw error text when no errorKey is present, and is null when
    // the body is absent or holds neither.
    return NetworkError(
      errorDto?.errorKey?.localized(context) ?: errorDto?.error,
      code,
      errorBody
    )
  }

}
