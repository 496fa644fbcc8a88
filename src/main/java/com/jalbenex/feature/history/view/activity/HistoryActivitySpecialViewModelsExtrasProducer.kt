/*
 * Supplier of CreationExtras for view model creation that chooses between a given producer and the
 * activity's defaults.
 */
package com.jalbenex.feature.history.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The activity's defaults are read only when extrasProducer is null, and only at invoke time.
 */
class HistoryActivitySpecialViewModelsExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * Uses the given extras producer when one is passed. Otherwise it falls back to the activity's
     * default creation extras.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
