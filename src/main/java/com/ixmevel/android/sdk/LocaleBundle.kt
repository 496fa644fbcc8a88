/*
 * Derives a file-safe cache name and a log label from a bundle's three fields. For example,
 * "dist", fr-FR and "1.2 beta" give the key dist_fr-FR_1.2_beta, and a null version leaves a
 * trailing underscore.
 */
package com.ixmevel.android.sdk

import java.util.Locale

/** The translations of one [locale] of a distribution, as cached on disk for one app version. */
data class LocaleBundle(
    val distributionId: String,
    val locale: Locale,
    val appVersion: String? = null,
) {
    /** Name of this bundle in the disk cache; only file-name-safe characters are kept. */
    fun cacheKey(): String =
        listOf(distributionId, locale.toLanguageTag(), appVersion.orEmpty())
            .joinToString("_")
            .replace(Regex("[^A-Za-z0-9._-]"), "_")

    /**
     * With no app version, trim removes the trailing space the template leaves.
     */
    fun toLogString(): String = "$distributionId ${locale.toLanguageTag()} ${appVersion.orEmpty()}".trim()
}
