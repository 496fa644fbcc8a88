package com.jalbenex.feature.pki.crypto

/**
 * The device's RSA public key, as the PEM text sent to the PKI server at enrollment.
 */
data class RSAPublicKey(val pem: String)
