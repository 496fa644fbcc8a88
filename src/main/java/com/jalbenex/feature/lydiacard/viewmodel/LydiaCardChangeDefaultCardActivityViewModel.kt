/*
 * Backs the screen for picking the default card. On creation it sets the customisation checkpoint
 * preference. It streams the user's current default card from the observe use case. When the user
 * picks a card, it passes that card's id to the set use case.
 */
package com.jalbenex.feature.lydiacard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.checkpointCustomisationDone
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveUserDefaultCard
import com.jalbenex.feature.lydiacard.usecase.SetUserDefaultCard
import com.jalbenex.feature.profile.ProfileTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
internal class LydiaCardChangeDefaultCardActivityViewModel @Inject constructor(
    observeUserDefaultCard: ObserveUserDefaultCard,
    private val setUserDefaultCard: SetUserDefaultCard,
    private val profileTracker: ProfileTracker,
    dataStorePreferenceStorage: DataStorePreferenceStorage,
) : ViewModel() {

    init {
        viewModelScope.launch {
            // The value is read first and written only when it is still false, so later launches
            // of the screen do not rewrite it.
            if (dataStorePreferenceStorage.getValue(checkpointCustomisationDone, false).not()) {
                dataStorePreferenceStorage.putValue(checkpointCustomisationDone, true)
            }
        }
    }

    val defaultCardOptionalFlow: Flow<Optional<LydiaCardV2>> =
        observeUserDefaultCard.asFlow(Unit, viewModelScope)

    /**
     * Guava's Optional.get throws when no value is present, so this flow expects a default card to
     * always exist; collectors that must handle no card should use defaultCardOptionalFlow.
     */
    val defaultCardFlow: Flow<LydiaCardV2> = defaultCardOptionalFlow.map { it.get() }

    /**
     * Only the card id reaches the use case, and every call also records an edit click with the
     * profile tracker.
     */
    fun changeDefaultCard(lydiaCardV2: LydiaCardV2) {
        setUserDefaultCard.launch(lydiaCardV2.id)
        profileTracker.trackEditClicked()
    }

}
