/*
 * Carries a business account check request through a Parcel. writeToParcel writes the fields in a
 * fixed order, and createFromParcel must read them back in exactly that order. The segment list is
 * stored as a count followed by FinancialServicesSegment names, and it comes back through valueOf.
 */
package com.raltavik.link.core.data.request.businessAccountCheck

import android.os.Parcel
import android.os.Parcelable

import com.raltavik.link.core.data.request.RequestType
import com.raltavik.link.core.data.request.transactions.FinancialServicesSegment

import java.util.Locale

internal data class BusinessAccountCheckCreateReport(
	val market: String,
	val locale: Locale,
	val sessionId: String,
	val inputProvider: String,
	val inputUsername: String,
	val financialServicesSegments: List<FinancialServicesSegment>,
	val financialInstitutionId: String
) : RequestType {
	override fun writeToParcel(out: Parcel, flags: Int) {
		// let exposes the Parcel as it, so the segment lambda names its own parameter segment to
		// keep it pointing at the Parcel.
		out.let {
			it.writeString(market)
			it.writeSerializable(locale)
			it.writeString(sessionId)
			it.writeString(inputProvider)
			it.writeString(inputUsername)
			it.writeInt(financialServicesSegments.size)
			financialServicesSegments.forEach { segment -> it.writeString(segment.name) }
			it.writeString(financialInstitutionId)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BusinessAccountCheckCreateReport> {
		override fun createFromParcel(parcel: Parcel): BusinessAccountCheckCreateReport {
			val market = parcel.readString()!!
			// The cast throws ClassCastException if the serialized value is not a Locale.
			val locale = parcel.readSerializable() as Locale
			val sessionId = parcel.readString()!!
			val inputProvider = parcel.readString()!!
			val inputUsername = parcel.readString()!!
			// The strings are collected first and converted afterwards, so a null or unknown name
			// fails in the second map. For example, a count of 0 reads no strings and gives an
			// empty list.
			val financialServicesSegments = (0 until parcel.readInt()).map { parcel.readString() }
					.map { FinancialServicesSegment.valueOf(it!!) }
			val financialInstitutionId = parcel.readString()!!
			return BusinessAccountCheckCreateReport(
					market,
					locale,
					sessionId,
					inputProvider,
					inputUsername,
					financialServicesSegments,
					financialInstitutionId
			)
		}

		override fun newArray(size: Int): Array<BusinessAccountCheckCreateReport?> {
			return arrayOfNulls(size)
		}
	}
}
