/*
 * Builds the closed set of investment analytics events, where each subclass fixes an event name
 * and an optional property map and passes both to the TrackingEvent constructor. Every subclass
 * carries a TrackingEventOptions annotation that sets some of the appsFlyer, braze and vero flags
 * per event. Events about a single asset start from the shared buildAssetProperties map and add
 * their own keys. Trade events choose their name from the trade type, so one class yields a buy
 * name or a sell name.
 */
package com.jalbenex.feature.investment.view.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember
import app.strings.O

/**
 * A null eventName reaches the base class as an empty string through orEmpty, and properties
 * defaults to null, so name-only events pass just one argument.
 */
sealed class InvestTrackingEvent(eventName: String?, properties: Any? = null) : TrackingEvent(eventName.orEmpty(), properties) {
  /**
   * All three flags are set to false here; any flag left out elsewhere keeps the annotation's own
   * default value.
   */
  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class TermsAndConditions : InvestTrackingEvent(O.a(5317))

  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class RisksAccepted : InvestTrackingEvent(O.a(18458))

  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class InfoAmlFilled : InvestTrackingEvent(O.a(4305))

  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class AppropriatenessFilled : InvestTrackingEvent(O.a(25589))
  
  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class TransactionsHistory : InvestTrackingEvent(O.a(9739))

  /**
   * Only vero is set to false, so appsFlyer and braze keep their defaults, unlike the fully
   * disabled events above.
   */
  @TrackingEventOptions(vero = false)
  class AccountCreated : InvestTrackingEvent(O.a(10517))

  @TrackingEventOptions(appsFlyer = false, vero = false)
  class KycFlowStarted : InvestTrackingEvent(O.a(15080))

  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class DiscoveryScreenStartRegister : InvestTrackingEvent(O.a(11844))

  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class DiscoveryScreenStartDiscover : InvestTrackingEvent(O.a(22634))

  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class DiscoverModeAssetBlurredStartRegister :
    InvestTrackingEvent(O.a(14677))

  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class DiscoverModeAssetBlurred :
    InvestTrackingEvent(O.a(3020))

  /**
   * The "how" value is the SocialSharedReason itself, not a string, so its final form depends on
   * how TrackingEvent handles the properties.
   */
  @TrackingEventOptions(vero = false)
  class SocialPortfolioShared(socialSharedReason: InvestTracker.SocialSharedReason) : InvestTrackingEvent(
    "invest_social_portfolio_shared",
    mapOf("how" to socialSharedReason)
  )

  /**
   * Follow and unfollow send the same two keys and differ only in event name and the appsFlyer
   * flag.
   */
  @TrackingEventOptions(vero = false)
  class SocialFollow(following: InvestmentSocialMember.InvestmentSocialFollowingMember) : InvestTrackingEvent(
    "invest_social_follows",
    mapOf("followee_id" to following.memberId, "display_name_followee" to following.displayName)
  )

  @TrackingEventOptions(appsFlyer = false, vero = false)
  class SocialUnfollow(following: InvestmentSocialMember.InvestmentSocialFollowingMember) : InvestTrackingEvent(
    "invest_social_unfollows",
    mapOf("followee_id" to following.memberId, "display_name_followee" to following.displayName)
  )

  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class SocialPortfolioDeletedFollower(follower: InvestmentSocialMember.InvestmentSocialFollowerMember) :
    InvestTrackingEvent(
      "invest_social_follower_deleted",
      mapOf("follower_id" to follower.memberId)
    )

  @TrackingEventOptions(braze = false, vero = false)
  class SocialPortfolioVisited(following: InvestmentSocialMember.InvestmentSocialFollowingMember) :
    InvestTrackingEvent(
      "invest_social_followee_portfolio_visited",
      mapOf("followee_id" to following.memberId)
    )

  /**
   * Passes a null name, which becomes an empty event name, and no properties.
   */
  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class DiscoveryScreen protected constructor() : InvestTrackingEvent(null)

  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class AssetGraphVisited protected constructor() : InvestTrackingEvent(null)

  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class AssetsCollectionClicked(collectionName: String) :
    InvestTrackingEvent("invest_collection_clicked", mapOf("collection_name" to collectionName))

