/*
 * Turns a PaymentParams into a BankPaymentState by choosing one of three routes: a direct Tink
 * payment request, a Lydia-to-IBAN transfer, or a default payment from a Tink-linked bank account.
 * execute first rejects beneficiary IBANs flagged as sanctioned, then pay dispatches on the params
 * type. Tink and Lydia-to-IBAN calls are Rx Singles that are blocked on with blockingGet, so each
 * call holds its thread until the network answers. Most failures are folded into error states
 * rather than thrown, but broken preconditions still throw.
 */
package com.jalbenex.feature.bankconnect

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.BankAccountTinkProviderInfo
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent.AccountFlow
import com.jalbenex.feature.bankconnect.model.BankPaymentState
import com.jalbenex.feature.bankconnect.model.BankPaymentState.BankPaymentError
import com.jalbenex.feature.bankconnect.model.BankPaymentState.BankTransferSuccess.LydiaToIban
import com.jalbenex.feature.bankconnect.model.BankPaymentState.OpenTinkPay
import com.jalbenex.feature.bankconnect.model.BankPaymentState.RequirementError
import com.jalbenex.feature.bankconnect.model.BankPaymentState.RequirementSuccess
import com.jalbenex.feature.bankconnect.model.BankPaymentState.TryIbanV1Fallback
import com.jalbenex.feature.bankconnect.tink.model.Capability
import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest
import com.jalbenex.feature.bankconnect.tink.model.error.PaymentRequirementError
import com.jalbenex.feature.bankconnect.tink.usecase.CheckTinkPaymentRequest
import com.jalbenex.feature.bankconnect.tink.usecase.CreateTinkPaymentRequest
import com.jalbenex.feature.bankconnect.tink.usecase.CreateTinkPaymentRequest.TinkPayUrl
import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal
import com.jalbenex.feature.iban.domain.usecase.GetIbansLocal
import com.jalbenex.feature.iban.domain.usecase.GetLydiaAccountIbansLocal
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.iban.usecase.CreateLydiaAccountIban
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.payment.PaymentRepository
import com.jalbenex.feature.payment.error.RetryAfterDelayException
import com.jalbenex.feature.payment.model.PaymentEmitter.AccountEmitter
import com.jalbenex.feature.payment.model.PaymentParams
import com.jalbenex.feature.payment.model.PaymentParams.DefaultParams
import com.jalbenex.feature.payment.model.PaymentParams.LydiaToIbanBankTransfer
import com.jalbenex.feature.payment.model.PaymentParams.TinkPaymentParams
import com.jalbenex.feature.payment.model.recipient.AccountRecipient
import com.jalbenex.feature.payment.model.recipient.IbanRecipient
import com.orhanobut.logger.Logger
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Use case whose result is always a BankPaymentState. Local IBAN lookups feed the Tink request
 * building, and the payment repository is the network-named one.
 */
