package com.jalbenex.feature.home

/**
 * Event to trigger the request confirmation toast.
 */
object SendRequestConfirmationToastEvent
