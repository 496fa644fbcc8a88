/*
 * Plain enumeration of three states carrying no data.
 */
package com.jalbenex.feature.cookies.api.domain.model

enum class CookieState {
    UNKNOWN,
    VALID,
    UPDATE_REQUIRED
}
