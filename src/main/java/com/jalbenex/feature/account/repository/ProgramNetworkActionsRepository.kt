/*
 * Implements ProgramActionsRepository by calling ProgramActionsService to list, update, create and
 * delete program actions, and converts the responses into domain models with fromDto. Each method
 * is a suspend function that delegates straight to the service. The class keeps no state besides
 * the injected service, so its calls need no particular order. The list, update and create paths
 * each wrap both the call and the conversion in the same try/catch, which turns Retrofit
 * HttpException status codes into NetworkException.HttpException subtypes. Delete has no such
 * wrapper, so its failures reach the caller exactly as thrown.
 */
package com.jalbenex.feature.account.repository

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.account.network.ProgramActionsService
import com.jalbenex.feature.account.repository.model.CreateRecurringTransactionRequest
import com.jalbenex.feature.account.repository.model.DeleteRecurringTransactionRequest
import com.jalbenex.feature.account.repository.model.UpdateRecurringTransactionRequest
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.recurringtransaction.model.ProgramActionList
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * Injection shares a single instance, and because the service is its only field, concurrent
 * callers share nothing else.
 */
@Singleton
class ProgramNetworkActionsRepository @Inject constructor(
    private val service: ProgramActionsService
) : ProgramActionsRepository {

    override suspend fun getProgramActions(): ProgramActionList {
        try {
            val serverProgramActionList = service.listProgramActions()
            // The conversion runs inside the try, so an exception thrown by fromDto is also caught
            // and, since it is not an HttpException, rethrown unchanged.
            return ProgramActionList.fromDto(serverProgramActionList)
        } catch (e: Throwable) {
            // HTTP failures are reported as NetworkException, anything else is rethrown as is
            throw if (e is HttpException) {
                // Only the listed status codes get a dedicated subtype. For example, a 409
                // response becomes GenericHttpError carrying the exception text, the code 409 and
                // the error body, which is null when there is no response.
                when (e.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    // BadRequest and GenericHttpError are the only mapped cases that keep the
                    // server's error body; the other subtypes drop it.
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    410 -> NetworkException.HttpException.Gone
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e",
                        e.code(),
                        e.response()?.errorBody()
                    )
                }
            } else {
                // Because Throwable is caught, a coroutine CancellationException also arrives here
                // and is rethrown unchanged, so cancellation still propagates.
                e
            }
        }
    }

    override suspend fun updateRecurringTransaction(request: UpdateRecurringTransactionRequest): RecurringTransaction {
        try {
            // The request's programId is sent, but recipientType does not come from the request:
            // it is fixed to SummaryViewActivity.RecipientType.COLLECT.type, whereas the create
            // path passes request.recipientType.
            val resp = service.saveProgramAction(
                programId = request.programId,
                nextPayment = request.nextPayment,
                nextOccurrence = request.nextOccurrence,
                emitterType = request.emitterType,
                emitterId = request.emitterId,
                recipient = request.recipient,
                recipientType = SummaryViewActivity.RecipientType.COLLECT.type,
                amount = request.amount,
                currency = request.currency,
                status = request.status,
                description = request.description,
                dateEnd = request.dateEnd,
                programActionId = request.programActionId,
                recurringType = request.recurringType,
                recurringActionType = request.recurringActionType
            )

            // Only the programAction part of the save response is converted and returned.
            return RecurringTransaction.fromDto(resp.programAction)
        } catch (e: Throwable) {
            // This repeats the status-to-exception translation in getProgramActions, so any change
            // to the mapping must be made in all three copies.
            throw if (e is HttpException) {
                when (e.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    410 -> NetworkException.HttpException.Gone
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e",
                        e.code(),
                        e.response()?.errorBody()
                    )
                }
            } else {
                e
            }
        }
    }

    /**
     * With no try/catch, an HttpException or any other failure from the service reaches the caller
     * as raised rather than as a NetworkException. On success the method returns Unit.
     */
    override suspend fun deleteRecurringTransaction(request: DeleteRecurringTransactionRequest) {
        service.deleteProgramAction(programActionId = request.programActionId)
    }

    override suspend fun createRecurringTransaction(request: CreateRecurringTransactionRequest):
            RecurringTransaction {
        try {
            // Uses the service variant that takes no programId and passes the request's own
            // recipientType.
            val recuringTransactionResponse = service.saveProgramActionNoProgramId(
                nextPayment = request.nextPayment,
                nextOccurrence = request.nextOccurrence,
                emitterType = request.emitterType,
                emitterId = request.emitterId,
                recipient = request.recipient,
                recipientType = request.recipientType,
                amount = request.amount,
                currency = request.currency,
                status = request.status,
                description = request.description,
                dateEnd = request.dateEnd,
                programActionId = request.programActionId,
                recurringType = request.recurringType,
                recurringActionType = request.recurringActionType
            )
            return RecurringTransaction.fromDto(recuringTransactionResponse.programAction)
        } catch (e: Throwable) {
            // Mirrors the mapping above; for example, a 404 response becomes
            // NetworkException.HttpException.NotFound.
            throw if (e is HttpException) {
                when (e.code()) {
                    204 -> NetworkException.HttpException.NoContent
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    410 -> NetworkException.HttpException.Gone
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e",
                        e.code(),
                        e.response()?.errorBody()
                    )
                }
            } else {
                e
            }
        }
    }
}
