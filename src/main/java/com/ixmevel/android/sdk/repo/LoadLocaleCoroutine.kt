/*
 * Loads a translation file through the cache and stores the result under the bundle's cache key.
 */
package com.ixmevel.android.sdk.repo

import com.ixmevel.android.sdk.LocaleBundle
import java.io.File

internal suspend fun loadLocale(
    cache: PhraseDiskCache,
    bundle: LocaleBundle,
    file: File
) {
    cache.store(bundle.cacheKey() to cache.loadFile(file))
}
