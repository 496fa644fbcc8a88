/*
 * Holds the filter, sort and paging values of an asset catalog search. Gson maps each property to
 * the snake_case key in its SerializedName annotation. Equality and hashing cover all eleven
 * properties, so two searches with the same filters and page compare equal and hash alike.
 * toString builds a readable dump whose leading text comes from NativeHelper.
 */
package com.jalbenex.feature.investment.network.dto.assets

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.investment.network.dto.InvestmentTimeRangeDto
import app.strings.NativeHelper

class CatalogSearchDto(
    @SerializedName("period")
    val period: InvestmentTimeRangeDto?,
    @SerializedName("search")
    val search: String?,
    @SerializedName("asset_group")
    val group: String?,
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("collection_id")
    val collectionId: String?,
    @SerializedName("is_favorite")
    val onlyFavorite: Boolean,
    @SerializedName("earn_dividend")
    val earnDividend: Boolean,
    @SerializedName("order")
    val sort: String?,
    @SerializedName("assets")
    val assets: List<String>?,
    @SerializedName("country")
    val country: String?,
) {

    /**
     * Compares every property in declaration order and returns false at the first difference.
     * assets is compared as a list, so the same codes in another order make the searches unequal,
     * and a null list differs from an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogSearchDto) return false

        if (period != other.period) return false
        if (search != other.search) return false
        if (group != other.group) return false
        if (page != other.page) return false
        if (pageSize != other.pageSize) return false
        if (collectionId != other.collectionId) return false
        if (onlyFavorite != other.onlyFavorite) return false
        if (earnDividend != other.earnDividend) return false
        if (sort != other.sort) return false
        if (assets != other.assets) return false
        if (country != other.country) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties contribute 0, and each later field is mixed in by multiplying by 31. Int
        // overflow simply wraps around without error.
        var result = period?.hashCode() ?: 0
        result = 31 * result + (search?.hashCode() ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        // Int fields are added as they are: page 2 with an earlier result of 10 gives 31 * 10 + 2
        // = 312.
        result = 31 * result + page
        result = 31 * result + pageSize
        result = 31 * result + (collectionId?.hashCode() ?: 0)
        // Booleans hash as 1 / 0
        result = 31 * result + (if (onlyFavorite) 1 else 0)
        result = 31 * result + (if (earnDividend) 1 else 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (assets?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        return result
    }

    /**
     * The leading text comes from NativeHelper.getString with a fixed key. Each remaining property
     * follows as name=value, and the string closes with a parenthesis.
     */
    override fun toString(): String {
        return NativeHelper.getString(25357) + "$period, " +
                "search=$search, " +
                "group=$group, " +
                "page=$page, " +
                "pageSize=$pageSize, " +
                "collectionId=$collectionId, " +
                "onlyFavorite=$onlyFavorite, " +
                "earnDividend=$earnDividend, " +
                "sort=$sort, " +
                "assets=$assets, " +
                "country=$country)"
    }
}
