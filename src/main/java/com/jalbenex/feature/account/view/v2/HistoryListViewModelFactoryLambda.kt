/*
 * Wraps a ComponentActivity so it can be passed where a () -> ViewModelProvider.Factory is
 * expected.
 */
package com.jalbenex.feature.account.view.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory, read again on every call rather than
 * captured once.
 */
public class HistoryListViewModelFactoryLambda(public val activity: ComponentActivity) : () ->
        ViewModelProvider.Factory {
    /**
     * No state beyond the public activity property; each call reads the property afresh.
     */
    public override operator fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
