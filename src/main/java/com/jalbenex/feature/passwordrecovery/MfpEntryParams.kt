/*
 * Declares an empty singleton object that has no fields or methods.
 */
package com.jalbenex.feature.passwordrecovery

import androidx.compose.runtime.internal.StabilityInferred

object MfpEntryParams
