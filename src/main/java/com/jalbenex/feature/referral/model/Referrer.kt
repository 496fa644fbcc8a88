/*
 * Nullable referrer name and image, each defaulting to null; the empty companion lets extensions
 * attach to it.
 */
package com.jalbenex.feature.referral.model

data class Referrer(
    val firstName: String? = null,
    val lastName: String? = null,
    val imageUrl: String? = null
) {
    companion object
}
