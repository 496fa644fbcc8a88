package com.jalbenex.feature.account.view.screen.createsubaccount

// Default content type for lazy list items: always null.
object NullContentType : (Any?) -> Nothing? {
    /**
     * The item is ignored, so every item gets the same null type.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
