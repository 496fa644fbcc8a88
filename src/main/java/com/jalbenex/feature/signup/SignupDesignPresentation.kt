package com.jalbenex.feature.signup

/**
 * Represents the different designs for the signup process.
 */
enum class SignupDesignPresentation {
    /**
     * Passed to navigateToSignupDesign to choose which design is shown.
     */
    FAST_PRESENTATION,

    WHERE_TO_CONTACT_YOU
}
