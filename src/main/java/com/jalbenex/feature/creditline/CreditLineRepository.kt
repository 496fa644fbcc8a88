/*
 * Defines one credit line data source with two implementations. Local keeps the member's credit
 * line and pending credit line request in DAOs, keyed by the current member id and the type's tag.
 * Network turns credit line service calls into domain models. Local reads the member through the
 * provider each time a method is called. Network's Rx methods go through shared execute helpers,
 * while its suspend methods catch HttpException themselves and rethrow a NetworkException chosen
 * by status code.
 */
package com.jalbenex.feature.creditline

import com.google.common.base.Optional
import com.jalbenex.core.models.Member
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.util.FileUtil
import com.jalbenex.database.features.creditline.dao.CreditLineDao
import com.jalbenex.database.features.creditline.dao.CreditLineRequestDao
import com.jalbenex.database.features.creditline.entity.CreditLineRequestDO
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.creditline.model.CreditLineAsExpressLoanUpdateParametersRequest
import com.jalbenex.feature.creditline.model.CreditLineContract
import com.jalbenex.feature.creditline.model.CreditLineContractImpl
import com.jalbenex.feature.creditline.model.CreditLineDetectedRevenue
import com.jalbenex.feature.creditline.model.CreditLineImpl
import com.jalbenex.feature.creditline.model.CreditLineMonthlyInstallmentImpl
import com.jalbenex.feature.creditline.model.CreditLineRequest
import com.jalbenex.feature.creditline.model.CreditLineSimulation
import com.jalbenex.feature.creditline.network.CreditLineNetworkService
import com.jalbenex.feature.creditline.network.dto.CreditLineSimulationRequestDto
import com.jalbenex.feature.creditline.network.dto.CreditLineUpdateMaturityRequestDto
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Most calls use RxJava types. The bank statement download and the express loan parameter update
 * are suspend functions, and the request observation returns a coroutine Flow, so callers must
 * handle both styles.
 */
interface CreditLineRepository {

    fun getCreditLineStatus(): Single<Optional<CreditLineImpl>>
    fun getDetectedRevenue(): Single<CreditLineDetectedRevenue>
    fun getContract(): Single<CreditLineContract>
    fun submitSimulation(request: CreditLineSimulationRequestDto): Single<CreditLineSimulation>
    fun updateMaturity(maturity: String): Completable
    fun saveCreditLine(creditLine: CreditLineImpl): Completable
    suspend fun getBankStatement(startDate: String, monthName: String): File
    fun saveCreditLineRequest(request: CreditLineRequest)
    suspend fun updateCreditLineAsExpressLoanParameters(
        request: CreditLineAsExpressLoanUpdateParametersRequest,
    ): CreditLineImpl

    fun observeCreditLine(type: CreditLineType): Flowable<CreditLineImpl>
    /**
     * The amount may be null; the network implementation sends 0 in that case.
     */
    fun submitCreditLineAsExpressLoanRequest(
        request: CreditLineRequest,
        amount: Float?,
        maturity: Int,
    ): Single<CreditLineImpl>

    fun submitCreditLineRequest(requestBody: CreditLineRequest): Single<CreditLineImpl>
    fun getCreditLineInstallments(): Single<List<CreditLineMonthlyInstallmentImpl>>
    fun deleteCreditLineRequest(type: CreditLineType): Completable
    fun getCreditLine(type: CreditLineType): Single<CreditLineImpl>
    fun observeCreditLineRequest(type: CreditLineType): Flow<CreditLineRequest>


