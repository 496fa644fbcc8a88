package com.jalbenex.feature.pki.api.domain.model

/**
 * Annotation for PKI encrypted calls
 **/
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PkiEncryptCall(
	val backendId: String,
	val encryptionType: EncryptionType = EncryptionType.FULL_DUPLEX,
	val environment: PkiEnvironment,
	val singleFieldToEncrypt: String = ""
)
