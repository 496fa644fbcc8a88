package com.jalbenex.feature.splash.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A non-null result from the producer replaces the activity defaults entirely; nothing is merged.
 */
class SplashActivityCreationExtrasProvider(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity,
) :
    Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is set or it yields null
        return this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
