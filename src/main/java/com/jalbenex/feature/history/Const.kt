/*
 * Declares an empty singleton object that has no members.
 */
package com.jalbenex.feature.history

import androidx.compose.runtime.internal.StabilityInferred

object Const
