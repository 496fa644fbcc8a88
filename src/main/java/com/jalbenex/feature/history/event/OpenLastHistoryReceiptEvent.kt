/*
 * Stateless event marker; as an object, every reference is the same instance.
 */
package com.jalbenex.feature.history.event

object OpenLastHistoryReceiptEvent
