/*
 * Implements SavingsRepository on top of SavingsNetworkService. Most methods call one endpoint,
 * turn the returned DTO into a domain model, and run the call through wrapExceptions, which turns
 * Retrofit HttpException into NetworkException subtypes chosen by status code. Calls that pass
 * handleUnprocessableContent = true get a dedicated exception for 422, while the others report 422
 * as a generic HTTP error. getUserState goes one step further and catches those mapped exceptions
 * to produce a SavingsUserState. The only state is the injected service, so no call order is
 * required.
 */
package com.jalbenex.feature.savings.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.savings.api.domain.model.SavingsSummary
import com.jalbenex.feature.savings.data.SavingsRepository
import com.jalbenex.feature.savings.data.network.dto.SavingsSignatureDto
import com.jalbenex.feature.savings.data.network.dto.SavingsWithdrawalDto
import com.jalbenex.feature.savings.data.network.service.SavingsNetworkService
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.domain.model.SavingsAML
import com.jalbenex.feature.savings.domain.model.SavingsArkeaParameters
import com.jalbenex.feature.savings.domain.model.SavingsCreateProduct
import com.jalbenex.feature.savings.domain.model.SavingsCreateUser
import com.jalbenex.feature.savings.domain.model.SavingsSignatures
import com.jalbenex.feature.savings.domain.model.SavingsStatus
import com.jalbenex.feature.savings.domain.model.SavingsTerm
import com.jalbenex.feature.savings.domain.model.SavingsTransaction
import com.jalbenex.feature.savings.domain.model.SavingsUser
import com.jalbenex.feature.savings.domain.model.SavingsUserState
import com.jalbenex.feature.savings.domain.model.toProductCreationDto
import com.jalbenex.feature.savings.domain.model.toUserCreationDto
import com.jalbenex.feature.savings.ui.model.DocumentState
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class SavingsNetworkRepository @Inject constructor(
    private val service: SavingsNetworkService,
) : SavingsRepository {
    /**
     * Copies status, balance and interest rate one by one. The flag keeps its default here, so a
     * 422 arrives as GenericHttpError.
     */
    override suspend fun getSavingsSummary(): SavingsSummary {
        return wrapExceptions {
            val dto = service.getSummary()
            SavingsSummary(
                status = dto.status,
                balance = dto.balance,
                interestRate = dto.interestRate,
            )
        }
    }

    override suspend fun confirmTerms() {
        // With true, a 422 response surfaces as UnprocessableContent rather than GenericHttpError.
        wrapExceptions(handleUnprocessableContent = true) {
            service.joinWaitlist()
        }
    }

    override suspend fun finalizeOnboarding() {
        wrapExceptions(handleUnprocessableContent = true) {
            service.deleteAccount()
        }
    }

    override suspend fun getSavingsAml(): SavingsAML {
        return wrapExceptions {
            val dto = service.getAml()
            SavingsAML.fromDto(dto)
        }
    }

    override suspend fun saveAccounts(accounts: List<SavingAccount>): Nothing {
        throw NotImplementedError()
    }

    override suspend fun getAccounts(): List<SavingAccount> {
        throw NotImplementedError()
    }

    override suspend fun getTransactions(): List<SavingsTransaction> {
        return wrapExceptions {
            val dto = service.getTransactions()
            SavingsTransaction.fromDtoList(dto)
        }
    }

    override suspend fun getTerms(): List<SavingsTerm> {
        return wrapExceptions {
            service.getTerms().map {
                it.toSavingsTerm()
            }
        }
    }

    override suspend fun getArkeaParameters(): SavingsArkeaParameters {
        return wrapExceptions {
            val dto = service.getArkeaParameters()
            SavingsArkeaParameters.fromDto(dto)
        }
    }

    /**
     * Posts the product number wrapped in SavingsSignatureDto and maps the reply. Although this is
     * a POST, it keeps the default flag, so a 422 stays generic.
     */
    override suspend fun getSignatures(product: Int): SavingsSignatures {
        return wrapExceptions {
            val dto = service.postSignature(SavingsSignatureDto(product))
            SavingsSignatures.fromDto(dto)
        }
    }

    override suspend fun createUser(savingsCreateUser: SavingsCreateUser) {
        wrapExceptions(handleUnprocessableContent = true) {
            val dto = savingsCreateUser.toUserCreationDto()
            service.createUser(dto)
        }
    }

    override suspend fun getUserState(): SavingsUserState {
        // runCatching receives the NetworkException already mapped by wrapExceptions, so getOrElse
        // below can match on NotFound and Gone instead of raw HTTP codes.
        return runCatching {
            wrapExceptions {
                val dto = service.getUser()
                val user = SavingsUser.fromDto(dto)
                // The state comes from the product list first and the account status second. For
                // example, no products with status COMPLETED gives NeedMigration, no products with
                // any other status gives UserCreatedWithoutProduct, and one or more products gives
                // UserAndProductCreated whatever the status.
                when {
                    user.products.isEmpty() -> {
                        when (user.savingsAccount.status) {
                            SavingsStatus.COMPLETED -> {
                                SavingsUserState.NeedMigration(
                                    user,
                                )
                            }
                            else -> {
                                SavingsUserState.UserCreatedWithoutProduct(
                                    user,
                                )
                            }
                        }
                    }
                    else -> SavingsUserState.UserAndProductCreated(SavingsUser.fromDto(dto))
                }
            }
        }.getOrElse {
            // A missing or removed user means it has not been created yet
            when (it) {
                is NetworkException.HttpException.NotFound, is KotlinNullPointerException, is NetworkException.HttpException.Gone -> SavingsUserState.UserNotCreated
                else -> SavingsUserState.Error
            }
        }
    }

    /**
     * Sends three multipart parts: the file name and the proof-of-residency serialized name as
     * text/plain, and the file itself.
     */
    override suspend fun uploadProofOfResidency(document: DocumentState, proofOfResidency: ProofOfResidency) {
        val fileRequestBody = "text/plain".toMediaType()
        val proofOfResidencyRequestBody =
            proofOfResidency.serializedName.toRequestBody(fileRequestBody)
        val file = document.file
        val filenameRequestBody = file.name.toRequestBody("text/plain".toMediaType())
        val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
        // The form field name "body" and the file's own name are what the server receives for the
        // uploaded file part.
        val fileBody = MultipartBody.Part.createFormData("body", document.file.name, requestFile)
        // The parts are built before this block, so any error while building them is not converted
        // to NetworkException.
        wrapExceptions(handleUnprocessableContent = true) {
            service.uploadDocument(filenameRequestBody, proofOfResidencyRequestBody, fileBody)
        }
    }

    /**
     * The amount is wrapped in SavingsWithdrawalDto and posted through createTransfer, with 422
     * mapped to UnprocessableContent.
     */
    override suspend fun addFunds(amount: Float) {
        wrapExceptions(handleUnprocessableContent = true) {
            val currentDto = SavingsWithdrawalDto(amount)
            service.createTransfer(currentDto)
        }
    }

    override suspend fun createProduct(product: SavingsCreateProduct) {
        wrapExceptions(handleUnprocessableContent = true) {
            val productDto = product.toProductCreationDto()
            service.createArkeaProduct(productDto)
        }
    }

    // Runs the call and rethrows HTTP errors as NetworkException
    private inline fun <T> wrapExceptions(
        handleUnprocessableContent: Boolean = false,
        block: () -> T,
    ): T {
        // Because the function is inline, the lambda is inlined into the suspend caller, so block
        // can call suspend service methods directly.
        try {
            return block()
        } catch (e: Throwable) {
            // Any non-HTTP Throwable is rethrown unchanged, because toNetworkException returns it
            // as is.
            throw e.toNetworkException(handleUnprocessableContent)
        }
    }

    /**
     * Maps an HttpException's status code to a NetworkException and returns any other Throwable
     * untouched. Only 400 and the fallback keep the error body, and the fallback also keeps the
     * code.
     */
    private fun Throwable.toNetworkException(handleUnprocessableContent: Boolean): Throwable {
        if (this !is HttpException) return this
        val code = code()
        return when {
            code == 204 -> NetworkException.HttpException.NoContent
            code == 400 -> NetworkException.HttpException.BadRequest(response()?.errorBody())
            code == 410 -> NetworkException.HttpException.Gone
            // This is the only case that depends on the flag. For example, a 422 from createUser
            // becomes UnprocessableContent, while a 422 from getTerms skips this branch and falls
            // through to GenericHttpError with code 422.
            code == 422 && handleUnprocessableContent -> NetworkException.HttpException.UnprocessableContent
            code == 403 -> NetworkException.HttpException.Forbidden
            code == 404 -> NetworkException.HttpException.NotFound
            code == 500 -> NetworkException.HttpException.ServerError
            code == 501 -> NetworkException.HttpException.NotImplemented
            else -> NetworkException.HttpException.GenericHttpError(
                "Unable to perform call: $this",
                code(),
                response()?.errorBody(),
            )
        }
    }
}
