/*
 * Account availability states, each paired with its lowercase string value.
 */
package com.jalbenex.feature.account.model

enum class MinimalAccountInfoStatus(val value: String) {
    DELETED("deleted"),
    AVAILABLE("available"),
    UNDEFINED("undefined"),
}
