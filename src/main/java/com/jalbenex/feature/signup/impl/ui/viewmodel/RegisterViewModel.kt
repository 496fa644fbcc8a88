/*
 * Drives the signup registration screen: it saves marketing consent, submits personal details,
 * then accepts the CGU product, and reports each outcome through LiveData streams. When created,
 * it requests the Login2FA record once and keeps it only if present. Submitting personal details
 * depends on that record. The record supplies the unique id sent with the request and the phone
 * attached to some error events, so a call made before it arrives sends nothing. A successful
 * submission chains into acceptCGU. Each known SignupError type goes to its own stream, and any
 * other failure goes to the base class's error LiveData.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.getCountryCode
import com.jalbenex.core.extension.printIsoDate
import com.jalbenex.core.models.handle2fa.Login2FA
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.cookies.api.domain.usecase.AcceptCguProduct
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA
import com.jalbenex.feature.signup.api.domain.usecase.SaveMarketingPreferences
import com.jalbenex.feature.signup.impl.domain.model.SignupError
import com.jalbenex.feature.signup.impl.domain.usecase.GetRandomSignupInfo
import com.jalbenex.feature.signup.impl.domain.usecase.UpdatePersonalInfos
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlin.Pair
import kotlin.Unit
import org.joda.time.LocalDate

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val setMarketingPreferences: SaveMarketingPreferences,
    private val updatePersonalInfos: UpdatePersonalInfos,
    private val getLogin2FA: GetLogin2FA,
    private val getRandomSignupInfo: GetRandomSignupInfo,
    private val acceptCguProduct: AcceptCguProduct
) : BaseViewModel() {

    /**
     * Carries the phone suffix taken from a SignupError.RedirectToMFP.
     */
    data class PerformRedirectionToMfp(val phoneSuffix: String)

    /**
     * Carries the phone suffix taken from a SignupError.EmailAlreadyUsed.
     */
    data class PerformEmailAlreadyUsed(val phoneSuffix: String)

    /**
     * Each private MutableLiveData here is written only inside this class and is exposed read-only
     * through the asLiveData property declared beside it.
     */
    private val marketingPreferencesResult = MutableLiveData<Event<Boolean>>()
    val marketingPreferencesEvents: LiveData<Event<Boolean>> = marketingPreferencesResult.asLiveData()

    private val cguAcceptedResult = MutableLiveData<Event<Boolean>>()
    val cguAcceptedEvents: LiveData<Event<Boolean>> = cguAcceptedResult.asLiveData()

    private val redirectToMfpResult = MutableLiveData<Event<PerformRedirectionToMfp>>()
    val redirectToMfpEvents: LiveData<Event<PerformRedirectionToMfp>> = redirectToMfpResult.asLiveData()

    private val emailAlreadyUsedResult = MutableLiveData<Event<PerformEmailAlreadyUsed>>()
    val emailAlreadyUsedEvents: LiveData<Event<PerformEmailAlreadyUsed>> = emailAlreadyUsedResult.asLiveData()

    /**
     * Pairs the blacklisting error with the phone of the stored Login2FA, not with the
     * phoneIdentifier passed to updatePersonalInfos; the next two streams do the same.
     */
    private val userBlacklistedResult = MutableLiveData<Event<Pair<SignupError.UserBlacklisted, String>>>()
    val userBlacklistedEvents: LiveData<Event<Pair<SignupError.UserBlacklisted, String>>> = userBlacklistedResult.asLiveData()

    private val emailCresusResult = MutableLiveData<Event<Pair<SignupError.EmailCresus, String>>>()
    val emailCresusEvents: LiveData<Event<Pair<SignupError.EmailCresus, String>>> = emailCresusResult.asLiveData()

    private val memberProductBlockedResult = MutableLiveData<Event<Pair<SignupError.MemberProductBlocked, String>>>()
    val memberProductBlockedEvents: LiveData<Event<Pair<SignupError.MemberProductBlocked, String>>> = memberProductBlockedResult.asLiveData()

    /**
     * Public and mutable, with the same type that RandomSignupInfoPoster takes as its target;
     * unlike the streams above, it holds the info directly rather than wrapped in Event.
     */
    val randomSignupInfoData: MutableLiveData<GetRandomSignupInfo.RandomSignupInfo> = MutableLiveData()
    
    private val login2FAData: MutableLiveData<Login2FA>
    val login2FAEvents: LiveData<Login2FA>

    companion object {
        // Leaves the LiveData untouched when the Optional is absent, so its value stays null and
        // updatePersonalInfos then does nothing.
        private fun postLogin2FAIfPresent(data: MutableLiveData<Login2FA>, optional: Optional<Login2FA>) {
            if (optional.isPresent) {
                data.value = optional.get()
            }
        }
    }

    init {
        // Assigned before the request starts, so the success callback already has a LiveData to
        // write to.
        login2FAData = MutableLiveData()
        getLogin2FA.executeWithCallbacks(onSuccess = { data: Optional<Login2FA> ->
            postLogin2FAIfPresent(login2FAData, data)
        })
        login2FAEvents = login2FAData.asLiveData()
    }

    fun onMarketingPreferences(hasMarketingPreferences: Boolean) {
        // On success, posts the same flag that was saved, for example Event(false) after saving
        // false; failures go to the base error LiveData.
        setMarketingPreferences.launch(hasMarketingPreferences,
            { marketingPreferencesResult.value = Event(hasMarketingPreferences) },
            { error.value = it })
    }

    fun updatePersonalInfos(
        email: String,
        firstName: String?,
        lastName: String?,
        birthDate: LocalDate?,
        phoneIdentifier: String,
        campaign: String?,
        professionalSituation: String?,
        countryBirth: String?,
        cityBirth: String?,
        postCodeBirth: String?,
        nationality: String?
    ) {
        // Runs only once a Login2FA has been received; before that, the call is dropped and no
        // event is posted.
        login2FAData.value?.let {
            // CGU acceptance starts only after the update completes. Currency is fixed to EUR,
            // birthDate is sent through printIsoDate or as null, lang is the lowercased country
            // code, and uniqueId comes from the Login2FA.
            updatePersonalInfos.executeWithCallbacks(
                onComplete = { acceptCGU() },
                onError = { throwable: Throwable ->
                    if (throwable is SignupError.RedirectToMFP) {
                        // The suffix comes from the error itself, not from the Login2FA.
                        redirectToMfpResult.value = Event(PerformRedirectionToMfp(throwable.suffixNumber))
                    } else if (throwable is SignupError.EmailAlreadyUsed) {
                        emailAlreadyUsedResult.value = Event(PerformEmailAlreadyUsed(throwable.suffixNumber))
                    } else if (throwable is SignupError.UserBlacklisted) {
                        userBlacklistedResult.value = Event(Pair(throwable, it.phone))
                    } else if (throwable is SignupError.EmailCresus) {
                        emailCresusResult.value = Event(Pair(throwable, it.phone))
                    } else if (throwable is SignupError.MemberProductBlocked) {
                        memberProductBlockedResult.value = Event(Pair(throwable, it.phone))
                    } else {
                        // Any failure not matched by the checks above falls through to the base
                        // error LiveData.
                        error.value = throwable
                    }
                },
                params = UpdatePersonalInfos.Params(
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    countryBirth = countryBirth,
                    professionalSituation = professionalSituation,
                    campaign = campaign,
                    phoneIdentifier = phoneIdentifier,
                    currency = "EUR",
                    birthDate = birthDate?.printIsoDate(),
                    cityBirth = cityBirth,
                    postCodeBirth = postCodeBirth,
                    nationality = nationality,
                    lang = getCountryCode().lowercase(),
                    uniqueId = it.uniqueID
                )
            )
        }
    }

    /**
     * Reached only from the completion callback of updatePersonalInfos; it posts only Event(true),
     * so cguAcceptedEvents never carries false.
     */
    private fun acceptCGU() {
        acceptCguProduct.launch(Unit,
            { cguAcceptedResult.value = Event(true) },
            { error.value = it },
            viewModelScope)
    }
}
