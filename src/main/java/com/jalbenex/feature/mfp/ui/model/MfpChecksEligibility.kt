package com.jalbenex.feature.mfp.ui.model

/**
 * MFP checks eligibility.
 */
public enum class MfpChecksEligibility {
    /**
     * There are three states, not a boolean, so NONE stands apart from DISABLED.
     */
    NONE,
    DISABLED,
    ENABLED,
}
