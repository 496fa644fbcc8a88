/*
 * Hilt-injected view model that takes every LydiaOfferViewModel member from the injected instance
 * through Kotlin class delegation and adds no state of its own.
 */
package com.jalbenex.feature.recurringtransaction.viewmodel

import androidx.lifecycle.ViewModel

import com.jalbenex.feature.lydiaoffer.viewmodel.LydiaOfferViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ProgramsActivityViewModel @Inject constructor(
    lydiaOfferViewModel : LydiaOfferViewModel
)  : ViewModel(), LydiaOfferViewModel by lydiaOfferViewModel
