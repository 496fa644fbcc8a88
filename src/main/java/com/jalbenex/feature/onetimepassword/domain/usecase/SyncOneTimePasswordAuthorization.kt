/*
 * Runs as the OTP authorization sync feature. It loads the member, asks for a one-time password
 * for their mobile number and, on success, opens the password screen. The two known password
 * errors are reported to the bug tracker as a wrapped exception. The generated password itself is
 * not kept here.
 */
package com.jalbenex.feature.onetimepassword.domain.usecase

import android.content.Context

import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import com.jalbenex.feature.onetimepassword.api.OneTimePasswordNavigator
import com.jalbenex.feature.onetimepassword.data.network.NoPasswordException
import com.jalbenex.feature.onetimepassword.data.network.PasswordExpiredException
import com.jalbenex.feature.onetimepassword.domain.model.exception.SyncOneTimePasswordAuthorizationException
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SyncOneTimePasswordAuthorization @Inject constructor(
    private val getMemberCoroutine: GetMemberCoroutine,
    private val generateOneTimePassword: GenerateOneTimePassword,
    private val oneTimePasswordNavigator: OneTimePasswordNavigator,
    @ApplicationContext private val context: Context
) : SyncUseCase() {
    override val feature: SyncFeature
        get() = SyncFeature.OTP_AUTHORIZATION

    @Suppress("TooGenericExceptionCaught")
    override suspend fun doSync() {
        // With no member there is nothing to authorize, so the sync ends quietly.
        val member = getMemberCoroutine.run(Unit) ?: return

        try {
            // The result is ignored: this call only decides whether the screen opens, because a
            // failure skips the navigation below.
            generateOneTimePassword.run(member.mobileNumber)
            oneTimePasswordNavigator.open(context)
        } catch (t: Exception) {
            // Only the two password exceptions are recorded; any other Exception is caught and
            // ends the sync with no record.
            when (t) {
                is NoPasswordException -> {
                    BugTracker.recordException(SyncOneTimePasswordAuthorizationException(
                        "Error during SyncOneTimePasswordAuthorization -> NoPasswordException"
                    ))
                }
                is PasswordExpiredException -> {
                    BugTracker.recordException(SyncOneTimePasswordAuthorizationException(
                        "Error during SyncOneTimePasswordAuthorization -> PasswordExpiredException"
                    ))
                }
            }
        }
    }
}
