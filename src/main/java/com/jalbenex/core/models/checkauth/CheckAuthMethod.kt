/*
 * Enumerates authentication methods; complementOf returns, in declaration order, each method not
 * passed to it.
 */
package com.jalbenex.core.models.checkauth

enum class CheckAuthMethod {
    PINCODE, BIOMETRIC_FACE, BIOMETRIC_FINGERPRINT, PASSWORD, DEVICE;

    companion object {
        fun complementOf(vararg checkedMethods: CheckAuthMethod) = entries.filterNot {
            it in checkedMethods
        }
    }
}
