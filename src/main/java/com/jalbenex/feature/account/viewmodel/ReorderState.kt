/*
 * Three reorder states, each fixing two flags: only Reordering sets displaySave, only Saving sets
 * loading, and Idle sets neither.
 */
package com.jalbenex.feature.account.viewmodel

sealed class ReorderState(val loading: Boolean, val displaySave: Boolean) {

    object Idle : ReorderState(loading = false, displaySave = false)

    object Reordering : ReorderState(loading = false, displaySave = true)

    object Saving : ReorderState(loading = true, displaySave = false)
}
