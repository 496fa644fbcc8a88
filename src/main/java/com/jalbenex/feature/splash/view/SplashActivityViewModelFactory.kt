/*
 * Supplies the activity's defaultViewModelProviderFactory when called. The factory is read at
 * invoke time, so the caller gets whatever the activity provides at that moment.
 */
package com.jalbenex.feature.splash.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SplashActivityViewModelFactory(val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
