/*
 * Contract for any object that exposes a MeansType through its meansType property.
 */
package com.jalbenex.core.models.usingmean

interface UsingMean {
    val meansType: MeansType
}
