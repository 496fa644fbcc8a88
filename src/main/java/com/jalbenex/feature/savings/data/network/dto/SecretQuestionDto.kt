/*
 * Pairs question text with an answer String sent under the encrypted_answer key.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

data class SecretQuestionDto(
    @SerializedName("question")
    val question: String,
    @SerializedName("encrypted_answer")
    val encryptedAnswer: String
)
