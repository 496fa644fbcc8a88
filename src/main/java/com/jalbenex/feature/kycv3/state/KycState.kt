package com.jalbenex.feature.kycv3.state

import android.content.Context
import android.content.Intent

/**
 * [KycState] represents a step of the KYC flow and where to go next.
 */
abstract class KycState {

    /**
     * Every step must supply its source string.
     */
    abstract val source: String

    /**
     * Creates a new [android.app.Activity] [Intent] so the user
     * can move on to the next step.
     */
    abstract fun createIntent(context: Context): Intent
}
