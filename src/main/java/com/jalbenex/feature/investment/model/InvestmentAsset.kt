/*
 * Models an investment asset in three shapes behind one abstract base: a catalog entry, a held
 * position that wraps a catalog entry and adds the position's figures, and an asset of a followed
 * member that knows its share count but no price, country or trade flags. The companion turns
 * network DTOs into each shape, reading the group string through Type.fromValue. Derived getters
 * read only the abstract properties, so they behave alike for every shape. A position shares its
 * wrapped catalog entry, favourite flag included; its total value and performance can be refreshed
 * in place or rebuilt from group figures.
 */
package com.jalbenex.feature.investment.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.recycler.item.CategoryItem
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.network.dto.InvestmentPortfolioDto
import com.jalbenex.feature.investment.network.dto.assets.InvestmentAssetDto
import com.jalbenex.feature.investment.network.dto.social.InvestmentSocialPortfolioDto
import com.jalbenex.feature.investment.view.performance.PerformanceItemView
import kotlinx.parcelize.Parcelize

/**
 * An asset of the investment catalog. Catalog entries are [InvestmentAssetImpl], held positions
 * are [InvestmentPortfolioAsset] and the assets of a followed member are [InvestmentSocialAsset].
 */
abstract class InvestmentAsset : Parcelable {
    abstract val id: String
    abstract val name: String
    abstract val symbol: String
    abstract val logoUrl: String
    abstract val type: Type
    abstract val performance: InvestmentPerformance
    abstract val description: String?
    abstract var isFavorite: Boolean

    /** Unit price of the asset, null when unknown. */
    abstract val value: Float?
    abstract val buyActive: Boolean?
    abstract val sellActive: Boolean?
    abstract val country: String?

    val iconUrl: String get() = logoUrl
    val imageUrl: String get() = logoUrl

    /**
     * Compares without case, so "fr" and "FR" both count, and a null country gives false.
     */
    val isFrench: Boolean get() = country.equals(COUNTRY_FRANCE, ignoreCase = true)

    /** A missing flag leaves the trade open. */
    val isBuyable: Boolean get() = buyActive != false
    /**
     * Only an explicit false blocks a trade: null or true keep the asset buyable or sellable, so a
     * social asset, whose flags are null, reads as both.
     */
    val isSellable: Boolean get() = sellActive != false

    /**
     * Filled heart for a favourite, outline otherwise; it reads isFavorite each time, so toggling
     * the flag needs no extra update.
     */
    @get:DrawableRes
    val iconRes: Int
        get() = if (isFavorite) DesignSystemR.drawable.ic_heart_size_24_fill else DesignSystemR.drawable.ic_heart_size_24

    /**
     * Pairs the unit price with the raw performance value, which is a percentage or an amount
     * depending on the performance's isPriceChange; that flag is not carried into the quote.
     */
    val quote: Quote get() = Quote(price = value, changePercent = performance.value)

    /**
     * Trade follows buyability and back follows sellability; both keep the rule that null means
     * open.
     */
    fun isEnabledForTrade(): Boolean = isBuyable

    fun isEnabledForBack(): Boolean = isSellable

    /**
     * Both accessors return the same value as the type property.
     */
    fun assetType(): Type = type

    fun getAssetGroup(): Type = type

    /**
     * All flags default to false, giving a plain row whose performance is loaded.
     */
    fun toItemView(perfs: Boolean = false, suggestion: Boolean = false, showCustomSelection: Boolean = false) =
        ItemView(asset = this, perfs = perfs, suggestion = suggestion, showCustomSelection = showCustomSelection)

    /**
     * The asset held with the figures of its group entry.
     */
    internal fun toPortfolioAsset(groupInfo: InvestmentGroupsPerformances.Asset): InvestmentPortfolioAsset =
        InvestmentPortfolioAsset(
            asset = toImpl(),
            assetBalance = (this as? InvestmentPortfolioAsset)?.assetBalance ?: 0f,
            totalValue = groupInfo.fiatBalance,
            investedAmount = groupInfo.investedAmount,
            absoluteProfitAmount = groupInfo.absoluteProfitAmount,
            portfolioPerformance = groupInfo.performance,
        )

    /**
     * Builds a new position instead of changing this one, unlike applyPerformance; a non-position
     * asset gets an assetBalance of 0, as toPortfolioAsset has none to copy.
     */
    internal fun withPerformance(perf: InvestmentGroupsPerformances.Asset): InvestmentAsset = toPortfolioAsset(perf)

    /**
     * Refreshes the held figures of a position from its group entry; other assets hold none.
     */
    internal fun applyPerformance(perf: InvestmentGroupsPerformances.Asset?) {
        // Returns without change for a missing entry or for catalog and social assets, which have
        // no position fields.
        if (perf == null || this !is InvestmentPortfolioAsset) return
        // Only the var fields change: investedAmount and absoluteProfitAmount keep the values the
        // position was built with. Because InvestmentPortfolioAsset is a data class, its equals
        // and hashCode change with these fields.
        totalValue = perf.fiatBalance
        portfolioPerformance = perf.performance
    }

