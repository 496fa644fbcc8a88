/*
 * Builds fixed sample Rewind content and Success UI states from it. sampleRewind fills both the
 * primary and shared stat lists, while emptyRewind holds one primary row and no shared rows.
 * sampleSuccess and emptySuccess wrap these with the same user name, so the two states differ only
 * in their Rewind content.
 */
package com.jalbenex.feature.analysis.ui.composable

import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.analysis.ui.model.Rewind
import com.jalbenex.feature.analysis.ui.model.RewindUiState
import app.strings.NativeHelper

/**
 * The key string is produced once, when this file's top-level values are initialised, by calling
 * NativeHelper.decode with a numeric argument. Each sample row that uses it wraps this same string
 * in a new LocalisationKey.
 */
private val defaultKey = NativeHelper.decode(19489)

/**
 * The nine primary rows interleave five defaultKey rows, each with two vars, and four empty-state
 * rows with no vars. The five shared rows all carry the same sectionHeader and alternate between
 * the same two kinds, so hasSharedStatItems is true here.
 */
val sampleRewind =
    Rewind(
        statListItems =
            listOf(
                Rewind.RewindSectionItem(key = LocalisationKey(defaultKey), vars = listOf("Alex M", "74")),
                Rewind.RewindSectionItem(key = LocalisationKey("analyse_rewind_lcard_biggest_spend_empty"), vars = listOf()),
                Rewind.RewindSectionItem(key = LocalisationKey(defaultKey), vars = listOf("Alex M", "74")),
                Rewind.RewindSectionItem(key = LocalisationKey("analyse_rewind_lcard_biggest_spend_empty"), vars = listOf()),
                Rewind.RewindSectionItem(key = LocalisationKey(defaultKey), vars = listOf("Alex M", "74")),
                Rewind.RewindSectionItem(key = LocalisationKey(defaultKey), vars = listOf("Alex M", "74")),
                Rewind.RewindSectionItem(key = LocalisationKey("analyse_rewind_lcard_biggest_spend_empty"), vars = listOf()),
                Rewind.RewindSectionItem(key = LocalisationKey(defaultKey), vars = listOf("Alex M", "74")),
                Rewind.RewindSectionItem(key = LocalisationKey("analyse_rewind_lcard_biggest_spend_empty"), vars = listOf()),
            ),
        sharedStatListItems =
            listOf(
                Rewind.RewindSectionItem(
                    sectionHeader = LocalisationKey("analyse_rewind_secondary_cta"),
                    key = LocalisationKey(defaultKey),
                    vars = listOf("Alex M", "74"),
                ),
                Rewind.RewindSectionItem(
                    sectionHeader = LocalisationKey("analyse_rewind_secondary_cta"),
                    key = LocalisationKey("analyse_rewind_lcard_biggest_spend_empty"),
                    vars = listOf(),
                ),
                Rewind.RewindSectionItem(
                    sectionHeader = LocalisationKey("analyse_rewind_secondary_cta"),
                    key = LocalisationKey(defaultKey),
                    vars = listOf("Alex M", "74"),
                ),
                Rewind.RewindSectionItem(
                    sectionHeader = LocalisationKey("analyse_rewind_secondary_cta"),
                    key = LocalisationKey("analyse_rewind_lcard_biggest_spend_empty"),
                    vars = listOf(),
                ),
                Rewind.RewindSectionItem(
                    sectionHeader = LocalisationKey("analyse_rewind_secondary_cta"),
                    key = LocalisationKey(defaultKey),
                    vars = listOf("Alex M", "74"),
                ),
            ),
    )

/**
 * Its shared list is empty, so hasSharedStatItems is false. The single primary row has no vars to
 * fill in.
 */
val emptyRewind =
    Rewind(
        statListItems =
            listOf(
                Rewind.RewindSectionItem(key = LocalisationKey("analyse_rewind_no_p2p_no_lcard_user"), vars = listOf()),
            ),
        sharedStatListItems = emptyList(),
    )

val sampleSuccess =
    RewindUiState.Success(
        userName = "John",
        rewind = sampleRewind,
    )
val emptySuccess = RewindUiState.Success(userName = "John", rewind = emptyRewind)
