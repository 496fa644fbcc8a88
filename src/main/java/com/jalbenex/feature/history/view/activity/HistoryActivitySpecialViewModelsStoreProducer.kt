/*
 * Supplier of the ViewModelStore where view models created for the activity are kept.
 */
package com.jalbenex.feature.history.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's own store, so view models are scoped to this activity.
 */
class HistoryActivitySpecialViewModelsStoreProducer(val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Holds no store of its own; the activity property is read on each call.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