    /**
     * A catalog entry is returned as is and a position gives its wrapped entry, so both keep
     * sharing the same instance; any other asset, such as a social one, is copied field by field
     * with legalUrl left null, and the copy's favourite flag no longer follows the source.
     */
    private fun toImpl(): InvestmentAssetImpl = when (this) {
        is InvestmentAssetImpl -> this
        is InvestmentPortfolioAsset -> asset
        else -> InvestmentAssetImpl(
            id = id,
            name = name,
            symbol = symbol,
            logoUrl = logoUrl,
            type = type,
            performance = performance,
            description = description,
            isFavorite = isFavorite,
            value = value,
            buyActive = buyActive,
            sellActive = sellActive,
            country = country,
        )
    }

    @Parcelize
    data class Quote(val price: Float?, val changePercent: Float?) : Parcelable

    /**
     * isFavorite is a var in the primary constructor of a data class, so toggling it changes
     * equals and hashCode and, through delegation, every position wrapping this instance.
     */
    @Parcelize
    data class InvestmentAssetImpl(
        override val id: String,
        override val name: String,
        override val symbol: String,
        override val logoUrl: String,
        override val type: Type,
        override val performance: InvestmentPerformance,
        override val description: String? = null,
        override var isFavorite: Boolean = false,
        override val value: Float? = null,
        override val buyActive: Boolean? = null,
        override val sellActive: Boolean? = null,
        override val country: String? = null,
        val legalUrl: String? = null,
    ) : InvestmentAsset()

    /**
     * A held asset: the catalog asset with the balance, total value and performance of the position.
     */
    @Parcelize
    data class InvestmentPortfolioAsset(
        val asset: InvestmentAssetImpl,
        val assetBalance: Float,
        var totalValue: Float,
        val investedAmount: Float,
        val absoluteProfitAmount: Float,
        var portfolioPerformance: InvestmentPerformance,
    ) : InvestmentAsset() {
        /**
         * Every catalog property reads the wrapped asset, so data class equality covers them only
         * through asset.
         */
        override val id: String get() = asset.id
        override val name: String get() = asset.name
        override val symbol: String get() = asset.symbol
        override val logoUrl: String get() = asset.logoUrl
        override val type: Type get() = asset.type
        override val performance: InvestmentPerformance get() = asset.performance
        override val description: String? get() = asset.description
        /**
         * Writes through to the wrapped asset, so any other holder of that catalog entry sees the
         * new flag too.
         */
        override var isFavorite: Boolean
            get() = asset.isFavorite
            set(value) {
                asset.isFavorite = value
            }
        override val value: Float? get() = asset.value
        override val buyActive: Boolean? get() = asset.buyActive
        override val sellActive: Boolean? get() = asset.sellActive
        override val country: String? get() = asset.country
    }

    /**
     * An asset in the portfolio of a followed member: only its share count is known, no price.
     */
    @Parcelize
    data class InvestmentSocialAsset(
        override val id: String,
        override val name: String,
        override val symbol: String,
        override val logoUrl: String,
        override val type: Type,
        override val performance: InvestmentPerformance,
        val shares: Float,
        override var isFavorite: Boolean = false,
    ) : InvestmentAsset() {
        /**
         * With these nulls a social asset has a null quote price, reads as buyable and sellable,
         * and isFrench is false.
         */
        override val description: String? get() = null
        override val value: Float? get() = null
        override val buyActive: Boolean? get() = null
        override val sellActive: Boolean? get() = null
        override val country: String? get() = null
    }

    /**
     * An asset row of a list; perfs tells whether its performance is still loading.
     */
    data class ItemView(
        val asset: InvestmentAsset,
        val perfs: Boolean = false,
        val suggestion: Boolean = false,
        val showCustomSelection: Boolean = false,
    ) : PerformanceItemView {
        override val isLoading: Boolean get() = perfs
    }

