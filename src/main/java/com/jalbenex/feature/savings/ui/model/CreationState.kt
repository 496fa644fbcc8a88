/*
 * Lists the states of creation: loading, success, or one of four distinct error kinds.
 */
package com.jalbenex.feature.savings.ui.model

enum class CreationState {
    Loading,
    Success,
    MissingInfoError,
    WaitListError,
    WithdrawError,
    Error,
}
