/*
 * Supplies ViewModel creation extras lazily, using the given producer or, when it is null, the
 * activity's defaults.
 */
package com.jalbenex.feature.lydiacard.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private val LydiaCardCreationExtrasProvider = { extrasProducer: (() -> CreationExtras)?, activity: ComponentActivity ->
    { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
}
