/*
 * Parcelable pairing of a physical card order's infos with its optional design, so both can be
 * passed between Android components.
 */
package com.jalbenex.feature.lydiacard.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.jalbenex.core.models.lydiacard.Design

import kotlinx.parcelize.Parcelize

@Parcelize
class PhysicalCardOrderStatusViewItem(
    val orderInfos: PCardOrderInfos,
    val design: Design?,
) : Parcelable