    /**
     * Keeps credit line data on the device through two DAOs. Each query and write is scoped by the
     * member id from memberProvider plus the type's tag, so records for different members or
     * credit line types are kept apart.
     */
    class Local @Inject constructor(
        private val creditLineDao: CreditLineDao,
        private val creditLineRequestDao: CreditLineRequestDao,
        private val sharedPreferencesManager: SharedPreferencesManager,
        private val memberProvider: Provider<Member>,
    ) : CreditLineRepository {

        override fun getCreditLineStatus(): Single<Optional<CreditLineImpl>> {
            TODO()
        }

        override fun getDetectedRevenue(): Single<CreditLineDetectedRevenue> {
            TODO()
        }

        override fun getContract(): Single<CreditLineContract> {
            TODO()
        }

        override fun submitSimulation(request: CreditLineSimulationRequestDto): Single<CreditLineSimulation> {
            TODO()
        }

        override fun updateMaturity(maturity: String): Completable {
            TODO()
        }

        override fun saveCreditLine(creditLine: CreditLineImpl): Completable {
            // Because of fromCallable, nothing is written until the Completable is subscribed.
            // replaceAll gets the member id, the type tag and a one-element list, so this credit
            // line is the only entity handed over for that member and type.
            return Completable.fromCallable {
                val cldo = creditLine.toEntity(memberProvider.get().id)
                creditLineDao.replaceAll(memberProvider.get().id, creditLine.type.tag, listOf(cldo))
            }
        }

        override suspend fun getBankStatement(startDate: String, monthName: String): File {
            TODO()
        }

        // The insert runs straight away on the caller's thread, unlike the deferred writes
        // elsewhere in this class. observeCreditLineRequest calls it from inside its map to store
        // a default request.
        override fun saveCreditLineRequest(request: CreditLineRequest) {
            creditLineRequestDao.insert(request.toDO(memberProvider.get().id))
        }

        override suspend fun updateCreditLineAsExpressLoanParameters(request: CreditLineAsExpressLoanUpdateParametersRequest): CreditLineImpl {
            TODO()
        }

        // Each entity the DAO emits for this member and type becomes a domain model. The member id
        // is read once, when the Flowable is built, so a later change of member does not redirect
        // a running subscription.
        override fun observeCreditLine(type: CreditLineType): Flowable<CreditLineImpl> =
            creditLineDao.observeByMemberIdAndType(memberProvider.get().id, type.tag)
                .map { clDo -> CreditLineImpl.fromEntity(clDo) }

        override fun submitCreditLineAsExpressLoanRequest(
            request: CreditLineRequest,
            amount: Float?,
            maturity: Int
        ): Single<CreditLineImpl> {
            TODO()
        }

        override fun submitCreditLineRequest(requestBody: CreditLineRequest): Single<CreditLineImpl> {
            TODO()
        }

        override fun getCreditLineInstallments(): Single<List<CreditLineMonthlyInstallmentImpl>> {
            TODO()
        }

        // The registration-started flag is cleared only after the delete completes. If the DAO
        // call throws, the Completable errors and the flag keeps its previous value.
        override fun deleteCreditLineRequest(type: CreditLineType): Completable =
            Completable.fromCallable {
                    creditLineRequestDao.deleteByMemberIdAndType(memberProvider.get().id, type.tag)
                 }.doOnComplete { sharedPreferencesManager.putBoolean("CREDIT_LINE_REGISTRATION_STARTED", false) }

        // This is a one-shot counterpart to observeCreditLine, using the same member id and tag
        // key and the same entity-to-model mapping.
        override fun getCreditLine(type: CreditLineType): Single<CreditLineImpl> =
            creditLineDao.getByMemberIdAndType(memberProvider.get().id, type.tag)
                .map { clDo -> CreditLineImpl.fromEntity(clDo) }

        // Falls back to a new request, stored right away, when none can be read for this member and type
        override fun observeCreditLineRequest(type: CreditLineType): Flow<CreditLineRequest> =
            creditLineRequestDao.observeByMemberIdAndType(memberProvider.get().id, type.tag)
                .map { clrdo: CreditLineRequestDO? ->
                    clrdo?.let { CreditLineRequest.fromEntity(clrdo) }
                        ?: CreditLineRequest.empty(
                            memberProvider.get().id,
                            type,
                        ).also { saveCreditLineRequest(it) }
                }


    }

