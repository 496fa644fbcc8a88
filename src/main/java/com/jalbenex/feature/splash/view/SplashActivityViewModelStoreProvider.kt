/*
 * Returns the activity's ViewModelStore on each invoke, so view models resolved through it are
 * kept in the activity's own store.
 */
package com.jalbenex.feature.splash.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SplashActivityViewModelStoreProvider(val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
