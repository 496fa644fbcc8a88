/*
 * Runs the two-factor login screen: it loads the stored Login2FA, pairs it with the phone
 * countries, and from there verifies a code, resends the SMS, marks the login verified or
 * registers the phone. Each outcome is wrapped in an Event and posted to a private MutableLiveData
 * that the screen reads through a read-only getter. The verify, resend and mark-verified actions
 * read login2FAData's current value and skip their request when it has not been loaded yet.
 * phoneID is set only by a successful verification, so it must not be read before one.
 */
package com.jalbenex.feature.handle2fa.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.countryCode
import com.jalbenex.core.injection.annotation.DeviceIdentifier
import com.jalbenex.core.injection.annotation.DeviceType
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.core.models.handle2fa.Login2FA
import com.jalbenex.core.models.handle2fa.Login2FAStatus
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.usecase.GetPhoneCountries
import com.jalbenex.feature.handle2fa.api.domain.model.Handle2FAError
import com.jalbenex.feature.handle2fa.api.domain.model.Request2FAParams
import com.jalbenex.feature.handle2fa.api.domain.model.Verify2FAResponse
import com.jalbenex.feature.handle2fa.api.domain.usecase.DeleteLogin2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.Request2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.SetLogin2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.Verify2FACode
import com.jalbenex.feature.handle2fa.model.ErrorValidation2FACode
import com.jalbenex.feature.handle2fa.usecase.RegisterV2
import com.jalbenex.feature.login.api.domain.model.PhoneID
import com.jalbenex.feature.logout90.LogoutHandler
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * deviceType and deviceIdentifier are qualified strings; deviceIdentifier goes into every verify
 * and resend request, and both go into the PhoneID built after a successful verification.
 */
