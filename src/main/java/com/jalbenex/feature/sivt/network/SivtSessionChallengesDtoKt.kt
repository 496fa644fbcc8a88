/*
 * Maps the challenges DTO to the model, turning each missing list into an empty one.
 */
package com.jalbenex.feature.sivt.network

import com.jalbenex.feature.sivt.model.SivtSessionChallenge

internal fun SivtSessionChallengesDto.toModel() = SivtSessionChallenge(
    videoRecto = videoRecto ?: emptyList(),
    videoVerso = videoVerso ?: emptyList(),
    selfiePin = videoRecto ?: emptyList()
)
