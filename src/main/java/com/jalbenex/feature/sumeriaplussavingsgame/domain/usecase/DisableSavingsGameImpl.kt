/*
 * Turns the savings game off by writing false to the local preference and then to the Braze user
 * attribute savings_game_opted_in.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.domain.usecase

import android.content.Context

import com.braze.Braze
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.sumeriaPlusSavingsGameEnabled
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.DisableSavingsGame

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

internal class DisableSavingsGameImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStorePreferenceStorage: DataStorePreferenceStorage
) : DisableSavingsGame() {

    override suspend fun run(params: Unit) {
        dataStorePreferenceStorage.putValue(sumeriaPlusSavingsGameEnabled, false)
        // The preference write comes first; if there is no current Braze user, the attribute is
        // skipped without error.
        Braze.getInstance(context).currentUser?.setCustomUserAttribute("savings_game_opted_in", false)
    }
}
