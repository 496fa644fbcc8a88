/*
 * Two outcomes of a sync; Phrase.updateTranslations only ever calls onFailure.
 */
package com.ixmevel.android.sdk

/** Outcome of [Phrase.updateTranslations]. */
interface TranslationsSyncCallback {
    /** The sync ended; [translationsChanged] tells whether new translations were stored. */
    fun onSuccess(translationsChanged: Boolean)

    fun onFailure()
}
