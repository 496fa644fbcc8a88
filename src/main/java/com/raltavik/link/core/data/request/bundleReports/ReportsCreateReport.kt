/*
 * Holds the inputs for a bundled reports request, and CREATOR reads them back from a Parcel in the
 * order writeToParcel wrote them. Both lists are stored as a size followed by enum names, and the
 * dialog type as its name, so each value comes back through valueOf.
 */
package com.raltavik.link.core.data.request.bundleReports

import android.os.Parcel
import android.os.Parcelable

import com.raltavik.link.core.data.request.RequestType

internal data class ReportsCreateReport(
	val reportTypes: List<ReportType>,
	val refreshableItems: List<ReportsRefreshableItem>,
	val accountDialogType: AccountDialogType,
	val inputProvider: String
) : RequestType, Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.run {
			writeInt(reportTypes.size)
			reportTypes.forEach { writeString(it.name) }
			writeInt(refreshableItems.size)
			refreshableItems.forEach { writeString(it.name) }
			writeString(accountDialogType.name)
			writeString(inputProvider)
		}
	}

	companion object CREATOR : Parcelable.Creator<ReportsCreateReport> {
		override fun createFromParcel(parcel: Parcel): ReportsCreateReport {
			// Each map reads its count and then exactly that many strings before the next read
			// starts. Because of this, the list order here must match writeToParcel.
			val reportTypes = (0 until parcel.readInt()).map { ReportType.valueOf(parcel.readString()!!) }
			val refreshableItems = (0 until parcel.readInt()).map { ReportsRefreshableItem.valueOf(parcel.readString()!!) }
			// Kotlin evaluates arguments left to right, so the dialog type is read before
			// inputProvider, as they were written.
			return ReportsCreateReport(
					reportTypes,
					refreshableItems,
					AccountDialogType.valueOf(parcel.readString()!!),
					parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<ReportsCreateReport?> {
			return arrayOfNulls(size)
		}
	}
}
