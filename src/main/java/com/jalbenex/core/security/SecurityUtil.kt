/*
 * Wraps EasyCrypt's ECSymmetric password-based encrypt and decrypt in lambda callbacks, creating a
 * new ECSymmetric for each call. Each result is cast to String before it reaches onSuccess.
 * Failures go to the optional error callback and are silently dropped when that callback is null.
 */
package com.jalbenex.core.security

import com.pvryan.easycrypt.ECResultListener
import com.pvryan.easycrypt.symmetric.ECSymmetric

class SecurityUtil {
    companion object {
        fun encrypt(
            text: String,
            password: String,
            onSuccess: (String) -> Unit,
            onError: ((String, Exception) -> Unit)?
        ) {
            val util = ECSymmetric()
            util.encrypt(text, password, object : ECResultListener {
                override fun onFailure(message: String, e: Exception) {
                    onError?.invoke(message, e)
                }

                override fun <T> onSuccess(result: T) {
                    // The cast throws ClassCastException if the library hands back anything other
                    // than a String.
                    onSuccess(result as String)
                }
            })
        }

        fun decrypt(
            text: String,
            password: String,
            onSuccess: (String) -> Unit,
            onError: ((String) -> Unit)?
        ) {
            val util = ECSymmetric()
            util.decrypt(text, password, object : ECResultListener {
                override fun onFailure(message: String, e: Exception) {
                    // Unlike encrypt, only the message is passed on and the exception is dropped.
                    onError?.invoke(message)
                }

                override fun <T> onSuccess(result: T) {
                    onSuccess(result as String)
                }
            })
        }
    }
}
