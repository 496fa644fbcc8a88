/*
 * Makes every request type an Android Parcelable, passable through Parcels.
 */
package com.raltavik.link.core.data.request

import android.os.Parcelable

interface RequestType : Parcelable
