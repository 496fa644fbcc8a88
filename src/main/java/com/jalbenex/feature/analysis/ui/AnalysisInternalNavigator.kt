/*
 * Starts the rewind recap screen and hands it the rewind section items as an intent extra.
 */
package com.jalbenex.feature.analysis.ui

import android.app.Activity
import com.jalbenex.feature.analysis.ui.activity.RewindRecapActivity
import com.jalbenex.feature.analysis.ui.model.Rewind
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.startActivity

@Singleton
class AnalysisInternalNavigator @Inject constructor() {

    fun openRewindRecap(activity: Activity, rewindSectionItems: List<Rewind.RewindSectionItem>) {
        // RewindRecapActivity must read the list back under this exact key. Anko's extras mapping
        // puts the list into the intent.
        activity.startActivity<RewindRecapActivity>("PARAMS_REWIND_SECTION_ITEMS" to rewindSectionItems)
    }

    companion object {

    }
}
