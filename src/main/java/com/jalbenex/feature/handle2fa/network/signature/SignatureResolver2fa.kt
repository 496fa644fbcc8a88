/*
 * Maps a signature slug to a key: only SLUG_DEFAULT resolves, to defaultSignatureKey, and any
 * other slug yields null. Before the key is returned, its uuid is Base64-decoded into a String,
 * while hmacKey passes through unchanged.
 */
package com.jalbenex.feature.handle2fa.network.signature

import android.util.Base64
import com.jalbenex.feature.signature.keyresolver.SignatureKeyDto
import com.jalbenex.feature.signature.keyresolver.SignatureKeyResolver
import app.strings.O
import javax.inject.Inject

class SignatureResolver2fa @Inject constructor(
) : SignatureKeyResolver {

  override fun resolveKey(slug: String): SignatureKeyDto? {
    return when (slug) {
      SLUG_DEFAULT -> defaultSignatureKey
      else -> null
    }?.let {
      // copy returns a new DTO, so the shared companion key keeps its encoded uuid across calls.
      it.copy(uuid = String(Base64.decode(it.uuid, Base64.DEFAULT)))
    }
  }

  companion object {
    const val SLUG_DEFAULT = "2faSignature"

    val defaultSignatureKey = SignatureKeyDto(
      uuid = O.a(11087),
      hmacKey = "SIGNATURE_SECRET_KEY_PLACEHOLDER_1"
    )

    val secondarySignatureKey = SignatureKeyDto(
      uuid = "Y2IwM2U5ZmEtNjVjMS00MjNjLTk2YWYtMjk4M2IyMDBjNWFm",
      hmacKey = "SIGNATURE_SECRET_KEY_PLACEHOLDER_2"
    )
    val tertiarySignatureKey = SignatureKeyDto(
      uuid = "YzY5NTA0MTQtZjExNC00NzI4LTliZDktNWFiMDA2N2Q2OWRl",
      hmacKey = "SIGNATURE_SECRET_KEY_PLACEHOLDER_3"
    )
  }
}
