package com.jalbenex.feature.pki.crypto

/**
 * A one-shot AES key: its raw bytes are RSA-encrypted for the server, and the same key decrypts
 * the response of the request it encrypted.
 */
class AESKey(val key: ByteArray)
