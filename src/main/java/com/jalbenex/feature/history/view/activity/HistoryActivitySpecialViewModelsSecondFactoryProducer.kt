/*
 * Second supplier of the activity's default ViewModelProvider.Factory, behaving exactly like
 * HistoryActivitySpecialViewModelsFactoryProducer.
 */
package com.jalbenex.feature.history.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Like the first factory supplier, returns the activity's default factory at call time.
 */
class HistoryActivitySpecialViewModelsSecondFactoryProducer(val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Both suppliers read the same activity property, so they return whatever factory it holds at
     * that moment.
     */
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
