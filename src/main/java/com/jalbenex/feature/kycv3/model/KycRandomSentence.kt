/*
 * Holds a challenge as a plain list of integers.
 */
package com.jalbenex.feature.kycv3.model

data class KycRandomSentence(
    val challenge: List<Int>
)
