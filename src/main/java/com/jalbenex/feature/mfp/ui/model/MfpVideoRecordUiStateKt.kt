/*
 * Returns a copy whose rotation checks have been passed through resolvePending.
 */
package com.jalbenex.feature.mfp.ui.model

import com.jalbenex.feature.mfp.sharedui.model.resolvePending

internal fun MfpVideoRecordUiState.resetRotationChecks() = copy(rotationCheckStates = rotationCheckStates.resolvePending())
