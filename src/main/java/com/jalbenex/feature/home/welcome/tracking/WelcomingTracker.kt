/*
 * Singleton that builds a WelcomingOnBoardingStartFreeVersionEvent for a choice and tracks it with
 * the application context, so callers need no Context of their own.
 */
package com.jalbenex.feature.home.welcome.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WelcomingTracker @Inject constructor(@ApplicationContext private val context: Context) {

    fun trackChoice(choice: WelcomingOnBoardingStartFreeVersionEvent.WelcomingOnBoardingChoice) {
        WelcomingOnBoardingStartFreeVersionEvent(choice).track(context)
    }
}
