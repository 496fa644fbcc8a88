/*
 * Marker type for subscription tracking reasons; every implementation must be Parcelable.
 */
package com.jalbenex.feature.lydiaoffer.tracking

import android.os.Parcelable

interface LydiaOfferTrackerReason :
	Parcelable
