/*
 * Sealed contactless-card events; the biometry-success case carries a Cipher, which its toString
 * includes.
 */
package com.jalbenex.feature.lydiacard.view.model

import app.strings.O
import javax.crypto.Cipher

sealed class ContactlessCardEvent {
    data class BiometrySuccess(
        val cipher: Cipher
    ) : ContactlessCardEvent() {

        override fun toString() = O.a(12008) + cipher + ")"
    }
}
