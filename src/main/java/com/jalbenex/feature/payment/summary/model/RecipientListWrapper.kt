/*
 * Parcelable holder, via @Parcelize, for a recipient list plus whether it came from a long click.
 */
package com.jalbenex.feature.payment.summary.model

import android.os.Parcelable

import com.jalbenex.feature.payment.model.recipient.Recipient

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecipientListWrapper(
    val recipients: List<Recipient>,
    val fromLongClick: Boolean,
) : Parcelable
