package com.jalbenex.feature.home

/**
 * Event to trigger the payment confirmation toast.
 */
object SendPaymentConfirmationToastEvent
