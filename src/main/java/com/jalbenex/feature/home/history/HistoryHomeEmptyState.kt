/*
 * Maps each home history empty-state variant to a pair of string resources, one for its title and
 * one for its description, which the empty-state adapter sets on its two text views.
 */
package com.jalbenex.feature.home.history

import androidx.annotation.StringRes

import com.jalbenex.core.R

enum class HistoryHomeEmptyState(@StringRes val title: Int, @StringRes val description: Int) {
    HISTORY_HOME_EMPTY_STATE_ONE(R.string.history_home_empty_state_one_title, R.string.history_home_empty_state_one_description),
    HISTORY_HOME_EMPTY_STATE_TWO(R.string.history_home_empty_state_two_title, R.string.history_home_empty_state_two_description),
    HISTORY_HOME_EMPTY_STATE_THREE(R.string.history_home_empty_state_three_title, R.string.history_home_empty_state_three_description),
}
