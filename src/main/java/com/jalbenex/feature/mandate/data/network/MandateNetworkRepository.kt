/*
 * Fetches mandates from a remote service and turns each returned DTO into a domain Mandate, using
 * the label and IBAN of the matching account read from the local account repository. Service calls
 * are wrapped so that Retrofit HTTP failures and OAuth failures are rethrown as a NetworkError
 * built by getError. getError takes its message from the JSON error body. Mandates whose account
 * cannot be resolved locally as a LydiaAccount come back as null, or are dropped by mapNotNull in
 * the list calls.
 */
package com.jalbenex.feature.mandate.data.network

import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.network.error.ErrorDto
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.OAuthError
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.data.MandateRepository
import com.jalbenex.feature.mandate.data.network.dto.MandateDto
import com.jalbenex.feature.mandate.data.network.dto.MandateLegacyDto
import com.jalbenex.feature.mandate.data.network.service.MandateService
import com.jalbenex.feature.mandate.domain.model.mandateFromDto
import com.jalbenex.feature.mandate.domain.model.mandateFromLegacyDto
import com.jalbenex.feature.mandate.domain.model.toUpdateLabelDto
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import retrofit2.Response

/**
 * The account repository injected under the "local" name is the only source of account data here,
 * so mapping only succeeds for accounts that repository can return as a LydiaAccount.
 */
