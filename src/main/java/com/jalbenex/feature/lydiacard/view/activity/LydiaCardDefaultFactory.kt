/*
 * Defers reading the activity's default ViewModel provider factory until invocation.
 */
package com.jalbenex.feature.lydiacard.view.activity

import androidx.activity.ComponentActivity

private val LydiaCardDefaultFactory = { activity: ComponentActivity -> { activity.defaultViewModelProviderFactory } }
