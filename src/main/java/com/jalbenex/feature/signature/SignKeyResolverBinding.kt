/*
 * Routes a key lookup by slug to the resolver registered under that slug and returns whatever key
 * that resolver yields.
 */
package com.jalbenex.feature.signature

import com.jalbenex.feature.handle2fa.network.signature.SignatureResolver2fa
import com.jalbenex.feature.signature.keyresolver.SignatureKeyDto
import com.jalbenex.feature.signature.keyresolver.SignatureKeyResolver
import javax.inject.Inject

internal class SignKeyResolverBinding @Inject constructor(
    private val handle2fa: SignatureResolver2fa,
) : SignatureKeyResolver {

    private val resolversBySlug: Map<String, SignatureKeyResolver> = mapOf(
        "2faSignature" to handle2fa,
    )

    override fun resolveKey(slug: String): SignatureKeyDto? {
        // Returns null for an unregistered slug; the chosen resolver receives the same slug.
        return resolversBySlug[slug]?.resolveKey(slug)
    }
}