    /**
     * Talks to CreditLineNetworkService. The Rx methods leave response and error handling to
     * executeAndMapRx or executeCompletableRx. The two suspend methods translate HttpException
     * codes themselves. lydiaExternalDirectory is used only to place downloaded statements.
     */
    class Network @Inject constructor(
        private val service: CreditLineNetworkService,
        private val lydiaExternalDirectory: LydiaExternalDirectory
    ) : CreditLineRepository {

        // No value for an empty response; absent when no credit line is found
        override fun getCreditLineStatus(): Single<Optional<CreditLineImpl>> =
            service.getCreditLine().executeAndMapRx(null, Optional.absent<CreditLineImpl>()) {
                    input -> Optional.of(CreditLineImpl.fromDto(input))
            }

        override fun getDetectedRevenue(): Single<CreditLineDetectedRevenue> =
            service.getRevenueChallenge()
                .executeAndMapRx { input ->
                    CreditLineDetectedRevenue.fromDto(
                        input
                    )
                }


        /**
         * The contract model is built from the signature endpoint's response.
         */
        override fun getContract(): Single<CreditLineContract> =
            service.getSignature().executeAndMapRx { input ->
                CreditLineContractImpl.fromDto(input)
            }


        override fun submitSimulation(request: CreditLineSimulationRequestDto): Single<CreditLineSimulation> =
            service.simulateCreditLine(request).executeAndMapRx {
                    input -> CreditLineSimulation.fromDto(input)
            }


        /**
         * The maturity string travels as the DTO's type field. No body is mapped back, so
         * subscribers learn only whether the call completed or failed.
         */
        override fun updateMaturity(maturity: String): Completable =
            service.updateMaturity(CreditLineUpdateMaturityRequestDto(type = maturity))
                .executeCompletableRx()


        override fun saveCreditLine(creditLine: CreditLineImpl): Completable {
            throw NotImplementedError()
        }

        /**
         * Downloads the statement starting at startDate and stores it as a PDF named after
         * monthName in the external directory; for example, monthName "March" produces
         * "March.pdf".
         */
        override suspend fun getBankStatement(startDate: String, monthName: String): File {
            try {
                // A null body makes !! throw a NullPointerException. The catch below rethrows it
                // unchanged, because it is not an HttpException.
                val response: ResponseBody = service.getStatements(startDate)!!
                val file = lydiaExternalDirectory.getExternalFile("$monthName.pdf", true)
                // The file is returned only after copyStream has returned, so a failing copy
                // surfaces as the thrown error rather than as a returned file.
                FileUtil.copyStream(file, response.byteStream())
                return file
            } catch (error: Throwable) {
                // Converts HTTP failures into NetworkException variants by status code. For
                // example, 404 becomes NotFound, while 502 is unlisted and becomes
                // GenericHttpError carrying the code and error body. Any other Throwable,
                // including I/O errors from creating or copying the file, is rethrown as it is.
                throw when (error) {
                    is HttpException -> {
                        when (error.code()) {
                            404 -> NetworkException.HttpException.NotFound
                            400 -> {
                                // Only the 400 case and the fallback keep the server's error body;
                                // every other listed code drops it.
                                val errorBody = error.response()?.errorBody()
                                NetworkException.HttpException.BadRequest(errorBody)
                            }

                            403 -> NetworkException.HttpException.Forbidden
                            500 -> NetworkException.HttpException.ServerError
                            501 -> NetworkException.HttpException.NotImplemented
                            410 -> NetworkException.HttpException.Gone
                            204 -> NetworkException.HttpException.NoContent
                            else -> NetworkException.HttpException.GenericHttpError(
                                "Unable to perform call: $error",
                                error.code(),
                                error.response()?.errorBody()
                            )
                        }

                    }

                    else -> {
                        error
                    }
                }
            }

        }

        override fun saveCreditLineRequest(request: CreditLineRequest) {
            throw NotImplementedError()
        }

        /**
         * Sends the request as a DTO and maps the response into a credit line. A null response
         * fails the !! and surfaces as a NullPointerException.
         */
        override suspend fun updateCreditLineAsExpressLoanParameters(request: CreditLineAsExpressLoanUpdateParametersRequest): CreditLineImpl {
            try {
                return service.updateExpressLoan(request.toDto())
                    .let { CreditLineImpl.fromDto(it!!) }
            } catch (error: Throwable) {
                // This uses the same status code table as getBankStatement, so a code that gets
                // special handling in one should be mirrored in the other to keep callers' error
                // handling consistent.
                throw when (error) {
                    is HttpException -> {
                        when (error.code()) {
                            404 -> NetworkException.HttpException.NotFound
                            400 -> {
                                val errorBody = error.response()?.errorBody()
                                NetworkException.HttpException.BadRequest(
                                    errorBody
                                )
                            }

                            403 -> NetworkException.HttpException.Forbidden
                            500
                            -> NetworkException.HttpException.ServerError

                            501 -> NetworkException.HttpException.NotImplemented
                            410 -> NetworkException.HttpException.Gone
                            204 -> NetworkException.HttpException.NoContent
                            else -> NetworkException.HttpException.GenericHttpError(
                                "Unable to perform call: $error",
                                error.code(),
                                error.response()?.errorBody()
                            )
                        }

                    }

                    else -> error
                }
            }

        }

        override fun observeCreditLine(type: CreditLineType): Flowable<CreditLineImpl> =
            throw NotImplementedError()

        /**
         * A null amount is sent as 0f; for example, amount null with maturity 12 builds the DTO
         * from 0f and 12. The created credit line is mapped back without being stored locally.
         */
        override fun submitCreditLineAsExpressLoanRequest(
            request: CreditLineRequest,
            amount: Float?,
            maturity: Int
        ): Single<CreditLineImpl> =
            service.createExpressLoan(
                request.toDto(
                    amount ?: 0f,
                    maturity
                )
            ).executeAndMapRx { input -> CreditLineImpl.fromDto(input) }

        /**
         * The credit line the service returns is mapped straight into the domain model. Persisting
         * it is left to the caller, for instance through Local.saveCreditLine.
         */
        override fun submitCreditLineRequest(requestBody: CreditLineRequest): Single<CreditLineImpl> =
            service.createCreditLine(requestBody.toDto())
                .executeAndMapRx { input -> CreditLineImpl.fromDto(input) }

        /**
         * Reads the same endpoint as getCreditLineStatus but keeps only its monthly installments.
         * A null installment list yields an empty list instead of an error.
         */
        override fun getCreditLineInstallments(): Single<List<CreditLineMonthlyInstallmentImpl>> =
                service.getCreditLine()
                    .executeAndMapRx { input ->
                        input.monthlyInstallments?.map { CreditLineMonthlyInstallmentImpl.fromDto(it) } ?: emptyList()
                    }

        override fun deleteCreditLineRequest(type: CreditLineType): Completable {
            throw NotImplementedError()
        }

        override fun getCreditLine(type: CreditLineType): Single<CreditLineImpl> {
            throw NotImplementedError()
        }

        override fun observeCreditLineRequest(type: CreditLineType): Flow<CreditLineRequest> {
            throw NotImplementedError()
        }


    }
}
