/*
 * Wraps a ComponentActivity so it can be passed where a () -> ViewModelStore is expected.
 */
package com.jalbenex.feature.account.view.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Hands back the activity's own store, so view models made with it live as long as the activity.
 */
public class HistoryListViewModelStoreLambda(public val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * The activity is exposed as a public property.
     */
    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
