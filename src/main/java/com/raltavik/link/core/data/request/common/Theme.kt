package com.raltavik.link.core.data.request.common

/**
 * Theme for the UI.
 */
enum class Theme {
    /**
     * LIGHT and DARK are the only choices, so an exhaustive when must cover both.
     */
    LIGHT,
    DARK
}
