/*
 * A payment or ATM limit on a card, parsed by Gson and passed between Android components as a
 * Parcelable. The derived members choose which limit applies and compare current spending against
 * it. toViewItem copies all eight fields into a view model. The parcel constructor must read
 * fields in the same order that writeToParcel writes them.
 */
package com.jalbenex.feature.lydiacard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LydiaCardV2Limit(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: LydiaCardV2LimitType,
    @SerializedName("velocity")
    val velocity: LydiaCardV2LimitVelocity,
    @SerializedName("amountLimit")
    var amountLimit: Int,
    @SerializedName("maxAmount")
    val maxAmount: Int,
    @SerializedName("currentAmount")
    val currentAmount: Int,
    @SerializedName("maxUsage")
    val maxUsage: Int,
    @SerializedName("currentUsage")
    val currentUsage: Int
) : Parcelable {

    /**
     * A zero amountLimit falls back to maxAmount. For example, amountLimit 0 with maxAmount 500
     * gives 500, while amountLimit 300 gives 300.
     */
    val effectiveAmountLimit: Int
        get() {
            return if (amountLimit == 0) {
                maxAmount
            } else {
                amountLimit
            }
        }

    // The limit is reached once the current amount meets the effective limit.
    val isReached: Boolean
        get() = currentAmount >= effectiveAmountLimit

    /**
     * The range is inclusive and includes limits already reached. For example, with an effective
     * limit of 500, this is true from 400 upward.
     */
    fun isNearLimit(): Boolean {
        return currentAmount >= effectiveAmountLimit - 100
    }

    fun toViewItem(): LydiaCardV2LimitViewItem {
        return LydiaCardV2LimitViewItem(
            id = id,
            type = type,
            velocity = velocity,
            amountLimit = amountLimit,
            maxAmount = maxAmount,
            currentAmount = currentAmount,
            maxUsage = maxUsage,
            currentUsage = currentUsage
        )
    }

    /**
     * Enums are read back from their constant names with valueOf. The !! throws if a string is
     * missing.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        type = LydiaCardV2LimitType.valueOf(parcel.readString()!!),
        velocity = LydiaCardV2LimitVelocity.valueOf(parcel.readString()!!),
        amountLimit = parcel.readInt(),
        maxAmount = parcel.readInt(),
        currentAmount = parcel.readInt(),
        maxUsage = parcel.readInt(),
        currentUsage = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type.name)
        parcel.writeString(velocity.name)
        parcel.writeInt(amountLimit)
        parcel.writeInt(maxAmount)
        parcel.writeInt(currentAmount)
        parcel.writeInt(maxUsage)
        parcel.writeInt(currentUsage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LydiaCardV2Limit> {
            override fun createFromParcel(parcel: Parcel): LydiaCardV2Limit {
                return LydiaCardV2Limit(parcel)
            }

            override fun newArray(size: Int): Array<LydiaCardV2Limit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
