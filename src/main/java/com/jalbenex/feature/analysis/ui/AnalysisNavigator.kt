/*
 * Declares the two entry points that open the analysis and rewind screens from a caller's
 * activity.
 */
package com.jalbenex.feature.analysis.ui

import android.app.Activity

interface AnalysisNavigator {
    fun openAnalysis(activity: Activity)
    fun openRewind(activity: Activity)
}
