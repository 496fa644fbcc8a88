/*
 * Wraps the injected PayWallViewModel as a Hilt-managed BaseViewModel, forwarding every
 * PayWallViewModel member to that instance through class delegation.
 */
package com.jalbenex.feature.paywall.ui.viewmodel

import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.paywall.PayWallViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PayWallViewModelImpl @Inject constructor(
    private val payWallViewModel: PayWallViewModel,
) : BaseViewModel(), PayWallViewModel by payWallViewModel
