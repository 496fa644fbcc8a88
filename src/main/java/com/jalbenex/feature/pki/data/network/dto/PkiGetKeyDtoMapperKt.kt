/*
 * Maps a fetched key DTO onto the domain PkiEnvironmentKey, field by field.
 */
package com.jalbenex.feature.pki.data.network.dto

import com.jalbenex.feature.pki.domain.model.PkiEnvironmentKey

fun PkiKeyDto.toEnvironmentKey() = PkiEnvironmentKey(backendId, keyId, publicKey)
