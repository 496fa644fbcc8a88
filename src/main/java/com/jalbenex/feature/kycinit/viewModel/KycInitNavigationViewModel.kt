/*
 * Marker interface with no members, implemented by KycInitNavigationViewModelImpl.
 */
package com.jalbenex.feature.kycinit.viewModel

interface KycInitNavigationViewModel
