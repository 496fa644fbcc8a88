/*
 * Composable navigation-destination content that always shows the send-documents screen, ignoring
 * the back stack entry it receives.
 */
package com.jalbenex.feature.myloans

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalbenex.feature.myloans.view.completedocuments.MyLoansSendDocumentsScreen

internal val animatedContentLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MyLoansSendDocumentsScreen()
}
