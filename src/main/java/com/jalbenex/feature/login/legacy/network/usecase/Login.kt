/*
 * Runs a login as a stream of LoginStatus values and picks a pipeline from the type of status
 * passed in. An InitStatus trades username and password for an OAuth token and syncs the member,
 * and a Forbidden error body becomes a specific status. An MfpV3Status approves a lost-password
 * request and stores the returned token and products. A ShortCodeValidationPendingStatus retries
 * the init login once per second, so an InitStatus must be built first on the same instance. Each
 * CompletedStatus triggers a PKI enrolment whose failure is ignored.
 */
package com.jalbenex.feature.login.legacy.network.usecase

import android.content.Context
import com.google.gson.Gson
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.core.models.member.ProMember
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.changePassword
import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.model.mapper.CguModelMapper
import com.jalbenex.feature.cookies.api.domain.usecase.SaveCguProducts
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.login.legacy.Sms2FAFlags
import com.jalbenex.feature.login.legacy.domain.model.AccessDeniedStatus
import com.jalbenex.feature.login.legacy.domain.model.CompletedStatus
import com.jalbenex.feature.login.legacy.domain.model.ErrorStatus
import com.jalbenex.feature.login.legacy.domain.model.FailedStatus
import com.jalbenex.feature.login.legacy.domain.model.InitStatus
import com.jalbenex.feature.login.legacy.domain.model.LogAProStatus
import com.jalbenex.feature.login.legacy.domain.model.LoginStatus
import com.jalbenex.feature.login.legacy.domain.model.MfpV3Status
import com.jalbenex.feature.login.legacy.domain.model.ShortCodeRequiredStatus
import com.jalbenex.feature.login.legacy.domain.model.ShortCodeTimeElapsedStatus
import com.jalbenex.feature.login.legacy.domain.model.ShortCodeValidationPendingStatus
import com.jalbenex.feature.login.legacy.domain.model.UnknownUser
import com.jalbenex.feature.login.legacy.domain.model.fromDto
import com.jalbenex.feature.login.legacy.network.dto.LoginErrorDto
import com.jalbenex.feature.member.network.usecase.SyncMember
import com.jalbenex.feature.member.network.usecase.SyncMemberInfo
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.feature.oauth.api.domain.model.OAuthCredentials
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.oauth.api.domain.usecase.GetOAuthTokenViaCredentials
import com.jalbenex.feature.passwordrecovery.network.service.ApproveMfpv3ParamsDto
import com.jalbenex.feature.passwordrecovery.network.service.ApproveMfpv3ResponseDto
import com.jalbenex.feature.passwordrecovery.network.service.LCoreMfpv3NetworkService
import com.jalbenex.feature.pki.api.domain.usecase.PkiEnroll
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.Response

