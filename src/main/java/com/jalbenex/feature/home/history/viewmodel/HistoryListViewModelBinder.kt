/*
 * Hilt-injected view model that adds BaseViewModel behaviour and uses Kotlin delegation to forward
 * every HistoryListViewModel member to the injected implementation.
 */
package com.jalbenex.feature.home.history.viewmodel

import com.jalbenex.core.platform.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class HistoryListViewModelBinder @Inject constructor(
    private val historyViewModel: HistoryListViewModel,
) : BaseViewModel(), HistoryListViewModel by historyViewModel
