/*
 * Declares an empty marker interface and the four check-auth methods offered once any of them is
 * available.
 */
package com.jalbenex.feature.kycinit.viewModel

import com.jalbenex.core.models.checkauth.CheckAuthMethod

interface KycInitAuthCheckViewModel

val defaultAllowedMethods =
    listOf(CheckAuthMethod.PINCODE, CheckAuthMethod.PASSWORD, CheckAuthMethod.BIOMETRIC_FINGERPRINT, CheckAuthMethod.BIOMETRIC_FACE)
