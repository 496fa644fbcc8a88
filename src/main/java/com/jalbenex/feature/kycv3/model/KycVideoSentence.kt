package com.jalbenex.feature.kycv3.model

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.sivt.model.SivtSession

/**
 * Model for the VideoSelfie sentence
 */
sealed interface KycVideoSentence {

    /**
     * Legacy KYC sentence
     */
    data class LegacySentence(val sentence: StringOrRes) : KycVideoSentence

    /**
     * A Sivt sentence with its session and challenge
     */
    data class SivtSentence(
        val session: SivtSession,
        val sentence: StringOrRes,
        val challenge: List<Int>,
    ) : KycVideoSentence

    /**
     * Selfie video challenge made of head movements
     */
    data class SivtSelfieVideoChallenge(
        val session: SivtSession,
        val headMovementsChallenge: List<SivtHeadMovement>,
    ) : KycVideoSentence
}
