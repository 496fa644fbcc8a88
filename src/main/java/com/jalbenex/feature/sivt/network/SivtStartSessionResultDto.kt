/*
 * Response to starting a session: the session id later used in upload paths, plus the challenges
 * object.
 */
package com.jalbenex.feature.sivt.network

import com.google.gson.annotations.SerializedName

data class SivtStartSessionResultDto(
    @SerializedName("session_id") var sessionId: String,
    @SerializedName("challenges") var challenge: SivtSessionChallengesDto
)