class Login @Inject constructor(
  private val getOAuthTokenViaCredentials: GetOAuthTokenViaCredentials,
  private val oAuthTokenManager: OAuthTokenManager,
  private val mfpv3NetworkService: LCoreMfpv3NetworkService,
  @ApplicationContext private val context: Context,
  @NetworkGson private val gson: Gson,
  private val syncMember: SyncMember,
  private val syncMemberInfo: SyncMemberInfo,
  private val pkiEnroll: PkiEnroll,
  private val cguModelMapper: CguModelMapper,
  private val saveCguProducts: SaveCguProducts,
  private val dataStorePreferenceStorage: DataStorePreferenceStorage,
) : FlowableUseCase<LoginStatus, LoginStatus>() {

  /**
   * Set only when buildFlowable receives an InitStatus. The short-code paths read it, and reading
   * it before that throws UninitializedPropertyAccessException.
   */
  private lateinit var initStatus: InitStatus

  /**
   * Kept for the life of this instance, so after the first invalid_grant yields UnknownUser, later
   * ones yield FailedStatus.
   */
  private var unknownUserReported: Boolean = false

  override fun buildFlowable(parameters: LoginStatus?): Flowable<LoginStatus> {

    // Null or any other status type reaches the else branch and throws.
    val flowable = when (parameters) {
      is InitStatus -> {
        initStatus = parameters
        getInitFlowable(parameters)
      }
      is MfpV3Status -> getMfpV3Flowable(parameters)
      is ShortCodeValidationPendingStatus -> {
        // The flag step runs first so the DataManager value is stored before polling starts; its
        // Boolean result is not used.
        sms2FaEnabledSingle()
          .toFlowable()
          .flatMap {
            getShortCodeValidationPendingFlowable(parameters)
          }
      }
      else -> throw RuntimeException("No flowable to satisfy this type of Register.Status $parameters")
    }

    return flowable.doOnNext {
      if (it is CompletedStatus) {

        // Blocks the thread that emits the CompletedStatus until enrolment ends; runCatching drops
        // any exception, so the status still reaches subscribers.
        kotlinx.coroutines.runBlocking(Dispatchers.IO) {
          runCatching { pkiEnroll(Unit) }
        }
      }
    }
  }

  private fun sms2FaEnabledSingle(): Single<Boolean> {
    // When the flag is off, nothing is stored and false is emitted at once.
    return if (Sms2FAFlags.isEnabled()) {
      Single.create { emitter ->
        // Store default value into DataManager before try to login.
        val dataManager = DataManager.getInstance(context)
        dataManager.checkTwoFactorShortCode(initStatus.username, "555555")
        emitter.onSuccess(true)
      }
    } else
      Single.just(false)
  }

  private fun getInitFlowable(params: InitStatus): Flowable<LoginStatus> {
    return rxSingle<LoginStatus>(Dispatchers.IO) {

      try {
        val credentials = OAuthCredentials(
          userName = params.username,
          password = String(params.password),
        )

        // The token is stored before the member sync runs. A null result throws here, lands in the
        // else branch and is rethrown.
        getOAuthTokenViaCredentials.execute(credentials)!!.also(oAuthTokenManager::storeToken)
        syncMember().await()

        CompletedStatus(
          login = params.username,
          password = params.password
        )

      } catch (e: Exception) {
        // Forbidden is tested before the HttpException branch, so it takes its own branch even if
        // it is also an HttpException.
        when (e) {
          is NetworkException.HttpException.Forbidden -> {
            // A Forbidden response does not fail the stream: its body is parsed into a status and
            // emitted as a normal item.
            parseLoginError(e.errorBody!!.string())
          }

          is NetworkException.HttpException -> {
            // Other HTTP errors fail the stream; for example, a 500 gives the message "Unable to
            // register 500".
            throw NetworkError(message = "Unable to register ${e.statusCode}");
          }

          else -> {
            throw e
          }
        }
      }
    }.toFlowable()
  }

  private fun getMfpV3Flowable(mfpV3Status: MfpV3Status): Flowable<LoginStatus> {
    // The request runs synchronously when subscribed and emits one Response; an exception from
    // execute reaches subscribers as an error.
    return Flowable.create(
      { emitter: FlowableEmitter<Response<ApproveMfpv3ResponseDto>> ->
        emitter.onNext(
          mfpv3NetworkService
            .approveLostPasswordRequest(
              id = mfpV3Status.id,
              params = ApproveMfpv3ParamsDto(
                phoneIdentifier = mfpV3Status.phoneIdentifier,
                pubUuid = mfpV3Status.pubUuid,
                validationCode = mfpV3Status.validationCode
              )
            ).execute()
        )
      },
      BackpressureStrategy.LATEST
    ).flatMap { response ->
      if (response.isSuccessfulResponse()) {

        // A non-successful response maps to an empty flowable, so nothing is emitted for it. The
        // body of a successful one is assumed non-null.
        response.body()!!.let { data ->
          // Store the received OAuth token.
          data.oauth.run {
            // Expiry is the current time in milliseconds plus expiresIn; for example, 1,000,000
            // plus 3,600 gives 1,003,600.
            oAuthTokenManager.storeToken(
              OAuthToken(
                accessToken = accessToken,
                expiresIn = expiresIn,
                refreshToken = refreshToken,
                date = System.currentTimeMillis() + expiresIn
              )
            )
          }

          // Flag the password change in the preferences.
          CoroutineScope(Dispatchers.IO).launch {
            // Launched in a new scope and not awaited, so the flag may be written after the status
            // is emitted.
            dataStorePreferenceStorage.putValue(changePassword, true)
          }

          // runBlocking makes the save finish before hasPendingProducts is checked below.
          val cguProducts: CguProducts = data.products.let { products ->
            products.run {
              // Map and save products
              cguModelMapper.mapCguProducts(this)
                .also { runBlocking { saveCguProducts(it) } }
            }
          }

          // When products are pending, the member sync is skipped and the status asks for the
          // terms to be signed.
          if (cguProducts.hasPendingProducts) {
            Flowable.just(CompletedStatus(needSignTcs = true))
          } else {

            // TODO we should go into account that possible error could occur in data ( like an expired token) syncMember

            syncMember()
              .andThen(Flowable.just(CompletedStatus()))
          }
        }
      } else
        Flowable.empty()
    }
  }

  private fun getShortCodeValidationPendingFlowable(
    status: ShortCodeValidationPendingStatus
  ): Flowable<LoginStatus> {
    // Shared by the ticks and the inner maps. Once set, takeWhile ends the stream at the next
    // tick.
    val stop = AtomicBoolean(false)
    // Ticks arrive every second; while valve is false they are dropped and do not advance the
    // counter.
    return Flowable.interval(1, TimeUnit.SECONDS)
      .takeWhile { !stop.get() }
      .filter { status.valve.get() }
      .flatMap {

        // The counter rises by one for each ShortCodeRequired reply. Starting from 0, attempts run
        // at 0 through 10, so up to 11 logins happen before the counter reaches 11 and the
        // time-elapsed status is emitted.
        if (status.timestamp <= 10) {
          getInitFlowable(initStatus).map {
            // Still waiting for the code: the same status object is emitted again with its raised
            // counter.
            if (it is ShortCodeRequiredStatus) {
              status.timestamp += 1
              status
            } else {
              // Any other outcome, such as CompletedStatus, stops polling and is passed on.
              stop.set(true)
              it
            }
          }

        } else {
          stop.set(true)
          Flowable.just(ShortCodeTimeElapsedStatus())
        }
      }
  }

  private fun parseLoginError(errorJsonString: String): LoginStatus {

    // The error body is decoded as LoginErrorDto with the injected Gson; a body with no errorCode
    // falls to the final ErrorStatus.
    val loginError = gson.fromJson(errorJsonString, LoginErrorDto::class.java)
    return if (loginError.errorCode != null) {

      when (loginError.errorCode) {
        "1001", "1002" -> {
          // Both codes need phone and code2FA; if either is null, this throws instead of returning
          // a status.
          return ShortCodeRequiredStatus(loginError.phone!!, loginError.code2FA!!)
        }
        "invalid_grant" -> {

          // Report the unknown user only once.
          if (!unknownUserReported) {

            // Set before the status is returned, so only the first invalid_grant is reported as
            // UnknownUser.
            unknownUserReported = true

            UnknownUser(loginError.errorDescription)
          } else
            FailedStatus()
        }
        "access_denied" -> {
          // A missing mfpSuggest is treated as false.
          AccessDeniedStatus(
            loginError.mfpSuggest ?: false, loginError.mfpEmail, loginError.errorDescription
          )
        }
        "user_no_p2p_product" -> {
          loginError.member?.let {
            // Without a member in the body, the result is FailedStatus.
            LogAProStatus(ProMember.fromDto(it))
          } ?: FailedStatus()
        }

        else -> {
          // Unrecognised codes give the same ErrorStatus as a body without an errorCode.
          ErrorStatus(loginError.message, loginError.info, loginError.infoTitle)
        }
      }
    } else {
      ErrorStatus(loginError.message, loginError.info, loginError.infoTitle)
    }
  }

  private fun syncMember(): Completable {
    // The steps run in order: member sync on IO, then member info sync, then the public key fetch.
    // Each starts only after the one before completes, and an error stops the rest.
    return rxCompletable(Dispatchers.IO) {
      syncMember.doSync()
    }.andThen(rxCompletable {
      syncMemberInfo.doSync()
    }).andThen(
      Completable.create { emitter ->
        val dataManager = DataManager.getInstance(context)
        dataManager.fetchPublicKey(false)
        emitter.onComplete()
      }
    )
  }

  companion object
}
