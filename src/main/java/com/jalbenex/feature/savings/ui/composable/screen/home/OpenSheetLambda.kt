/*
 * A zero-argument callable that, on each invocation, calls setFlagBoolean with true on the dialog
 * visibility state it was given.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import androidx.compose.runtime.MutableState

internal class OpenSheetLambda(
    private val dialogVisibleState: MutableState<Boolean>
) : () -> Unit {
        fun openSheet() {
            dialogVisibleState.setFlagBoolean(flag = true)
        }

        override fun invoke() {
            openSheet()
        }
    }