    /**
     * Each group carries its wire string and resources for names, counts and the provider note;
     * rawValue is what fromValue matches against.
     */
    enum class Type(
        val rawValue: String,
        @StringRes val typeName: Int,
        @StringRes val categoryName: Int,
        @StringRes val tabDetailsTypeName: Int,
        @PluralsRes val assetAmountName: Int,
        @PluralsRes val summaryBottomSheetNbBuyString: Int,
        @StringRes val poweredByString: Int,
    ) {
        ALL(
            "all",
            R.string.investment_category_all,
            R.string.investment_category_all,
            R.string.investment_category_all,
            R.plurals.summary_view_invest_unknown_amount,
            R.plurals.summary_view_invest_bottom_sheet_unknown_amount,
            R.string.invest_powered_by,
        ),
        STOCK(
            "stock",
            R.string.investment_assets_stocks,
            R.string.investment_category_stock,
            R.string.investment_tab_details_type_name_stock,
            R.plurals.summary_view_invest_stock_amount,
            R.plurals.summary_view_invest_bottom_sheet_stock_amount,
            R.string.invest_powered_by_bp_fs,
        ),
        ETF(
            "etf",
            R.string.investment_assets_etfs,
            R.string.investment_category_etf,
            R.string.investment_tab_details_type_name_etf,
            R.plurals.summary_view_invest_etf_amount,
            R.plurals.summary_view_invest_bottom_sheet_etf_amount,
            R.string.invest_powered_by_bp_fs,
        ),
        COIN(
            "coin",
            R.string.investment_assets_crypto,
            R.string.investment_category_coin,
            R.string.investment_tab_details_type_name_coin,
            R.plurals.summary_view_invest_coin_amount,
            R.plurals.summary_view_invest_bottom_sheet_coin_amount,
            R.string.invest_powered_by_bp,
        ),
        METAL(
            "metal",
            R.string.investment_assets_metals,
            R.string.investment_category_metal,
            R.string.investment_tab_details_type_name_metal,
            R.plurals.summary_view_invest_metal_amount,
            R.plurals.summary_view_invest_bottom_sheet_metal_amount,
            R.string.invest_powered_by_bp,
        ),
        /**
         * Fallback for any group string that matches no rawValue; it reuses the strings, plurals
         * and provider note of ALL.
         */
        UNKNOWN(
            "unknown",
            R.string.investment_category_all,
            R.string.investment_category_all,
            R.string.investment_category_all,
            R.plurals.summary_view_invest_unknown_amount,
            R.plurals.summary_view_invest_bottom_sheet_unknown_amount,
            R.string.invest_powered_by,
        );

        /**
         * Colour of the group in charts and indicators; ALL and UNKNOWN keep the brand colour.
         */
        @get:ColorRes
        val color: Int
            get() = when (this) {
                STOCK -> R.color.stocks_invest
                ETF -> R.color.etf_invest
                COIN -> R.color.cryptos_invest
                METAL -> R.color.metals_invest
                ALL, UNKNOWN -> DesignSystemR.color.brand_primary
            }

        companion object {
            /**
             * Compares without case: "ETF" gives ETF, "all" gives ALL, and null or an unrecognised
             * string such as "bond" gives UNKNOWN.
             */
            fun fromValue(value: String?): Type =
                entries.firstOrNull { it.rawValue.equals(value, ignoreCase = true) } ?: UNKNOWN

            fun fromDto(value: String?): Type = fromValue(value)

            /**
             * ALL first, then every real group; a new list each call, as items carry a selection.
             */
            fun categoryItems(): List<CategoryItem<Type>> =
                listOf(ALL, STOCK, ETF, COIN, METAL).map { CategoryItem(it, StringOrRes.of(it.categoryName)) }

            /**
             * Builds a fresh list on every read, so two reads never share CategoryItem instances.
             */
            val categories: List<CategoryItem<Type>>
                get() = categoryItems()
        }
    }

    companion object {
        private const val COUNTRY_FRANCE = "FR"

        /**
         * A missing favourite flag becomes false, and a zero performance stays zero because
         * InvestmentPerformance.fromDto runs with showZeroPerformance left true; the other
         * optional fields pass through unchanged.
         */
        fun fromDto(dto: InvestmentAssetDto): InvestmentAssetImpl = InvestmentAssetImpl(
            id = dto.id,
            name = dto.name,
            symbol = dto.symbol,
            logoUrl = dto.logo,
            type = Type.fromValue(dto.group),
            performance = InvestmentPerformance.fromDto(dto.performance),
            description = dto.description,
            isFavorite = dto.isFavorite ?: false,
            value = dto.assetPrice,
            buyActive = dto.buyActive,
            sellActive = dto.sellActive,
            country = dto.country,
            legalUrl = dto.legalUrl,
        )

        /**
         * The DTO's fiatBalance becomes totalValue, the figure that applyPerformance later
         * overwrites.
         */
        fun fromDto(dto: InvestmentPortfolioDto.PortfolioAssetDto): InvestmentPortfolioAsset = InvestmentPortfolioAsset(
            asset = fromDto(dto.asset),
            assetBalance = dto.assetBalance,
            totalValue = dto.fiatBalance,
            investedAmount = dto.investedAmount,
            absoluteProfitAmount = dto.absoluteProfitAmount,
            portfolioPerformance = InvestmentPerformance.fromDto(dto.performance),
        )

        /**
         * Favourite defaults to false; description, price, trade flags and country are null by the
         * class itself.
         */
        fun fromSocialDto(dto: InvestmentSocialPortfolioDto.Asset): InvestmentSocialAsset = InvestmentSocialAsset(
            id = dto.id,
            name = dto.name,
            symbol = dto.symbol,
            logoUrl = dto.logoUrl,
            type = Type.fromValue(dto.group),
            performance = InvestmentPerformance.fromDto(dto.performance),
            shares = dto.shares,
        )
    }
}
