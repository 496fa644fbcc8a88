/*
 * Carries a Gson-parsed breakdown of investment value at two levels: one list of per-asset entries
 * and one list of per-group entries. Asset entries name their group through the assetGroup string.
 * Group entries hold it in groupName, which is read from the "group" key. The classes themselves
 * do not join the two lists. Equality and hashing at every level go field by field, and list order
 * matters.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

public class InvestmentGroupsPerformancesDto {
    @SerializedName("assets")
    lateinit var assets: List<AssetDto>
    @SerializedName("groups")
    lateinit var groups: List<GroupsDto>

    //region toString
    override fun toString(): String {
        return "${O.a(15429)}$assets, groups=$groups)"
    }
    //endregion

    //region hashcode
    override fun hashCode(): Int {
        // Both lists are lateinit, so hashing or comparing an instance whose payload lacked
        // "assets" or "groups" throws instead of treating the list as empty.
        var result = assets.hashCode()
        result = 31 * result + groups.hashCode()
        return result
    }
    //endregion

    //region equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentGroupsPerformancesDto) return false

        if (assets != other.assets) return false
        if (groups != other.groups) return false

        return true
    }
    //endregion

    public class GroupsDto {
        @SerializedName("distribution")
        var distribution: Float = 0.0f
        @SerializedName("fiat_balance")
        var fiatBalance: Float = 0.0f
        /**
         * groupName is bound to the JSON key "group", so the property can be renamed without
         * affecting parsing, but changing the annotation string changes which key is read.
         */
        @SerializedName("group")
        lateinit var groupName: String

        //region toString
        override fun toString(): String {
            return "${O.a(12495)}$distribution, fiatBalance=$fiatBalance, groupName=$groupName)"
        }
        //endregion

        //region hashcode
        override fun hashCode(): Int {
            // distribution 0.0f and fiatBalance 0.0f both hash to 0, so for such a group the
            // result after this step stays 0. The final value is then just groupName's string
            // hash.
            var result = distribution.hashCode()
            result = 31 * result + fiatBalance.hashCode()
            result = 31 * result + groupName.hashCode()
            return result
        }
        //endregion

        //region equals
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GroupsDto) return false

            if (distribution.compareTo(other.distribution) != 0) return false
            if (fiatBalance.compareTo(other.fiatBalance) != 0) return false
            if (groupName != other.groupName) return false

            return true
        }
        //endregion
    }

    /**
     * Describes one asset within a group: its assetId, its group as an assetGroup string, its fiat
     * balance, invested amount, optional performance and absolute profit.
     */
    public class AssetDto {
        @SerializedName("asset_group")
        lateinit var assetGroup: String
        @SerializedName("asset_id")
        lateinit var assetId: String
        @SerializedName("fiat_balance")
        var fiatBalance: Float = 0.0f
        @SerializedName("invested_amount")
        var investedAmount: Float = 0.0f
        @SerializedName("performance")
        var performance: Float? = null
        @SerializedName("absolute_profit_amount")
        var absoluteProfitAmount: Float = 0.0f

        //region toString
        override fun toString(): String {
            return "${O.a(15805)}$assetGroup, assetId=$assetId, fiatBalance=$fiatBalance, investedAmount=$investedAmount, performance=$performance, absoluteProfitAmount=$absoluteProfitAmount)"
        }
        //endregion

        //region hashcode
        override fun hashCode(): Int {
            var result = assetGroup.hashCode()
            result = 31 * result + assetId.hashCode()
            result = 31 * result + fiatBalance.hashCode()
            result = 31 * result + investedAmount.hashCode()
            result = 31 * result + (performance?.hashCode() ?: 0)
            result = 31 * result + absoluteProfitAmount.hashCode()
            return result
        }
        //endregion

        //region equals
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AssetDto) return false

            if (assetGroup != other.assetGroup) return false
            if (assetId != other.assetId) return false
            if (fiatBalance.compareTo(other.fiatBalance) != 0) return false
            if (investedAmount.compareTo(other.investedAmount) != 0) return false
            // performance is the only nullable field here, so it uses != while the non-null floats
            // use compareTo. A missing "performance" key leaves it null.
            if (performance != other.performance) return false
            if (absoluteProfitAmount.compareTo(other.absoluteProfitAmount) != 0) return false

            return true
        }
        //endregion
    }
}
