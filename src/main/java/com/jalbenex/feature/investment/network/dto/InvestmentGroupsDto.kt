/*
 * Models a Gson-parsed list of investment groups. Each group carries a localisation-key name, a
 * group identifier, a thumbnail, asset counts and an optional performance. The outer object's
 * equality and hash delegate to the list, so two results match only when they hold equal groups in
 * the same order.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey
import app.strings.O

public class InvestmentGroupsDto {
    @SerializedName("groups")
    var groups: List<GroupDto>? = null

    //region toString
    override fun toString(): String {
        return "${O.a(8805)}$groups)"
    }
    //endregion

    //region hashcode
    override fun hashCode(): Int {
        // A null list hashes to 0, and two instances whose groups are both null compare equal
        // below.
        return groups?.hashCode() ?: 0
    }
    //endregion

    //region equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentGroupsDto) return false

        if (groups != other.groups) return false

        return true
    }
    //endregion

    public class GroupDto {
        /**
         * name, assetGroup and thumbnail are lateinit, so hashCode, equals and toString throw
         * until Gson has filled all three from the payload.
         */
        @SerializedName("name")
        lateinit var name: LocalisationKey
        @SerializedName("asset_group")
        lateinit var assetGroup: String
        @SerializedName("thumbnail")
        lateinit var thumbnail: String

        @SerializedName("total_assets")
        var totalAssets: Int = 0
        @SerializedName("assets_invested")
        var assetsInvested: Int = 0
        @SerializedName("performance")
        var performance: Float? = null

        //region toString
        override fun toString(): String {
            return "${O.a(1688)}$name, groupName=$assetGroup, thumbnail=$thumbnail, totalAsset=$totalAssets, assetInvested=$assetsInvested, performance=$performance)"
        }
        //endregion

        //region hashcode
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + assetGroup.hashCode()
            result = 31 * result + thumbnail.hashCode()
            // The Int counts are added as they are, since an Int is its own hash. For example,
            // with result 5 and totalAssets 3 this step gives 31*5+3=158, and large values wrap
            // around silently.
            result = 31 * result + totalAssets
            result = 31 * result + assetsInvested
            result = 31 * result + (performance?.hashCode() ?: 0)
            return result
        }
        //endregion

        //region equals
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GroupDto) return false

            if (name != other.name) return false
            if (assetGroup != other.assetGroup) return false
            if (thumbnail != other.thumbnail) return false
            if (totalAssets != other.totalAssets) return false
            if (assetsInvested != other.assetsInvested) return false
            // performance is nullable and compared with !=, so two nulls match and a null never
            // equals a number.
            if (performance != other.performance) return false

            return true
        }
        //endregion
    }
}
