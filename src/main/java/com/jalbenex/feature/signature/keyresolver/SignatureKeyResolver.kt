/*
 * Looks up a signing key by slug, returning null when none applies.
 */
package com.jalbenex.feature.signature.keyresolver

import androidx.annotation.RawRes

interface SignatureKeyResolver {
    @RawRes
    fun resolveKey(slug: String): SignatureKeyDto?
}
