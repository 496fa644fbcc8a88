/*
 * Result of an encryption step: either the encrypted text or the exception raised instead.
 */
package com.jalbenex.feature.savings.domain.model

internal sealed class SavingsEncryptionResult {

    data class Success(
        val encryptedText: String
    ) : SavingsEncryptionResult()

    data class Error(
        val exception: Exception
    ) : SavingsEncryptionResult()
}
