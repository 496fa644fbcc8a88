/*
 * Plain value holder pairing a question with its encryptedAnswer string, with no behaviour.
 */
package com.jalbenex.feature.savings.domain.model

data class SecretQuestion(
    val question: String,
    val encryptedAnswer: String
)
