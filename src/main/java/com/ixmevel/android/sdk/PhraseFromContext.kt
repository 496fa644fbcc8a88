package com.ixmevel.android.sdk

import android.content.Context

/**
 * Obtain an instance of Phrase from a context.
 */
object PhraseFromContext : (Context) -> Phrase {
    /**
     * Exposed as a function value so it can be passed wherever a (Context) -> Phrase is expected.
     */
    override fun invoke(context: Context) = Phrase.from(context)
}
