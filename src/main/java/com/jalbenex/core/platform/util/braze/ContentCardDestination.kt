/*
 * Lists content card destinations, each paired with a raw lowercase string.
 */
package com.jalbenex.core.platform.util.braze

enum class ContentCardDestination(val rawValue: String? = null) {
    NEWS_CENTER("newscenter"),
    DISCOVER("discover"),
    HELP_TAB("helptab"),
    HOME_PAGE_CAROUSEL("homepage"),
    HOME_PAGE_ADS("homepage_ads")
}
