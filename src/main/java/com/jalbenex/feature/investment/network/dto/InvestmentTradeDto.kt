/*
 * One trade as parsed from JSON. amount and fees are floats, but asset_amount and asset_price stay
 * strings. Three Joda timestamps record creation, last update and expiry, and the nested asset and
 * terms may be absent. TradeTypeDto is also reused by InvestmentRequestTradeDto when a trade is
 * sent.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.investment.network.dto.assets.InvestmentAssetDto
import org.joda.time.DateTime

data class InvestmentTradeDto(
		@SerializedName("amount") var amount: Float,
		@SerializedName("asset_amount") var assetAmount: String,
		@SerializedName("asset_id") var assetId: String,
		@SerializedName("asset_price") var assetPrice: String,
		@SerializedName("created_at") var createdAt: DateTime,
		@SerializedName("updated_at") var updatedAt: DateTime,
		@SerializedName("expire_at") var expireAt: DateTime,
		@SerializedName("id") var id: String,
		@SerializedName("status") var status: TradeStatusDto,
		@SerializedName("trade_type") var tradeType: TradeTypeDto,
		@SerializedName("asset") var asset: InvestmentAssetDto?,
		@SerializedName("fees") var fees: Float,
		@SerializedName("terms") var terms: List<InvestmentTradeTermsDto>?,
) {
	enum class TradeTypeDto {
		@SerializedName("buy")
		BUY,

		@SerializedName("sell")
		SELL,
	}

	/**
	 * Each constant repeats its JSON string in value, so code can get the wire form without Gson.
	 * The annotation and value must stay equal.
	 */
	enum class TradeStatusDto(val value: String) {
		@SerializedName("requested")
		REQUESTED("requested"),

		@SerializedName("created")
		CREATED("created"),

		@SerializedName("expired")
		EXPIRED("expired"),

		@SerializedName("accepted")
		ACCEPTED("accepted"),

		@SerializedName("consented")
		CONSENTED("consented"),

		@SerializedName("failed")
		FAILED("failed"),
	}
}
