/*
 * Contract for optionally wrapping an AppCompatDelegate for debugging, with a static slot that
 * stays null until assigned.
 */
package com.jalbenex.feature.debug.api

import androidx.appcompat.app.AppCompatDelegate

interface DebugAppCompatDelegateProvider {
    fun wrapDelegate(delegate: AppCompatDelegate): AppCompatDelegate

    fun isEnabled(): Boolean

    companion object {
        var provider: DebugAppCompatDelegateProvider? = null
    }
}
