/*
 * Marks history filter types and requires them to be Parcelable.
 */
package com.jalbenex.feature.history.model.filters

import android.os.Parcelable

interface HistoryFilter : Parcelable
