/*
 * Stateless event object, so every post shares the same single instance.
 */
package com.jalbenex.feature.lydiacard.domain.model.event

object CloseLydiaPayBottomSheetEvent