class PayToBank @Inject constructor(
  @Named("network") private val paymentRepository: PaymentRepository,
  private val memberInfoProvider: Provider<MemberInfo>,
  private val checkTinkPaymentRequest: CheckTinkPaymentRequest,
  private val createTinkPaymentRequest: CreateTinkPaymentRequest,
  private val getLydiaAccountIbansLocal: GetLydiaAccountIbansLocal,
  private val getBeneficiaryIbansLocal: GetBeneficiaryIbansLocal,
  private val createLydiaAccountIban: CreateLydiaAccountIban,
  private val isIbanV2Eligible: IsIbanV2Eligible,
  private val updateLydiaToIbanTransferInformation: UpdateLydiaToIbanTransferInformation,
  private val getIbansLocal: GetIbansLocal
) : SingleUseCase<PaymentParams, BankPaymentState>() {

  /**
   * The sanction check runs before any network or lookup call. It only flags an IbanRecipient
   * whose iban is a BeneficiaryIban with isSanctioned set, so other recipients go straight to pay.
   */
  override suspend fun execute(params: PaymentParams): BankPaymentState {
    return if (params.isBeneficiaryIbanSanctioned) {
      BankPaymentState.BeneficiaryIbanIsSanctioned
    } else {
      pay(params)
    }
  }

  private suspend fun createLydiaToIbanPaymentRequest(
    paymentParams: PaymentParams.LydiaToIbanBankTransfer
  ): BankPaymentState {
    // Eligibility is computed from the untransformed params, while the payment itself is sent with
    // the transformed ones.
    val isEligibleToIbanV2 = isIbanV2Eligible.execute(paymentParams)
    // A null update result falls back to the original params. Wrapping the value in Single.just
    // lets V2 hand the same Single to V1 on fallback, and each subscription replays the same
    // value.
    val transformedParams = Single.just(updateLydiaToIbanTransferInformation.execute(paymentParams) ?: paymentParams)

    return when (isEligibleToIbanV2) {
      true -> payLydiaToIbanV2(transformedParams)
      else -> payLydiaToIbanV1(transformedParams)
    }
  }

  /**
   * isInstant defaults to false, so callers that omit it get the CLASSIC scheme.
   */
  private fun createTinkPaymentRequestWithParams(
    providerName: String,
    tinkPaymentRequest: TinkPaymentRequest,
    isInstant: Boolean = false
  ): BankPaymentState {
    // This mutates the caller's request object before it is sent, so the chosen scheme stays on it
    // afterwards.
    tinkPaymentRequest.paymentScheme =
      (if (isInstant) Capability.INSTANT else Capability.CLASSIC).toStringScheme()
    return createTinkPaymentRequest.buildUseCaseObservable(
      CreateTinkPaymentRequest.Params(providerName, tinkPaymentRequest)
    ).map<BankPaymentState> {
      val accessToken = it.url
      TinkPayUrl(accessToken)
      // The URL returned by the create call is passed on as the access token, together with the
      // destination IBAN and the instant flag. Any failure becomes a BankPaymentError instead of
      // being thrown.
      OpenTinkPay(
        accessToken,
        iban = tinkPaymentRequest.toIban,
        isInstantTransfer = isInstant
      )
    }.onErrorReturn { it.toBankPaymentError() }.blockingGet()
  }

  private fun checkTinkPaymentRequestWithParams(
    providerName: String,
    tinkPaymentRequest: TinkPaymentRequest
  ): BankPaymentState {
    // A successful check yields RequirementSuccess carrying the provider, the check result and the
    // request. A PaymentRequirementError is wrapped as is, and any other error is wrapped in a
    // PaymentRequirementError built from an empty string.
    return checkTinkPaymentRequest.buildUseCaseObservable(
      CheckTinkPaymentRequest.Params(providerName, tinkPaymentRequest)
    ).map<BankPaymentState> { RequirementSuccess(providerName, it, tinkPaymentRequest) }
      .onErrorReturn { it.toRequirementErrorState() }.blockingGet()
  }

  private fun createTinkPaymentRequestIfRequired(
    providerName: String,
    tinkPaymentRequest: TinkPaymentRequest
  ): BankPaymentState {
    // The payment is only created after a successful check. Any RequirementError is returned
    // unchanged, and the create step is skipped.
    val checkState = checkTinkPaymentRequestWithParams(providerName, tinkPaymentRequest)
    return if (checkState is RequirementSuccess) {
      createTinkPaymentRequestWithParams(providerName, tinkPaymentRequest)
    } else {
      checkState
    }
  }

  /**
   * Only the TinkPaymentParams, LydiaToIbanBankTransfer and DefaultParams types are handled; any
   * other type throws NotImplementedError.
   */
  private suspend fun pay(paymentParams: PaymentParams): BankPaymentState {
    val result = when (paymentParams) {
      is TinkPaymentParams ->
        createTinkPaymentRequestWithParams(
          paymentParams.providerName,
          paymentParams.tinkPaymentRequest,
          paymentParams.isInstant
        )
      is LydiaToIbanBankTransfer ->
        createLydiaToIbanPaymentRequest(paymentParams)
      is DefaultParams -> {
        // check throws IllegalStateException when the emitter is not an account or the account is
        // not a BankAccount. A BI-provider account then throws NotImplementedError before the Tink
        // path is tried.
        check(paymentParams.paymentEmitter is AccountEmitter)
        val account = (paymentParams.paymentEmitter as AccountEmitter).account
        check(account is BankAccount)
        if (account.isBiProvider) {
          throw NotImplementedError("The paymentParams is not handled by PayWithBank (BI) usecase")
        }
        payDefaultWithTinkBankAccount(paymentParams)
      }
      else -> throw NotImplementedError("The paymentParams is not handled by PayWithBank usecase")
    }
    // For a LydiaToIban.WithIban result, isFromUnsavedIban is true when no locally stored IBAN
    // matches the recipient IBAN. It is also true when the local list is null, because find on
    // null yields null.
    val bankPaymentState = if (result is LydiaToIban.WithIban) {
      val allIbans = getIbansLocal.execute(Unit)
      result.copy(isFromUnsavedIban = null == allIbans?.find { it.iban == result.recipientIban })
    } else result
    // The default route can return null when the recipient has no IBAN. Here that null becomes an
    // IllegalStateException.
    return checkNotNull(bankPaymentState) { "bankPaymentState is null" }
  }

  private suspend fun payDefaultWithTinkBankAccount(
    paymentParams: DefaultParams
  ): BankPaymentState? {
    // These checks repeat the ones in pay and add two more: the account must have Tink provider
    // info, and the recipient must be an IBAN or an account.
    check(paymentParams.paymentEmitter is AccountEmitter)
    val account = (paymentParams.paymentEmitter as AccountEmitter).account
    check(account is BankAccount)
    check(account.providerInfo is BankAccountTinkProviderInfo)
    check(paymentParams.paymentRecipient is IbanRecipient || paymentParams.paymentRecipient is AccountRecipient)
    // A Lydia recipient needs a verified member. Otherwise NeedToKycError is returned before any
    // IBAN is resolved.
    if (paymentParams.paymentRecipient.isLydia && !memberInfoProvider.get().isVerified) {
      return BankPaymentState.NeedToKycError
    }
    // Resolves the destination IBAN from the recipient. Bank and Lydia accounts are looked up in
    // local lists, and a missing match throws.
    val toIban: Iban? = when (val recipient = paymentParams.paymentRecipient) {
      is AccountRecipient -> when (val to = recipient.account) {
        is SubAccount -> {
          // For a sub-account, the three branches cover owned with an IBAN, not owned, and owned
          // without an IBAN. Only the last one creates an IBAN through the network.
          when {
            to.hasIban() && to.isOwnedByUser() -> getLydiaAccountIbansLocal.execute(Unit)
              ?.firstOrNull { it.iban == to.iban?.iban }
              ?: throw Throwable("Can't find iban of account $to")
            // A non-owned sub-account with no stored IBAN lands here too, because the first branch
            // needs both conditions.
            !to.isOwnedByUser() -> return BankPaymentState.AccountOwnerShouldCreateDedicatedIban(to)
            else -> {
              try {
                // The newly created IBAN becomes the destination directly, without a second local
                // lookup.
                createLydiaAccountIban.execute(
                  CreateLydiaAccountIban.Params(
                    account = to,
                    type = to.resolveAccountType().toTrackingAccountType(),
                    flow = AccountFlow.LATER,
                    reason = IbanTracker.Reason.ACCOUNT
                  )
                )
              } catch (e: NetworkError) {
                // An HTTP 403 maps to NeedRemediation. Any other network code, and any other
                // exception, is rethrown as a generic Throwable naming the account.
                if (e.code == 403) return BankPaymentState.NeedRemediation
                else throw Throwable("Can't create iban for account $to")
              } catch (e: Exception) {
                throw Throwable("Can't create iban for account $to")
              }
            }
          }
        }
        is BankAccount -> getBeneficiaryIbansLocal.execute(Unit)?.firstOrNull { it.iban == to.iban?.iban }
          ?: throw Throwable("Can't find iban of account $to")
        is LydiaAccount -> getLydiaAccountIbansLocal.execute(Unit)?.firstOrNull { it.iban == to.iban?.iban }
          ?: throw Throwable("Can't find iban of account $to")
        else -> throw Throwable("Can't find iban of account $to")
      }
      else -> (recipient as IbanRecipient).iban
    }
    // An iban recipient without iban gives no payment state
    if (toIban == null) return null

    // fromIban may be null when the account has no IBAN, and a null label is sent as an empty
    // string.
    val tinkPaymentRequest = TinkPaymentRequest(
      paymentParams.amount,
      fromIban = account.iban?.iban,
      toIban = toIban.iban,
      recipientName = toIban.name,
      label = paymentParams.label ?: "",
      providerId = account.findPisProviderId()
    )
    val providerName = account.providerInfo.providerName
    // With instant transfer disabled, the check is followed by creation. With it enabled, only the
    // check runs and its state is returned without creating a payment.
    return when {
      !paymentParams.isInstantTransferEnabled -> createTinkPaymentRequestIfRequired(
        providerName,
        tinkPaymentRequest
      )
      else -> checkTinkPaymentRequestWithParams(providerName, tinkPaymentRequest)
    }
  }

  /**
   * Retries only on RetryAfterDelayException, waiting the server-given remainingSeconds before
   * each new subscription.
   */
  private fun payLydiaToIbanV1(transformedParams: Single<LydiaToIbanBankTransfer>): BankPaymentState {
    return transformedParams.flatMap {
      paymentRepository.payLydiaToIban(it)
    }.retryWhen {
      // The counter is created per retryWhen subscription, so it spans all retries of this one
      // payment.
      val atomicRetries = AtomicInteger(0)
      return@retryWhen it.takeWhile { error ->
        if (error !is RetryAfterDelayException || atomicRetries.getAndIncrement() > 3) {
          throw error
        }
        true
      }.flatMap { error ->
        Flowable.timer((error as RetryAfterDelayException).remainingSeconds.toLong(), TimeUnit.SECONDS)
      }
    }.onErrorReturn {
      // The final error, whether from retries running out or from a non-retryable error, becomes a
      // state rather than being thrown.
      it.toBankPaymentState()
    }.blockingGet()
  }

  private fun payLydiaToIbanV2(
    transformedParams: Single<LydiaToIbanBankTransfer>
  ): BankPaymentState {
    return transformedParams.flatMap {
      paymentRepository.payLydiaToIbanV2(it)
    }.onErrorReturn {
      // TryIbanV1Fallback reruns the whole transfer through V1 with the same params, retry rules
      // included. A BankPaymentError is passed through as is, and any other error is wrapped.
      when (it) {
        is TryIbanV1Fallback -> payLydiaToIbanV1(transformedParams)
        is BankPaymentError -> it
        else -> it.toBankPaymentState()
      }
    }.blockingGet()
  }

  /**
   * Errors that are already BankPaymentError keep their identity. Others have their message logged
   * when one exists, then are wrapped.
   */
  private fun Throwable.toBankPaymentState(): BankPaymentState {
    return when (this) {
      is BankPaymentError -> this
      else -> {
        localizedMessage?.let { Logger.e(it) }
        BankPaymentError(this)
      }
    }
  }

  /**
   * Always yields RequirementError, so callers never see an exception from the check step.
   */
  private fun Throwable.toRequirementErrorState(): BankPaymentState {
    return when (this) {
      is PaymentRequirementError -> RequirementError(this)
      else -> RequirementError(PaymentRequirementError(""))
    }
  }

  /**
   * Unlike toBankPaymentState, this wraps every error, including an existing BankPaymentError, and
   * logs nothing.
   */
  private fun Throwable.toBankPaymentError(): BankPaymentState {
    return BankPaymentError(this)
  }

  /**
   * if [PaymentParams.LydiaToIbanBankTransfer] was created with a saved beneficiary [Iban], checks isSanctioned.
   */
  private val PaymentParams.isBeneficiaryIbanSanctioned: Boolean
    get() = when (this) {
      is PaymentParams.LydiaToIbanBankTransfer ->
        (recipient as? IbanRecipient)?.iban.let { it as? BeneficiaryIban }?.isSanctioned ?: false
      is DefaultParams ->
        (paymentRecipient as? IbanRecipient)?.iban.let { it as? BeneficiaryIban }?.isSanctioned ?: false
      else -> false
    }
}
