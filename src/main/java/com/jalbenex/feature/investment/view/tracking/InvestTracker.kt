/*
 * Turns investment screen actions into analytics events. Each public method builds one
 * InvestTrackingEvent subclass from its arguments and calls track with the injected application
 * context. The nested enums supply gift event names and reason values; their SerializedName
 * annotations give the lowercase names Gson writes in place of the constant names. The class keeps
 * no mutable state, so its methods need no particular call order.
 */
package com.jalbenex.feature.investment.view.tracking

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetDetails
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember
import com.jalbenex.feature.member.model.MemberInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

class InvestTracker @Inject constructor(
  @ApplicationContext private val context: Context,
  private val memberInfo: Provider<MemberInfo>
) {

  /**
   * Ties each gift source to the event name for a received gift, the event name for a refused
   * gift, and the gift property name. GiftReceived and GiftRefused receive the whole constant.
   */
  enum class GiftOrigin(
    val receivedEventName: String,
    val rejectedEventName: String,
    val giftPropertyName: String
  ) {
    GIVEAWAY("invest_giveaway_gift_received", "invest_giveaway_gift_refused", "asset_offered_by_lydia"),
    SPONSORSHIP("invest_sponsorship_gift_received", "invest_sponsorship_gift_refused", "asset_offered_by_friend")
  }

  /**
   * Optional detail for GiftRefused. Gson writes it as "need_register" rather than NEED_REGISTER.
   */
  enum class GiftRejectReason {
    @SerializedName("need_register") NEED_REGISTER
  }

  /**
   * Where the user was when the action happened. Gson uses the annotated names, so COLLECTIONS is
   * written as the singular "collection" and TOP_10 as "top_10".
   */
  enum class Reason {
    @SerializedName("catalog") CATALOG,
    @SerializedName("portfolio") PORTFOLIO,
    @SerializedName("collection") COLLECTIONS,
    @SerializedName("top_10") TOP_10,
    @SerializedName("asset_details") ASSET_DETAILS,
    @SerializedName("summary") SUMMARY,
    @SerializedName("asset_graph") ASSET_GRAPH,
    @SerializedName("sponsorship") SPONSORSHIP,
    @SerializedName("social_trading") SOCIAL_TRADING,
    @SerializedName("deeplink") DEEPLINK,
    @SerializedName("favorites") FAVORITES,
  }

  /**
   * How a portfolio was shared. QRCODE is written as "qr_code".
   */
  enum class SocialSharedReason {
    @SerializedName("link") LINK,
    @SerializedName("qr_code") QRCODE
  }

  fun trackSocialPortfolioVisited(
    following: InvestmentSocialMember.InvestmentSocialFollowingMember
  ) = InvestTrackingEvent.SocialPortfolioVisited(following).track(context)

  fun trackSocialUnfollow(
    following: InvestmentSocialMember.InvestmentSocialFollowingMember
  ) = InvestTrackingEvent.SocialUnfollow(following).track(context)

  fun trackSponsorshipAssetChosen(asset: InvestmentAsset) =
    InvestTrackingEvent.SponsorshipAssetChosen(asset).track(context)

  fun trackTermsAndConditions() =
    InvestTrackingEvent.TermsAndConditions().track(context)

  fun trackTransactionsHistory() =
    InvestTrackingEvent.TransactionsHistory().track(context)

  fun trackAccountCreated() =
    InvestTrackingEvent.AccountCreated().track(context)

  fun trackAppropriatenessFilled() =
    InvestTrackingEvent.AppropriatenessFilled().track(context)

  /**
   * The caller supplies the entry point as a Reason together with the loaded asset details.
   */
  fun trackAssetDetailsVisited(reason: Reason, assetDetails: InvestmentAssetDetails) =
    InvestTrackingEvent.AssetDetailsVisited(reason, assetDetails).track(context)

  /**
   * giftOrigin is required here. dividendPerShare defaults to null, so callers with no dividend
   * can leave it out.
   */
  fun trackAssetTradeConfirmed(
    trade: InvestmentTrade,
    asset: InvestmentAsset,
    legalDocUrl: String,
    amount: Float,
    fundAccountName: String,
    giftOrigin: GiftOrigin,
    dividendPerShare: Float? = null
  ) = InvestTrackingEvent.AssetTradeConfirmed(
    trade,
    asset,
    legalDocUrl,
    amount,
    fundAccountName,
    giftOrigin,
    dividendPerShare
  ).track(context)

  /**
   * dividendPerShare has no default here, so callers must pass it explicitly, even when it is
   * null.
   */
  fun trackAssetTradeClicked(
    tradeType: InvestmentTrade.TradeType,
    reason: Reason,
    asset: InvestmentAsset,
    dividendPerShare: Float?
  ) = InvestTrackingEvent.AssetTradeClicked(
    tradeType,
    reason,
    asset,
    dividendPerShare
  ).track(context)

  /**
   * Sends the same AssetTradeConfirmed event without a gift origin, leaving that parameter at the
   * constructor's default. dividendPerShare has to be passed by name because the positional slot
   * before it is skipped.
   */
  fun trackAssetTradeConfirmedNoOrigin(
    trade: InvestmentTrade,
    asset: InvestmentAsset,
    legalDocUrl: String,
    amount: Float,
    fundAccountName: String,
    dividendPerShare: Float?
  ) = InvestTrackingEvent.AssetTradeConfirmed(
    trade,
    asset,
    legalDocUrl,
    amount,
    fundAccountName,
    dividendPerShare = dividendPerShare
  ).track(context)

  /**
   * The failure event carries only the trade, the asset and the amount, with no legal document or
   * fund account.
   */
  fun trackAssetTradeFailed(
    trade: InvestmentTrade,
    asset: InvestmentAsset,
    amount: Float
  ) = InvestTrackingEvent.AssetTradeFailed(
    trade,
    asset,
    amount
  ).track(context)

  fun trackAssetTradeQuotation(
    trade: InvestmentTrade,
    asset: InvestmentAsset,
    amount: Float
  ) = InvestTrackingEvent.AssetTradeQuotation(
    trade,
    asset,
    amount
  ).track(context)

  fun trackAssetsCollectionClicked(collectionName: String) =
    InvestTrackingEvent.AssetsCollectionClicked(collectionName).track(context)

  fun trackDiscoverModeAssetBlurred() =
    InvestTrackingEvent.DiscoverModeAssetBlurred().track(context)

  fun trackDiscoverModeAssetBlurredStartRegister() =
    InvestTrackingEvent.DiscoverModeAssetBlurredStartRegister().track(context)

  /**
   * Takes a free-form, nullable String reason instead of the Reason enum.
   */
  fun trackDiscoveryScreenSponsorship(reason: String?) =
    InvestTrackingEvent.DiscoveryScreenSponsorship(reason).track(context)

  fun trackDiscoveryScreenStartDiscover() =
    InvestTrackingEvent.DiscoveryScreenStartDiscover().track(context)

  fun trackGiftReceived(asset: InvestmentAsset, giftOrigin: GiftOrigin) =
    InvestTrackingEvent.GiftReceived(asset, giftOrigin).track(context)

  /**
   * asset is nullable, so a refusal can be tracked before any asset is known. rejectReason
   * defaults to null when no reason applies.
   */
  fun trackGiftRefused(
    asset: InvestmentAsset?,
    giftOrigin: GiftOrigin,
    rejectReason: GiftRejectReason? = null
  ) = InvestTrackingEvent.GiftRefused(asset, giftOrigin, rejectReason).track(context)

  fun trackInfoAmlFilled() =
    InvestTrackingEvent.InfoAmlFilled().track(context)

  fun trackKycFlowStarted() =
    InvestTrackingEvent.KycFlowStarted().track(context)

  /**
   * memberInfo is read through the Provider at call time, so the verified flag is taken when the
   * event is sent rather than when the tracker was built.
   */
  fun trackRegistrationFlowStarted(reason: InvestTrackingEvent.StartRegistrationReason) =
    InvestTrackingEvent.RegistrationFlowStarted(reason, memberInfo.get().isVerified).track(context)

  fun trackRisksAccepted() =
    InvestTrackingEvent.RisksAccepted().track(context)

  fun trackSocialDiscoveryScreen(reason: Reason) =
    InvestTrackingEvent.SocialDiscoveryScreen(reason).track(context)

  fun trackSocialDiscoveryScreenClicked() =
    InvestTrackingEvent.SocialDiscoveryScreenClicked().track(context)

  fun trackSocialFollow(
    following: InvestmentSocialMember.InvestmentSocialFollowingMember
  ) = InvestTrackingEvent.SocialFollow(following).track(context)

  /**
   * Takes a follower member, while the follow, unfollow and visit events take a following member.
   */
  fun trackSocialPortfolioDeletedFollower(
    follower: InvestmentSocialMember.InvestmentSocialFollowerMember
  ) = InvestTrackingEvent.SocialPortfolioDeletedFollower(follower).track(context)

  /**
   * Records the share channel as a SocialSharedReason, either link or QR code.
   */
  fun trackSocialPortfolioShared(socialSharedReason: SocialSharedReason) =
    InvestTrackingEvent.SocialPortfolioShared(socialSharedReason).track(context)
}
