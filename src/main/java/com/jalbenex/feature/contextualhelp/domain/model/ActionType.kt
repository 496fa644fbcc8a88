/*
 * Maps an article's click-type string to an action kind, falling back to NONE.
 */
package com.jalbenex.feature.contextualhelp.domain.model

import java.util.Locale

enum class ActionType(val action: String) {
    WEBVIEW(action = "webview"),
    VA(action = "VA"),
    APP_SCREEN(action = "app_screen"),
    NONE(action = ""),
    ;

    companion object {
        /**
         * Matching ignores case, so "va" and "Va" both give VA; null or unknown input gives NONE.
         * Locale.ROOT keeps the casing the same whatever the device locale is.
         */
        fun fromAction(value: String?): ActionType =
            value?.let {
                entries.find { entry ->
                    entry.action.uppercase(Locale.ROOT) == value.uppercase(Locale.ROOT)
                } ?: NONE
            } ?: NONE
    }
}
