/*
 * Implements SignUpRepository over RegisterNetworkService, turning each service call into an Rx
 * Completable through executeCompletableRx. Marketing consent chooses between two JSON
 * notification lists: the list injected under AcceptedPreferenceNotificationIds (SignUpBankModule
 * provides one with fifteen IDs) or a fixed six-entry default. Personal-information updates
 * dispatch on the DTO subtype to one of two endpoints. On failure the error body is parsed as
 * SignupErrorDto, and for HTTP 400 a recognised typeError becomes a SignupError subtype, while any
 * other status or type passes the original exception through unchanged.
 */
package com.jalbenex.feature.signup.impl.data.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalbenex.core.extension.gson
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.feature.signup.impl.core.di.AcceptedPreferenceNotificationIds
import com.jalbenex.feature.signup.impl.data.SignUpRepository
import com.jalbenex.feature.signup.impl.data.network.dto.SignupErrorDto
import com.jalbenex.feature.signup.impl.data.network.dto.TypeSignupError
import com.jalbenex.feature.signup.impl.data.network.dto.UpdatePersonalInfoParamsDto
import com.jalbenex.feature.signup.impl.data.network.service.RegisterNetworkService
import com.jalbenex.feature.signup.impl.domain.model.PreferenceNotificationId
import com.jalbenex.feature.signup.impl.domain.model.SignupError

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SignUpNetworkRepository @Inject constructor(
    private val registerNetworkService: RegisterNetworkService,
    @AcceptedPreferenceNotificationIds private val acceptedPreferenceNotificationIds: List<@JvmSuppressWildcards PreferenceNotificationId>,
) : SignUpRepository {

    /**
     * When accepted is true, every qualified ID is sent; when it is false, the fixed six-ID
     * default is sent instead of an empty list.
     */
    override fun updateMarketingPreferences(memberId: String, accepted: Boolean): Completable =
        registerNetworkService.postNotificationPreferences(
            memberId,
            if (accepted) buildAcceptedNotificationList() else buildDefaultNotificationList(),
        ).executeCompletableRx()

    override fun updatePersonalInformation(
        memberId: String,
        updatePersonalInfoParamsDto: UpdatePersonalInfoParamsDto,
    ): Completable {
        // The when has no else branch, so it must cover every DTO subtype; a new subtype will not
        // compile until it is routed here.
        val call = when (updatePersonalInfoParamsDto) {
            is UpdatePersonalInfoParamsDto.UpdatePersonalInfoParamsFullDto -> registerNetworkService.updatePersonalInfoFull(
                memberId,
                updatePersonalInfoParamsDto,
            )

            is UpdatePersonalInfoParamsDto.UpdatePersonalInfoParamsAbreviatteDto -> registerNetworkService.updatePersonalInfo(
                memberId,
                updatePersonalInfoParamsDto,
            )
        }

        return call.executeCompletableRx { error ->
            var e: Exception = error

            // checkNotNull throws IllegalStateException inside the mapper when the error carries
            // no body.
            val body = checkNotNull(error.errorBody)
            val signupErrorDto = gson.fromJson(body.string(), SignupErrorDto::class.java)
            // Only 400 responses are mapped; for example, a 500 whose typeError is EmailCresus
            // still surfaces as the raw error.
            if (error.code == 400) {
                when (signupErrorDto.typeError) {
                    TypeSignupError.RedirectToMFP -> {
                        // RedirectToMFP and EmailAlreadyUsed both turn a missing phoneNumberSuffix
                        // into an empty string.
                        e = SignupError.RedirectToMFP(signupErrorDto.phoneNumberSuffix ?: "")
                    }

                    TypeSignupError.EmailBlackListed -> {
                        e = SignupError.UserBlacklisted(signupErrorDto.message, 911)
                    }

                    TypeSignupError.EmailAlreadyUsed -> {
                        e = SignupError.EmailAlreadyUsed(signupErrorDto.phoneNumberSuffix.orEmpty())
                    }

                    TypeSignupError.EmailCresus -> {
                        e = SignupError.EmailCresus(signupErrorDto.message, null)
                    }

                    TypeSignupError.MemberProductBlocked -> {
                        e = SignupError.MemberProductBlocked(signupErrorDto.message, null)
                    }

                    else -> Unit
                }
            }

            // Yields the mapped SignupError, or the original error when nothing matched.
            e
        }
    }

    /**
     * Builds {"notification_list": [ids]} in the order of the injected list.
     */
    private fun buildAcceptedNotificationList() = JsonObject().apply {
        this.add("notification_list", JsonArray().apply {
            acceptedPreferenceNotificationIds.forEach { add(it.id) }
        })
    }

    /**
     * Fixed payload for declined consent, independent of the injected list.
     */
    private fun buildDefaultNotificationList() = JsonObject().apply {
        this.add("notification_list", JsonArray().apply {
            add(PreferenceNotificationId.PaymentFirst.id)
            add(PreferenceNotificationId.ReimbursementFirst.id)
            add(PreferenceNotificationId.Newsletter.id)
            add(PreferenceNotificationId.ReimbursementSecond.id)
            add(PreferenceNotificationId.NewInAppSecondPreference.id)
            add(PreferenceNotificationId.SocialWalletEmailPayments.id)
        })
    }

    companion object

}
