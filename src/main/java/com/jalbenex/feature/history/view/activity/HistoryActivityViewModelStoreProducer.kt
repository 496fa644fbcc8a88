/*
 * Supplies the activity's own ViewModelStore on each invoke, so view models obtained through it
 * share that activity's store and its lifetime.
 */
package com.jalbenex.feature.history.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class HistoryActivityViewModelStoreProducer(val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
