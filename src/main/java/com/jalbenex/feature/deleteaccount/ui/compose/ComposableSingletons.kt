/*
 * Builds three fixed composable lambdas, each calling DeleteAccountInitScreen with one preset
 * state (Idle, Loading or Error) and do-nothing callbacks. Each lambda is created once, on first
 * access to its object, and can then be invoked from any composition.
 */
package com.jalbenex.feature.deleteaccount.ui.compose

import androidx.compose.runtime.Composable
import com.jalbenex.feature.deleteaccount.ui.viewmodel.DeleteAccountInitActivityViewModel

/**
 * As object members, the lambdas are built once and reused, not recreated per call.
 */
internal object ComposableSingletons {

    /**
     * Holds the composable lambdas rendering DeleteAccountInitScreen in each of its states.
     */
    internal object DeleteAccountInitScreenKt {

        /**
         * Every callback is empty, and the two-argument request callback ignores both arguments,
         * so user actions in this rendering change nothing.
         */
        internal val idleStateLambda: @Composable () -> Unit =
            @Composable { DeleteAccountInitScreen(
                state = DeleteAccountInitActivityViewModel.DeleteAccountInitActivityState.Idle,
                onOpenHelp = {},
                onCancel = {},
                onCreateDeleteAccountRequest = { _ ,_ -> },
                onBackClick = {},
            ) }

        /**
         * Matches the idle lambda except for the Loading state.
         */
        internal val loadingStateLambda: @Composable () -> Unit =
            @Composable { DeleteAccountInitScreen(
                state = DeleteAccountInitActivityViewModel.DeleteAccountInitActivityState.Loading,
                onOpenHelp = {},
                onCancel = {},
                onCreateDeleteAccountRequest = { _ ,_ -> },
                onBackClick = {},
            ) }

        /**
         * The Error state wraps a new Throwable with no message or cause.
         */
        internal val errorStateLambda: @Composable () -> Unit =
            @Composable { DeleteAccountInitScreen(
                state = DeleteAccountInitActivityViewModel.DeleteAccountInitActivityState.Error(Throwable()),
                onOpenHelp = {},
                onCancel = {},
                onCreateDeleteAccountRequest = { _ ,_ -> },
                onBackClick = {},
            ) }

    }

}
