/*
 * Shows a Compose screen for editing history filters and returns the chosen filters to the caller
 * as an OK result. Three intent extras (the current filters, the available cards and the earliest
 * date) are read lazily on first use inside setContent, each falling back to a default when absent
 * or of the wrong type. Back closes without a result. A filter change finishes with the new
 * filters stored under the key O.a(25390).
 */
package com.jalbenex.feature.history.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.view.composable.HistoryFiltersScreen
import com.jalbenex.feature.history.view.model.HistoryFiltersUIState
import app.strings.O
import java.io.Serializable
import org.joda.time.LocalDateTime

class HistoryFilterActivity : BaseActivity() {

    /**
     * On API 33 and above the typed getter is used; below it a safe cast is used, so a wrong type
     * becomes null and then the empty HistoryFilters().
     */
    private val initialFilters: HistoryFilters by lazy {
        val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(HISTORY_FILTERS_PARAM, HistoryFilters::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(HISTORY_FILTERS_PARAM) as? HistoryFilters
        }
        filter ?: HistoryFilters()
    }

    /**
     * A missing cards extra yields an empty list rather than null.
     */
    private val lydiaCards: List<LydiaCardV2> by lazy {
        val cards = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(LYDIA_CARDS, Any::class.java as Class<Serializable>)
        } else {
            intent.getSerializableExtra(LYDIA_CARDS)
        }
        (cards as List<LydiaCardV2>?) ?: emptyList()
    }

    /**
     * A missing minimum date falls back to the current time in the default zone.
     */
    private val minDate: LocalDateTime by lazy {
        val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(MIN_DATE, LocalDateTime::class.java)
        } else {
            intent.getSerializableExtra(MIN_DATE) as? LocalDateTime
        }
        date ?: nowInDefaultZone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val uiState = HistoryFiltersUIState(
                historyFilters = initialFilters,
                mainAccountCreationDate = minDate,
                allLydiaCards = lydiaCards
            )
            HistoryFiltersScreen(
                historyFiltersUIState = uiState,
                onBackPressed = ::finish,
                onFilterChanges = ::handleFinish
            )
        }
    }

    /**
     * Called by the screen with the edited filters; packs them into a fresh result intent and
     * hands it to finishWithResultOk.
     */
    private fun handleFinish(newHistoryFilters: HistoryFilters) {
        finishWithResultOk(
            resultIntent = Intent().putExtra(O.a(25390), newHistoryFilters)
        )
    }
}
