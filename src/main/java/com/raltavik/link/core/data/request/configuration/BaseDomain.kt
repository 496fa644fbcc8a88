package com.raltavik.link.core.data.request.configuration

import app.strings.NativeHelper

/**
 * Tink API domain used by Link.
 */
sealed class BaseDomain(val url: String?) {
    /**
     * Represents the EU domain used by the API.
     */
    object EU : BaseDomain(NativeHelper.getString(13402))

    /**
     * Represents a custom domain used by the API.
     */
    class Custom protected constructor() : BaseDomain(null)
}