@HiltViewModel
class Handle2FAViewModel @Inject constructor(
    private val getLogin2FAUseCase: GetLogin2FA,
    private val verify2FAUseCase: Verify2FACode,
    private val request2FAUseCase: Request2FA,
    private val registerV2UseCase: RegisterV2,
    private val deleteLogin2FAUseCase: DeleteLogin2FA,
    private val setLogin2FAUseCase: SetLogin2FA,
    getCountries: GetPhoneCountries,
    private val featureSynchronizer: FeatureSynchronizer,
    @DeviceType
    private val deviceType: String,
    @DeviceIdentifier
    private val deviceIdentifier: String,
    private val logoutHandler: LogoutHandler
) : BaseViewModel() {

    /**
     * Set only when the stored login is present; when it is absent, delete2FALogin runs instead
     * and this stays empty.
     */
    private val login2FAData: MutableLiveData<Login2FA>

    //region Country data
    private val countryPhonesData: LiveData<List<CountryPhone>>
    /**
     * combineTwo joins the stored login with the country list into one pair for the screen.
     */
    private val loginWithCountriesData: LiveData<Pair<Login2FA, List<CountryPhone>>>
    val loginAndCountries: LiveData<Pair<Login2FA, List<CountryPhone>>>
        get() = loginWithCountriesData

    /**
     * Assigned only in onVerify2FASuccess, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneID: PhoneID
    //endregion

    //region Verify2FACode
    sealed class Verify2FAStatus {
        data class Verify2FASuccess(val flow: Verify2FAResponse) : Verify2FAStatus()

        /**
         * Posted when verification fails with PhoneNumberUsedMultipleTimes, so the screen can show
         * a dedicated popup.
         */
        data object ShowErrorPopupCodeUsedManyTimes : Verify2FAStatus()

        data class Verify2FAError(val error: Throwable) : Verify2FAStatus()
    }

    /**
     * Every status holder follows the same pattern: the class writes the mutable one, and
     * observers get the read-only view.
     */
    private val verify2FAStatusData: MutableLiveData<Event<Verify2FAStatus>>
    private val verify2FAStatusLiveData: LiveData<Event<Verify2FAStatus>>
    val verify2FAStatus: LiveData<Event<Verify2FAStatus>>
        get() = verify2FAStatusLiveData
    //endregion

    //region Register
    sealed class RegisterStatus {
        /**
         * firstName comes from the RedirectToLoginError that register received.
         */
        data class RedirectToLogin(val firstName: String?) : RegisterStatus()
        data object RegisterSuccess : RegisterStatus()
        data class RegisterError(val error: Throwable) : RegisterStatus()
    }

    private val registerStatusData: MutableLiveData<Event<RegisterStatus>>
    private val registerStatusLiveData: LiveData<Event<RegisterStatus>>
    val registerStatus: LiveData<Event<RegisterStatus>>
        get() = registerStatusLiveData
    //endregion

    private val errorPairData: MutableLiveData<Event<Pair<Handle2FAError, String>>>

    /**
     * Carries the error with its errorMessage and is posted only for PhoneNumberBlocked and
     * PhoneIdentifierBlocked.
     */
    private val errorPairLiveData: LiveData<Event<Pair<Handle2FAError, String>>>
    val errorPairStatus: LiveData<Event<Pair<Handle2FAError, String>>>
        get() = errorPairLiveData

    /**
     * True when the resend request succeeds, false when it fails.
     */
    private val retrySmsData: MutableLiveData<Event<Boolean>>
    private val retrySmsLiveData: LiveData<Event<Boolean>>
    val retrySmsStatus: LiveData<Event<Boolean>>
        get() = retrySmsLiveData

    /**
     * Present when delete2FALogin received an error, absent when it did not; nothing is posted
     * when handleError is false.
     */
    private val validationErrorData: MutableLiveData<Event<Optional<ErrorValidation2FACode>>>
    private val validationErrorLiveData: LiveData<Event<Optional<ErrorValidation2FACode>>>
    val validationErrorEvent: LiveData<Event<Optional<ErrorValidation2FACode>>>
        get() = validationErrorLiveData

    /**
     * The order matters because the fields are vals. login2FAData must exist before the load
     * callback publishes into it, and countryPhonesData must exist before combineTwo pairs it with
     * the login.
     */
    init {
        login2FAData = MutableLiveData()
        getLogin2FAUseCase.executeWithCallbacks(
            onSuccess = { result -> login2FAData.publishLogin2FA(result, this) }
        )
        // Country loading only asks for countries that are RegisteredOrWaiting, and its flow is
        // bound to viewModelScope, so it stops when the view model is cleared.
        countryPhonesData = getCountries.executeAsFlow(GetPhoneCountries.Params(GetPhoneCountries.PhoneCountriesFilter.RegisteredOrWaiting), viewModelScope).asLiveData()
        loginWithCountriesData = login2FAData.combineTwo(countryPhonesData) { fa, list -> Pair(fa, list) }

        verify2FAStatusData = MutableLiveData()
        verify2FAStatusLiveData = verify2FAStatusData.asLiveData()

        registerStatusData = MutableLiveData()
        registerStatusLiveData = registerStatusData.asLiveData()

        errorPairData = MutableLiveData()
        errorPairLiveData = errorPairData.asLiveData()

        retrySmsData = MutableLiveData()
        retrySmsLiveData = retrySmsData.asLiveData()

        validationErrorData = MutableLiveData()
        validationErrorLiveData = validationErrorData.asLiveData()
    }

    /**
     * A missing stored login is not left blank: delete2FALogin runs with its defaults and posts an
     * absent validation event.
     */
    private fun MutableLiveData<Login2FA>.publishLogin2FA(result: Optional<Login2FA>, model: Handle2FAViewModel) {
        if (result.isPresent) value = result.get()
        else model.delete2FALogin()
    }

    private fun onVerify2FASuccess(model: Handle2FAViewModel, login2FA: Login2FA, response: Verify2FAResponse) {
        // phoneID is assigned before the success event is posted, so an observer reacting to
        // Verify2FASuccess can already read it.
        model.phoneID = PhoneID(login2FA.phone, deviceType, login2FA.uniqueID, deviceIdentifier)
        model.verify2FAStatusData.value = Event(Verify2FAStatus.Verify2FASuccess(response))
    }

    /**
     * The failure is mapped to exactly one outcome: a popup status, a deletion of the stored
     * login, or a generic Verify2FAError.
     */
    private fun onVerify2FAError(model: Handle2FAViewModel, e: Throwable) {
        if (e is Handle2FAError.PhoneNumberUsedMultipleTimes) {
            model.verify2FAStatusData.value = Event(Verify2FAStatus.ShowErrorPopupCodeUsedManyTimes)
        } else if (e is Handle2FAError.Missing2FAData) {
            // No verify status is posted here; the screen instead gets the absent validation event
            // from the deletion.
            model.delete2FALogin()
        } else {
            model.verify2FAStatusData.value = Event(Verify2FAStatus.Verify2FAError(e))
        }
    }

    //region Actions
    fun delete2FALogin(error: ErrorValidation2FACode? = null, handleError: Boolean = true) {
        // The event is sent from onComplete, after the deletion finishes. For example,
        // delete2FALogin(err) posts Event(Optional.of(err)), and delete2FALogin() posts
        // Event(Optional.absent()).
        deleteLogin2FAUseCase.executeWithCallbacks(
            onComplete = {
                error?.let {
                    if (handleError) validationErrorData.value = Event(Optional.of(it))
                } ?: let {
                    if (handleError) validationErrorData.value = Event(Optional.absent())
                }
            }
        )
    }

    /**
     * Passes a fixed reason string and two flags to the logout handler.
     */
    fun logoutOnFailure() {
        logoutHandler.logout("Failed to finish 2FA process", true, false)
    }

    /**
     * On success it requests the AB_TESTING sync before posting RegisterSuccess. Errors go to
     * different outputs: blocked phone or identifier to errorPairData, a login redirect to
     * RedirectToLogin, IllegalStateException to the inherited error holder, and everything else to
     * RegisterError.
     */
    fun register(phoneIdentifier: String, campaign: String?) {
        registerV2UseCase.executeWithCallbacks(RegisterV2.RegisterRequestParamsV2(phoneIdentifier, campaign),
            { featureSynchronizer.requestSync(SyncFeature.AB_TESTING, true); registerStatusData.value = Event(RegisterStatus.RegisterSuccess) },
            { e: Throwable ->
                when(e)  {
                    is Handle2FAError.PhoneNumberBlocked,
                    is Handle2FAError.PhoneIdentifierBlocked ->{
                        (e as Handle2FAError).let { error -> errorPairData.value = Event(Pair(error, error.errorMessage!!)) }
                    }
                    is Handle2FAError.RedirectToLoginError -> registerStatusData.value = Event(RegisterStatus.RedirectToLogin(e.firstName))
                    is IllegalStateException -> error.value = e
                    else -> registerStatusData.value = Event(RegisterStatus.RegisterError(e))
                }
            }
        )
    }

    /**
     * Sends the stored phone again together with the device identifier. The country code is
     * lowercased with Locale.ROOT, so "US" becomes "us" whatever the device language is.
     */
    fun retrySendSMS() {
        login2FAData.value?.let {
            request2FAUseCase.executeWithCallbacks(
                Request2FAParams(it.phone, deviceIdentifier, countryCode.lowercase(Locale.ROOT)),
                { retrySmsData.value = Event(true) },
                { retrySmsData.value = Event(false) })
        }
    }

    /**
     * Stores a new Login2FA that copies phone, creationDate and uniqueID but has status VERIFIED.
     * It uses execute with no callbacks and does not update login2FAData.
     */
    fun markLogin2FAVerified() {
        login2FAData.value?.let { fa ->
            setLogin2FAUseCase.execute(Login2FA(status = Login2FAStatus.VERIFIED, phone = fa.phone, creationDate = fa.creationDate, uniqueID = fa.uniqueID))
        }
    }

    /**
     * The login captured here is the one later used to build phoneID. When no login is loaded, the
     * stored 2FA data is deleted instead, which posts an absent validation event.
     */
    fun verify2FACode(code: String) {
        login2FAData.value?.let { login2FA ->
            verify2FAUseCase.executeWithCallbacks(Verify2FACode.Verify2FAParams(code, deviceIdentifier),
                onSuccess = { response -> onVerify2FASuccess(this, login2FA, response) },
                onError = { e -> onVerify2FAError(this, e) })
        } ?: delete2FALogin()
    }
    //endregion
}
