/*
 * Marker interface with no members, implemented by InstantLoanParametersViewModelImpl.
 */
package com.jalbenex.feature.instantloan.ui.viewmodel

interface InstantLoanParametersViewModel
