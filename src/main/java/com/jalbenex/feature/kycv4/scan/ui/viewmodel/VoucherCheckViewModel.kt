package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * ViewModel de l'écran de vérification du document (voucher).
 *
 * Toute la gestion de l'état KYC est déléguée au KycSharedViewModel.
 */
@HiltViewModel
class VoucherCheckViewModel @Inject constructor(
    private val sharedViewModel: KycSharedViewModel
) : BaseViewModel(), KycCommonViewModel by sharedViewModel {
}
