package com.jalbenex.feature.bonustab

/**
 * An action to be used when the Scratch Card cover is opted out.
 */
object ScratchCardOptOutEvent
