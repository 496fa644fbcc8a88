/*
 * Finishes registration from the 2FA login saved earlier. The saved phone and unique ID plus the
 * caller's parameters go to the network repository, and the returned token and member are stored
 * locally, tracked and followed by a forced flag sync. Only after that are the finished flag and
 * registration date written and PKI enrollment run, and failures are narrowed to a few
 * Handle2FAError cases.
 */
package com.jalbenex.feature.handle2fa.usecase

import android.content.Context
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.getCountryCode
import com.jalbenex.core.extension.now
import com.jalbenex.core.extension.toEpochMillis
import com.jalbenex.core.featureflipping.SyncFlipping
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.Member
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.handle2fa.api.domain.model.Handle2FAError
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA
import com.jalbenex.feature.handle2fa.network.dto.RegisterRequestParamsDto
import com.jalbenex.feature.handle2fa.repositories.Handle2FARepository
import com.jalbenex.feature.member.model.toMember
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.pki.api.domain.usecase.PkiEnroll
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.core.network.error.NetworkError
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.rxCompletable
import javax.inject.Inject
import javax.inject.Named

class RegisterV2 @Inject constructor(
  @Named("network") private val networkRepository: Handle2FARepository,
  @Named("local") private val localRepository: Handle2FARepository,
  private val syncFlipping: SyncFlipping,
  private val sharedPreferencesManager: SharedPreferencesManager,
  private val pkiEnroll: PkiEnroll,
  private val getLogin2FA: GetLogin2FA,
  @ApplicationContext private val context: Context,
  private val appConfig: AppConfig
) : CompletableUseCase<RegisterV2.RegisterRequestParamsV2>() {

  /*
    At that point you should have a uuid & phoneNumber
    otherwise the flow was not good
   */
  override fun buildCompletable(params: RegisterRequestParamsV2?): Completable {
    // A null params throws IllegalArgumentException while the Completable is being built, not as
    // an error signal.
    requireNotNull(params)

    return getLogin2FA.buildSingle()
      .flatMapCompletable {
        if (it.isPresent) {
          // currency is fixed to EUR and lang is the lowercased country code, so FR becomes fr.
          networkRepository.register(
            RegisterRequestParamsDto(
              phoneNumber = it.get().phone,
              phoneIdentifier = params.phoneIdentifier,
              currency = "EUR",
              campaign = params.campaign,
              lang = getCountryCode().lowercase(),
              uniqueId = it.get().uniqueID
            )
          ).flatMapCompletable { member ->
            val memberFromStorage = Member.toMember(member.member)
            // The token date adds expiresIn directly to the current epoch millis, so 1000000 plus
            // 3600 gives 1003600.
            localRepository.saveOAuthToken(
              OAuthToken(
                accessToken = member.oAuthTokenDto.accessToken,
                expiresIn = member.oAuthTokenDto.expiresIn,
                refreshToken = member.oAuthTokenDto.refreshToken,
                date = (System.currentTimeMillis() + member.oAuthTokenDto.expiresIn)
              )
            )
              .andThen(localRepository.saveMember(memberFromStorage))
              .andThen(rxCompletable(Dispatchers.IO) {
                // Tracking and the forced sync run on Dispatchers.IO, and only after the token and
                // member saves complete.
                TrackingManager.getInstance(context).trackMember(memberFromStorage)
                syncFlipping.sync(forced = true)
              })
          }
        } else {
          // An empty Optional means there is no saved 2FA login to register with.
          Completable.error(IllegalStateException("Failed to finish register with missing 2FA data"))
        }
      }
      .doOnComplete {
        // This runs only if every step above succeeded, and an exception thrown here still goes
        // through onErrorResumeNext.
        sharedPreferencesManager.putBoolean(
          "DISPLAY_CREATE_ACCOUNT_FINISHED",
          appConfig.displayCreateAccountFinished()
        )
        sharedPreferencesManager.putLong(
          "REGISTRATION_DATE",
          now().toEpochMillis()
        )
        // runBlocking holds the completing thread until PKI enrollment finishes, so downstream
        // completion waits for it.
        kotlinx.coroutines.runBlocking(Dispatchers.IO) {
          runBlocking {
            pkiEnroll.execute(Unit)
          }
        }
      }
      .onErrorResumeNext { throwable ->
        if (throwable is NetworkError) {
          // A NetworkError keeps its cause only for these four types, so a cause of
          // PhoneNumberBlocked surfaces as PhoneNumberBlocked itself.
          when (throwable.cause) {
            is Handle2FAError.PhoneNumberBlocked -> {
              Completable.error(throwable.cause!!)
            }
            is Handle2FAError.PhoneIdentifierBlocked -> {
              Completable.error(throwable.cause!!)
            }
            is IllegalStateException -> {
              Completable.error(throwable.cause!!)
            }
            is Handle2FAError.RedirectToLoginError -> {
              Completable.error(throwable.cause!!)
            }
            else -> {
              Completable.error(Handle2FAError.SideCallGoesWrong)
            }
          }
        } else {
          // Errors that are not a NetworkError, including the missing-login IllegalStateException
          // above, become SideCallGoesWrong.
          Completable.error(Handle2FAError.SideCallGoesWrong)
        }
      }
  }

  /**
   * These are the caller-supplied parts of the request, while phone and unique ID come from the
   * saved login.
   */
  data class RegisterRequestParamsV2(
    val phoneIdentifier: String,
    val campaign: String?
  )
}
