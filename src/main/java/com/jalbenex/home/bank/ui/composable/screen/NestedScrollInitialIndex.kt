/*
 * Wraps an int state as a function returning initialIndex applied to it.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableIntState

private class NestedScrollInitialIndex(
    private val indexState: MutableIntState
) : () -> Int {
    override fun invoke(): Int = initialIndex(indexState)
}