@Singleton
class MandateNetworkRepository @Inject constructor(
    private val mandateService: MandateService,
    @Named("local")
    private val accountLocalRepository: AccountRepository
) : MandateRepository {

    /**
     * The result can be shorter than the server list: for example, three DTOs where one account
     * does not resolve yield two mandates.
     */
    override suspend fun getMandates(): List<Mandate> {
        try {
            val mandateDtoList = mandateService.fetchMandates()

            return mandateDtoList.mapNotNull { mandateDto ->
                createMandate(mandateDto)
            }
        } catch (httpError: HttpException) {
            // The error body comes from response(), which may be null; getError then finds no body
            // and the rethrown error has a null message but keeps the HTTP code.
            throw getError(
                NetworkError(
                    message = httpError.message,
                    cause = httpError as Throwable?,
                    code = httpError.code(),
                    errorBody = httpError.response()?.errorBody(),
                )
            )
        } catch (oAuthError: com.jalbenex.core.network.error.OAuthError) {
            // An OAuthError has no error body, so the rebuilt error keeps only the code; getError
            // sets the message from the body, and here it ends up null.
            throw getError(
                NetworkError(
                    message = oAuthError.message,
                    cause = oAuthError as Throwable?,
                    code = oAuthError.code
                )
            )
        }
    }

    /**
     * A null return means the mandate was fetched but its account did not resolve to a
     * LydiaAccount, not that the server lacked the mandate.
     */
    override suspend fun getMandate(mandateId: String): Mandate? {
        try {
            val mandateDto = mandateService.fetchMandate(mandateId)

            return createMandate(mandateDto)
        } catch (httpError: HttpException) {
            throw getError(
                NetworkError(
                    message = httpError.message,
                    cause = httpError as Throwable?,
                    code = httpError.code(),
                    errorBody = httpError.response()?.errorBody(),
                )
            )
        } catch (oAuthError: com.jalbenex.core.network.error.OAuthError) {
            throw getError(
                NetworkError(
                    message = oAuthError.message,
                    cause = oAuthError as Throwable?,
                    code = oAuthError.code
                )
            )
        }
    }

    /**
     * This method reads the legacy endpoint keyed by member id and maps through the legacy
     * overload of createMandate. Unlike the other fetches, it has no try block, so service
     * exceptions propagate as they are.
     */
    override suspend fun getMandatesByMemberId(memberId: String): List<Mandate> {
        val mandateLegacyDtoList = mandateService.fetchLegacyMandates(memberId)

        return mandateLegacyDtoList.mandates.mapNotNull { mandateDto ->
            createMandate(mandateDto)
        }
    }

    override suspend fun observeMandates(): Flow<List<Mandate>> {
        throw NotImplementedError()
    }

    override suspend fun observeMandatesLegacy(): Flow<List<Mandate>> {
        throw NotImplementedError()
    }

    /**
     * Sends the mandate's label, built by toUpdateLabelDto, to updateMandateLabel for mandate.id.
     * It then maps the returned DTO through the same account lookup, so it returns null when that
     * account does not resolve.
     */
    override suspend fun createMandate(mandate: Mandate): Mandate? {
        try {
            val newMandateDto = mandateService.updateMandateLabel(mandate.id, mandate.toUpdateLabelDto())

            return createMandate(newMandateDto)
        } catch (httpError: HttpException) {
            throw getError(
                NetworkError(
                    message = httpError.message,
                    cause = httpError as Throwable?,
                    code = httpError.code(),
                    errorBody = httpError.response()?.errorBody(),
                )
            )
        } catch (oAuthError: com.jalbenex.core.network.error.OAuthError) {
            throw getError(
                NetworkError(
                    message = oAuthError.message,
                    cause = oAuthError as Throwable?,
                    code = oAuthError.code
                )
            )
        }
    }

    /**
     * Calls the service's deleteMandate for mandate.id. The result is typed Any? so that a
     * Response wrapper can be checked for a non-2xx status, while other return shapes pass without
     * a check.
     */
    override suspend fun updateMandate(mandate: Mandate) {
        try {
            val response: Any? = mandateService.deleteMandate(mandate.id)
            // A non-2xx response is reported as an error as well
            if (response is Response<*> && !response.isSuccessful) {
                // The response.toString() message is only a placeholder, because getError rebuilds
                // the error with the message parsed from the body.
                throw getError(NetworkError(response.toString(), response.code(), response.errorBody()))
            }
        } catch (httpError: HttpException) {
            throw getError(
                NetworkError(
                    message = httpError.message,
                    cause = httpError as Throwable?,
                    code = httpError.code(),
                    errorBody = httpError.response()?.errorBody(),
                )
            )
        } catch (oAuthError: com.jalbenex.core.network.error.OAuthError) {
            throw getError(
                NetworkError(
                    message = oAuthError.message,
                    cause = oAuthError as Throwable?,
                    code = oAuthError.code
                )
            )
        }
    }

    override suspend fun saveMandatesLegacy(mandates: List<Mandate>) {
        throw NotImplementedError()
    }


    override suspend fun saveMandates(mandates: List<Mandate>) {
        throw NotImplementedError()
    }

    override suspend fun deleteMandateLegacy(mandate: Mandate) {
        throw NotImplementedError()
    }

    override suspend fun updateMandateLegacy(mandate: Mandate) {
        try {
            // This is the same status check as updateMandate, but against the legacy delete
            // endpoint.
            val response: Any? = mandateService.deleteLegacyMandate(mandate.id)
            // A non-2xx response is reported as an error as well
            if (response is Response<*> && !response.isSuccessful) {
                throw getError(NetworkError(response.toString(), response.code(), response.errorBody()))
            }
        } catch (httpError: HttpException) {
            throw getError(
                NetworkError(
                message = httpError.message,
                cause = httpError as Throwable?,
                code = httpError.code(),
                errorBody = httpError.response()?.errorBody(),
                )
            )
        } catch (oAuthError: OAuthError) {
            throw getError(
                NetworkError(
                message = oAuthError.message,
                cause = oAuthError as Throwable?,
                code = oAuthError.code
                )
            )
        }
    }

    override suspend fun saveMandate(mandate: Mandate): Mandate {
        throw NotImplementedError()
    }

    override suspend fun deleteMandate(mandate: Mandate) {
        throw NotImplementedError()
    }

    /**
     * Prefers the account's IBAN data over the DTO. If the account has an iban with label "Main",
     * that label is used. If the account iban is null, both the label and the IBAN fall back to
     * mandateDto.label and mandateDto.debtorIban.
     */
    private suspend fun createMandate(mandateDto: MandateDto): Mandate? {
        val lydiaAccount = accountLocalRepository.fetchAccount(mandateDto.lydiaAccountId.toLong()) as? LydiaAccount
        return lydiaAccount?.let { account ->
            val accountName = account.iban?.label ?: mandateDto.label
            val accountIban = account.iban?.iban ?: mandateDto.debtorIban
            Mandate.mandateFromDto(
                mandateDto = mandateDto,
                ibanLabel = accountName,
                iban = accountIban
            )
        }
    }

    /**
     * The legacy mapping has no DTO fallback for the IBAN. It is taken only from a
     * LydiaAccountIban's legacyIban and becomes an empty string otherwise. The label still falls
     * back to the DTO name.
     */
    private suspend fun createMandate(mandateLegacyDto: MandateLegacyDto): Mandate? {
        val lydiaAccount = accountLocalRepository.fetchAccount(mandateLegacyDto.lydiaAccountId) as? LydiaAccount
        return lydiaAccount?.let { account ->
            val accountName = account.iban?.label ?: mandateLegacyDto.name
            val accountIban = (account.iban as? LydiaAccountIban)?.legacyIban.orEmpty()
            Mandate.mandateFromLegacyDto(
                mandateLegacyDto = mandateLegacyDto,
                ibanLabel = accountName,
                iban = accountIban
            )
        }
    }

    // Rebuilds the error with the message parsed from its error body
    @Suppress("ThrowableNotThrown")
    private fun getError(networkError: NetworkError): NetworkError {
        // Reads the body's character stream and parses it with Gson as an ErrorDto. When there is
        // no body, errorDto stays null.
        val errorDto: ErrorDto? = networkError.errorBody?.charStream()?.let {
            getGson().fromJson(it, object : TypeToken<ErrorDto>() {}.type)
        }

        // Only the code and body are carried over, and the cause of the incoming error is not. The
        // message becomes ErrorDto.error, or null when nothing was parsed.
        return NetworkError(
            errorDto?.error,
            networkError.code,
            networkError.errorBody
        )
    }
}