  /**
   * The when is an exhaustive expression over TradeType, so adding a new trade type stops this
   * from compiling until a name is chosen for it. In the map sum, keys on the right override equal
   * keys from buildAssetProperties.
   */
  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class AssetTradeQuotation(trade: InvestmentTrade, asset: InvestmentAsset, amount: Float) :
    InvestTrackingEvent(
      when (trade.tradeType) {
        InvestmentTrade.TradeType.SELL -> "invest_asset_sell_quotation"
        InvestmentTrade.TradeType.BUY -> "invest_asset_buy_quotation"
      },
      buildAssetProperties(asset) + mapOf(
        "amount" to amount,
        "price_per_share" to trade.assetPrice,
        "nb_shares" to trade.assetAmount,
      )
    )

  /**
   * The event name comes from giftOrigin, so this one class logs a different event for each gift
   * origin.
   */
  @TrackingEventOptions(appsFlyer = false, vero = false)
  class GiftReceived(asset: InvestmentAsset, giftOrigin: InvestTracker.GiftOrigin) : InvestTrackingEvent(
    giftOrigin.receivedEventName,
    buildAssetProperties(asset)
  )

  /**
   * With a null asset, let yields null and orEmpty gives an empty map, so only "reason" is sent,
   * and its value may itself be null.
   */
  @TrackingEventOptions(appsFlyer = false, vero = false)
  class GiftRefused(
    asset: InvestmentAsset?,
    giftOrigin: InvestTracker.GiftOrigin,
    rejectReason: InvestTracker.GiftRejectReason?
  ) :
    InvestTrackingEvent(
      giftOrigin.rejectedEventName,
      asset?.let { buildAssetProperties(it) }.orEmpty() + mapOf("reason" to rejectReason)
    )

  @TrackingEventOptions(appsFlyer = false, vero = false)
  class SponsorshipAssetChosen(asset: InvestmentAsset) : InvestTrackingEvent(
    "invest_sponsorship_asset_choice",
    buildAssetProperties(asset)
  )

  /**
   * "asset_with_dividends" is "yes" whenever dividendYield is non-null, even if the yield is zero.
   * "amount_owned" takes the fiat balance from the trade data, not a share count.
   */
  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class AssetDetailsVisited(reason: InvestTracker.Reason, assetDetails: InvestmentAssetDetails) :
    InvestTrackingEvent(
      "invest_asset_details_viewed",
      buildAssetProperties(assetDetails.asset).plus(
        mapOf(
          O.a(8038) to reason,
          "amount_owned" to assetDetails.tradeData.fiatBalance,
          "asset_with_dividends" to if (assetDetails.assetDetail.extraData.dividendYield != null) "yes" else "no"
        )
      )
    )

  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class AssetTradeFailed(trade: InvestmentTrade, asset: InvestmentAsset, amount: Float) :
    InvestTrackingEvent(
      when (trade.tradeType) {
        InvestmentTrade.TradeType.SELL -> "invest_asset_sell_failed"
        InvestmentTrade.TradeType.BUY -> "invest_asset_buy_failed"
      },
      buildAssetProperties(asset) + mapOf(
        "amount" to amount,
        "price_per_share" to trade.assetPrice,
        "nb_shares" to trade.assetAmount
      )
    )

  /**
   * A null reason is replaced with the O.a(12811) value, so the "reason" key is never missing or
   * null.
   */
  @TrackingEventOptions(appsFlyer = false, vero = false)
  class DiscoveryScreenSponsorship(reason: String?) : InvestTrackingEvent(
    "invest_sponsorship_discovery_screen",
    mapOf("reason" to (reason ?: O.a(12811)))
  )

