/*
 * Closed set of sources that a scheme request can come from.
 */
package com.jalbenex.feature.deeplink.api

sealed class SchemeOrigin {
    data object Unknown : SchemeOrigin()
    data object HelpBot : SchemeOrigin()
}
