/*
 * Creates and runs a bank transfer through two network services, blocking on each call inside one
 * Completable. InitParams start from scratch: an IBAN_TO_LYDIA transfer first fetches a transfer
 * UID that is folded into the label, then the transfer is created, executed and reported to the
 * second service. TransferParams, which executeTransfer also attaches to decoupled and OTP errors,
 * skip creation and go straight to execution and reporting. A failing step throws, and
 * Completable.create turns that into onError; when every step passes, the pay screen amount reset
 * is posted and the completable completes.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase

import android.content.Context
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BITransferDto
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIDecoupledError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIOtpError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BITimeoutError
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.BINetworkService
import com.jalbenex.feature.bankconnect.budgetinsight.network.service.LydiaBINetworkService
import com.jalbenex.feature.bankconnect.budgetinsight.view.BIDecoupledActivity
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker
import com.jalbenex.feature.bankconnect.tracking.properties.BITransferProperties
import com.jalbenex.feature.payment.model.TransferType
import com.jalbenex.feature.payment.view.PayFragment
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import java.net.SocketTimeoutException
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.bundleOf

/**
 * Each network call uses execute(), so the whole chain runs synchronously on whatever thread
 * subscribes to the completable.
 */
class BITransfer @Inject constructor(
    private val biNetworkService: BINetworkService,
    private val lydiaBINetworkService: LydiaBINetworkService,
    private val bankConnectTracker: BankConnectTracker,
    @ApplicationContext private val context: Context,
) : CompletableUseCase<BITransfer.Params>() {

    companion object {}

    /**
     * A request is either InitParams for a new transfer or TransferParams to execute one that
     * already exists.
     */
    sealed interface Params

    /**
     * recipientRealId is both the account id used to fetch the transfer UID and the recipient IBAN
     * id carried on; requestId is passed through as the idempotency key.
     */
    data class InitParams(
        var transferType: TransferType,
        var fromId: String,
        var toId: String,
        var recipientRealId: String?,
        var amount: Float,
        var label: String,
        var requestId: String?,
    ) : Params

    /**
     * resume is sent as the active flag and fields as extra values, and both are also written to
     * tracking; the defaults (not resumed, no fields) describe a first execution.
     */
    data class TransferParams(
        val biTransferId: String,
        val lydiaTransferUID: String?,
        val label: String,
        val requestId: String? = null,
        var resume: Boolean = false,
        var fields: Map<String, String>? = null,
        val recipientIbanId: String?
    ) : Params

    override fun buildCompletable(params: Params?): Completable {
        // A null params matches neither branch, so no network call is made, yet the reset event is
        // still posted and the completable completes.
        return Completable.create { emitter ->
            when (params) {
                is InitParams -> {
                    // Only IBAN-to-Lydia transfers need a UID; other types create the transfer
                    // with the plain label.
                    val lydiaTransferUID = if (params.transferType == TransferType.IBAN_TO_LYDIA) {
                        fetchTransferUid(params.recipientRealId)
                    } else {
                        null
                    }
                    val biTransferId = createBiTransfer(params = params, lydiaTransferUID)
                    // Carries the new id and UID into TransferParams so the fresh path and the
                    // resume path share executeTransfer and submitTransfer.
                    val transferParams = TransferParams(
                        biTransferId = biTransferId,
                        lydiaTransferUID = lydiaTransferUID,
                        label = params.label,
                        requestId = params.requestId,
                        recipientIbanId = params.recipientRealId
                    )
                    val transferDto = executeTransfer(transferParams = transferParams)
                    submitTransfer(transferDto, transferParams)
                }
                is TransferParams -> {
                    val transferDto = executeTransfer(transferParams = params)
                    submitTransfer(transferDto, params)
                }
            }
            // Reached only if no step threw, and posted before onComplete.
            EventBus.getDefault().post(PayFragment.ResetAmountEvent())
            emitter.onComplete()
        }
    }

    /**
     * Reports the executed transfer to the second service, tracking the request before the call
     * and the response only on success; a missing fees value becomes 0.
     */
    private fun submitTransfer(transferDto: BITransferDto, params: TransferParams) {
        bankConnectTracker.trackBiTransferRequestAddTransfer(
            BITransferProperties.BITransferAddProperties(
                senderBankAccountId = transferDto.idAccount,
                recipientBankAccountId = transferDto.idRecipient,
                biTransferId = transferDto.id,
                label = params.label,
                amount = transferDto.amount,
                currency = transferDto.currency?.id,
                fees = transferDto.fees ?: 0f,
                execDate = transferDto.execDate,
                state = transferDto.state,
                idempotencyKey = params.requestId
            )
        )
        // Each !! throws if the executed transfer lacks that field, which aborts the flow before
        // the pay amount is reset.
        val transfer = lydiaBINetworkService.addTransfer(
            senderBankAccountId = transferDto.idAccount!!,
            recipientBankAccountId = transferDto.idRecipient!!,
            biTransferId = transferDto.id!!,
            label = params.label,
            amount = transferDto.amount!!,
            currency = transferDto.currency!!.id!!,
            fees = transferDto.fees ?: 0f,
            execDate = transferDto.execDate!!,
            state = transferDto.state!!,
            idempotencyKey = params.requestId
        ).execute()

        // An unsuccessful response is neither thrown nor tracked, so the completable still
        // completes.
        if (transfer.isSuccessfulResponse) {
            bankConnectTracker.trackBiTransferResponseAddTransfer(
                BITransferProperties.BITransferAddProperties(
                    statusCode = transfer.raw().g(),
                    requestId = transfer.raw().a().toString(),
                    congestionLevel = transfer.raw().v().k().t().toString(),
                    senderBankAccountId = transferDto.idAccount,
                    recipientBankAccountId = transferDto.idRecipient,
                    biTransferId = transferDto.id,
                    label = params.label,
                    amount = transferDto.amount,
                    currency = transferDto.currency!!.id,
                    fees = transferDto.fees ?: 0f,
                    execDate = transferDto.execDate,
                    state = transferDto.state,
                    idempotencyKey = params.requestId
                )
            )
        }

    }

    /**
     * Creates the transfer and returns its id; an unsuccessful response throws NetworkError and
     * stops the whole flow.
     */
    private fun createBiTransfer(params: InitParams, transferUID: String?): String {
        // The transfer UID, when present, surrounds the label
        val label = if (transferUID == null) {
            // With UID U1 and label Rent the sent label is U1 lydkey Rent lydkey U1; with no UID
            // it stays Rent.
            params.label
        } else {
            "$transferUID lydkey ${params.label} lydkey $transferUID"
        }
        val transfer = biNetworkService.addTransfer(
            fromId = params.fromId,
            toId = params.toId,
            amount = params.amount,
            label = label
        ).execute()

        if (transfer.isSuccessfulResponse) {
            // Both the body and its id are asserted non-null on a successful response.
            return transfer.body()!!.id!!
        }

        throw NetworkError("Unable to create transfer with params: $params and transferUID: $transferUID")
    }

    /**
     * Executes the created transfer, resuming it when resume is true, and returns the resulting
     * dto that submitTransfer reports.
     */
    private fun executeTransfer(transferParams: TransferParams): BITransferDto {
        val transfer = try {
            bankConnectTracker.trackBiTransferRequestDoTransfer(
                BITransferProperties.BITransferDoProperties(
                    biTransferId = transferParams.biTransferId,
                    active = transferParams.resume,
                    dirty = false,
                    fields = transferParams.fields.orEmpty().toString()
                )
            )
            biNetworkService.executeTransfer(
                transferId = transferParams.biTransferId,
                active = transferParams.resume,
                fields = transferParams.fields.orEmpty()
            ).execute()
        } catch (e: Throwable) {
            // Decoupled and OTP errors get the TransferParams attached as metadata, giving the
            // catcher the transfer id, label and request id for a new TransferParams call; both
            // then fall through to the close event and rethrow.
            if (e is BIDecoupledError) {
                TrackingManager.getInstance(context)
                    .trackEvent(
                        "bi_sca_required",
                        bundleOf("sca_method" to "sms")
                    )
                e.metadata = transferParams
            } else if (e is BIOtpError) {
                TrackingManager.getInstance(context)
                    .trackEvent(
                        "bi_sca_required",
                        bundleOf("sca_method" to "sms")
                    )
                e.metadata = transferParams
            } else if (e is SocketTimeoutException && transferParams.resume) {
                // A timeout becomes BITimeoutError only while resuming; a timeout on a first
                // execution falls through and is rethrown unchanged.
                EventBus.getDefault().post(BIDecoupledActivity.CloseEvent())
                throw (BITimeoutError(
                    context.getString(com.jalbenex.core.R.string.budget_insight_decoupled_error_timeout)
                ))
            }
            // Every other failure closes the decoupled screen and rethrows the original error,
            // which Completable.create delivers through onError.
            EventBus.getDefault().post(BIDecoupledActivity.CloseEvent())
            throw e
        }

        // A non-successful response that did not throw ends in the NetworkError below without
        // posting CloseEvent.
        if (transfer.isSuccessfulResponse) {
            bankConnectTracker.trackBiTransferResponseDoTransfer(
                BITransferProperties.BITransferDoProperties(
                    statusCode = transfer.code(),
                    requestId = transfer.raw().toString(),
                    congestionLevel = transfer.raw().v().k().t().toString(),
                    biTransferId = transferParams.biTransferId,
                    active = transferParams.resume,
                    dirty = false,
                    fields = transferParams.fields.orEmpty().toString()
                )
            )
            EventBus.getDefault().post(BIDecoupledActivity.CloseEvent())
            val successTransfer = transfer.body()!!
            return successTransfer
        }

        throw NetworkError("Unable to execute transfer")
    }

    /**
     * Looks up the transfer UID for the recipient account; the body is asserted non-null, but a
     * null uid in it leaves the label unwrapped in createBiTransfer.
     */
    private fun fetchTransferUid(accountId: String?): String? {
        val uid = lydiaBINetworkService.getTransferUid(accountId = accountId).execute()

        if (uid.isSuccessfulResponse) {
            return uid.body()!!.uid
        }

        throw NetworkError("Unable to get the UID for account $accountId")

    }

}
