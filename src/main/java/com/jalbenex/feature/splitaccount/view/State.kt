/*
 * Four view states: idle, in progress, validated and failed.
 */
package com.jalbenex.feature.splitaccount.view

enum class State {
    IDLE,
    PROGRESS,
    VALIDATED,
    FAILED
}