  /**
   * Unlike the quotation and failed events, every value here is converted with toString.
   * listOfNotNull drops the gift pair when giftOrigin is null, and toMap keeps the last pair for
   * any repeated key. Because dividendPerShare has no default after the defaulted giftOrigin,
   * callers that skip giftOrigin must name dividendPerShare.
   */
  @TrackingEventOptions(vero = false)
  class AssetTradeConfirmed(
    trade: InvestmentTrade,
    asset: InvestmentAsset,
    legalDocUrl: String,
    amount: Float,
    fundAccountName: String,
    giftOrigin: InvestTracker.GiftOrigin? = null,
    dividendPerShare: Float?
  ) : InvestTrackingEvent(
    when (trade.tradeType) {
      InvestmentTrade.TradeType.SELL -> "invest_asset_sell_confirmed"
      InvestmentTrade.TradeType.BUY -> "invest_asset_buy_confirmed"
    },
    buildAssetProperties(asset) + listOfNotNull(
      "amount" to amount.toString(),
      "trade_date_time" to trade.updatedAt.toString(),
      "price_per_share" to trade.assetPrice.toString(),
      "nb_shares" to trade.assetAmount.toString(),
      "legal_url" to legalDocUrl,
      "fees" to trade.fees.toString(),
      giftOrigin?.let { it.giftPropertyName to "yes" },
      "asset_with_dividends" to if (dividendPerShare == null) "no" else "yes",
      when (trade.tradeType) {
        InvestmentTrade.TradeType.SELL -> "fund_orign_account_name" to fundAccountName
        InvestmentTrade.TradeType.BUY -> "fund_orign_account_name" to fundAccountName
      }
    ).toMap()
  )

  /**
   * Takes the trade type directly rather than a trade, because no trade exists yet when the click
   * is logged. For example, BUY with a null dividendPerShare gives "invest_asset_buy_clicked" with
   * "asset_with_dividends" set to "no".
   */
  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class AssetTradeClicked(
    tradeType: InvestmentTrade.TradeType,
    reason: InvestTracker.Reason,
    asset: InvestmentAsset,
    dividendPerShare: Float?,
  ) : InvestTrackingEvent(
    when (tradeType) {
      InvestmentTrade.TradeType.SELL -> "invest_asset_sell_clicked"
      InvestmentTrade.TradeType.BUY -> "invest_asset_buy_clicked"
    },
    buildAssetProperties(asset) +
      mapOf(
        "reason" to reason,
        "asset_with_dividends" to if (dividendPerShare != null) "yes" else "no",
      )
  )

  @TrackingEventOptions(appsFlyer = false, vero = false)
  class SocialDiscoveryScreen(reason: InvestTracker.Reason) : InvestTrackingEvent(
    "invest_social_discovery_screen",
    mapOf(O.a(8623) to reason)
  )

  @TrackingEventOptions(appsFlyer = false, vero = false)
  class SocialDiscoveryScreenClicked : InvestTrackingEvent(
    O.a(11151),
  )

  /**
   * The cast widens the map's value type to Any?, and isKyc is sent as a Boolean.
   */
  @TrackingEventOptions(appsFlyer = false, braze = false, vero = false)
  class RegistrationFlowStarted(reason: StartRegistrationReason, isKyc: Boolean) : InvestTrackingEvent(
    "invest_subscription_flow_started",
    mapOf(
      O.a(1919) to reason as Any?,
      "is_kyc" to isKyc
    )
  )

  /**
   * If these values are serialized with Gson, each constant is written under its annotated name;
   * for example, BLURRED_CALL_OUT becomes "callout" and FLOATING_BUTTON_CATALOG becomes
   * "floating_button".
   */
  enum class StartRegistrationReason {
    @SerializedName("interstitial")
    INTERSTITIAL,

    @SerializedName("callout")
    BLURRED_CALL_OUT,

    @SerializedName("floating_button")
    FLOATING_BUTTON_CATALOG,

    @SerializedName("other")
    OTHER
  }

  /**
   * Because the companion is nested in the sealed class, its private helper can be called from
   * every subclass's superclass constructor arguments.
   */
  companion object {
    /**
     * Yields exactly two entries: the asset name under the O.a(12125) key, and the rawValue of the
     * asset's group under "asset_group". Callers add their own keys with plus, and later keys win
     * on collision.
     */
    private fun buildAssetProperties(asset: InvestmentAsset): Map<String, *> = buildMap {
      put(O.a(12125), asset.name)
      put("asset_group", asset.getAssetGroup().rawValue)
    }
  }
}
