/*
 * Holds four fixed composable lambdas that draw the empty state and the error state, each with and
 * without an illustration.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable

/**
 * Empty and error state lambdas shared by HistoryListPlaceHolder.
 */
internal object HistoryListPlaceHolderSingletons {
    /**
     * Lambdas 1 and 2 draw the empty state, and 3 and 4 the error state; the odd-numbered ones
     * show the illustration.
     */
    val placeholderLambda1: @Composable () -> Unit = {
        HistoryListEmptyState(showIllustration = true)
    }
    val placeholderLambda2: @Composable () -> Unit = {
        HistoryListEmptyState(showIllustration = false)
    }
    val placeholderLambda3: @Composable () -> Unit = {
        HistoryListErrorState(showIllustration = true)
    }
    val placeholderLambda4: @Composable () -> Unit = {
        HistoryListErrorState(showIllustration = false)
    }
}
