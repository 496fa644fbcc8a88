/*
 * Builds the selfie video challenge for a KYC voucher type. The SIVT mode flag is read first. A
 * video voucher with SIVT on starts a SIVT session and turns its selfie PIN values into head
 * movements. A video voucher with SIVT off gets a formatted legacy sentence instead. Any other
 * type, or any failure inside those branches other than coroutine cancellation, is logged through
 * the tracking manager and rethrown wrapped in GetVideoSentenceException.
 */
package com.jalbenex.feature.kyc.usecase

import android.annotation.SuppressLint
import android.content.Context
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.util.textOf
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.model.KycRandomSentence
import com.jalbenex.feature.kycv3.model.KycVideoSentence
import com.jalbenex.feature.kycv3.model.SivtHeadMovement
import com.jalbenex.feature.kycv3.usecase.GetRandomVideoSentence
import com.jalbenex.feature.sivt.model.SivtSession
import com.jalbenex.feature.sivt.usecase.GetModeSession
import com.jalbenex.feature.sivt.usecase.SivtStartSession
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetVideoSentence @Inject internal constructor(
    @ApplicationContext private val context: Context,
    private val randomVideoSentence: GetRandomVideoSentence,
    private val sivtStartSession: SivtStartSession,
    private val getModeSession: GetModeSession,
) : SingleUseCase<KycVoucher.Type, KycVideoSentence>() {

    @SuppressLint("StringFormatMatches")
    override suspend fun execute(params: KycVoucher.Type): KycVideoSentence {
        // This call sits outside runCatching, so if it fails the failure reaches the caller
        // unwrapped and is not reported.
        val sivtOn = getModeSession.execute(Unit)
        return runCatching {
            when {
                // Order matters: this branch must stay above the plain VIDEO branch, because that
                // branch would also match when SIVT is on.
                params == KycVoucher.Type.VIDEO && sivtOn -> { // SIVT
                    val session: SivtSession = sivtStartSession.execute(params)
                    // Each selfie PIN value maps to the first SivtHeadMovement whose value equals
                    // it, and unknown values are dropped. For example, a PIN of three values with
                    // one unknown yields two movements.
                    val list: List<SivtHeadMovement> = session
                        .challenge
                        .selfiePin
                        .mapNotNull { value -> SivtHeadMovement.entries.firstOrNull { it.value == value } }

                    // This return leaves execute directly from inside the inline runCatching
                    // block.
                    return KycVideoSentence.SivtSelfieVideoChallenge(
                        session = session,
                        headMovementsChallenge = list
                    )
                }
                params == KycVoucher.Type.VIDEO -> { // Legacy
                    val legacySentence: KycRandomSentence = randomVideoSentence.execute(Unit)

                    // Each challenge entry becomes one positional format argument of the intro
                    // string, in list order.
                    val intro = context.getString(
                        R.string.kyc_selfie_video_challenge_intro,
                        *legacySentence.challenge.toTypedArray()
                    )

                    return KycVideoSentence.LegacySentence(textOf(intro))
                }
                else -> {
                    // Non-video types throw IllegalStateException, which the handler below reports
                    // and wraps like any other failure.
                    error("Unhandled type $params")
                }
            }
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            // Cancellation is rethrown before this line, so a cancelled coroutine is never logged
            // or wrapped.
            reportError(e)
            // Every other failure reaches callers as GetVideoSentenceException, with the original as its
            // cause.
            throw GetVideoSentenceException(e)
        }
    }

    private fun reportError(error: Throwable) {
        // The logged exception is its own wrapper around the same cause, separate from the one
        // thrown to the caller.
        TrackingManager.getInstance(context).logException(exception = GetVideoSentenceException(error))
    }
}
