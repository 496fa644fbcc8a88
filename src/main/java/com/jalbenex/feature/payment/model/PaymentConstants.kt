/*
 * Empty singleton object that declares no constants or members.
 */
package com.jalbenex.feature.payment.model

import androidx.compose.runtime.internal.StabilityInferred

object PaymentConstants
