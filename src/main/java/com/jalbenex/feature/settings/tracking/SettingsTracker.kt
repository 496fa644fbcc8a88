/*
 * Declares an application-wide Hilt singleton that holds the application context and has no
 * members.
 */
package com.jalbenex.feature.settings.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsTracker @Inject constructor(@ApplicationContext private val context: Context)
