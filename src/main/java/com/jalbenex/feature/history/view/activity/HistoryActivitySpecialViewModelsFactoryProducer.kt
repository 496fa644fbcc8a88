/*
 * Supplier that gives view model creation the activity's default ViewModelProvider.Factory.
 */
package com.jalbenex.feature.history.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the activity's default view model factory, read at call time.
 */
class HistoryActivitySpecialViewModelsFactoryProducer(val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Holds nothing but the activity, so one instance can serve every lookup.
     */
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
