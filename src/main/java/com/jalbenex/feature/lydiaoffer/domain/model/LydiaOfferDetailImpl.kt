/*
 * Holds one subscription and an optional follow-up subscription, and exposes them through the
 * LydiaOfferDetail interface. Instances are built from a network SubscriptionDto or from a stored
 * LydiaOfferDetailFullDO, and toFullDO converts one back to the storage form. Most interface
 * properties simply forward constructor fields. Flags derived from the current and next offer
 * kinds feed isEnabled. Because nextOffer is itself a LydiaOfferDetailImpl, the DTO path can build
 * a chain of any depth, but the storage form keeps only the first follow-up.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDetailDO
import com.jalbenex.database.features.lydiaoffer.entity.LydiaOfferDetailFullDO
import com.jalbenex.feature.lydiaoffer.data.network.dto.LydiaOfferDetailDto
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import org.joda.time.DurationFieldType
import org.joda.time.LocalDateTime

data class LydiaOfferDetailImpl(
    val lydiaOffer: LydiaOfferImpl,
    override val currency: String,
    val dateEnd: LocalDateTime?,
    val dateStart: LocalDateTime,
    val dateStop: LocalDateTime?,
    val emitterId: String,
    val emitterType: String,
    override val price: Float,
    val pubUuid: String,
    val statusId: String,
    val commitmentDate: LocalDateTime?,
    val nextOffer: LydiaOfferDetailImpl?,
    val isNextSubscriptionFreeRenewal: Boolean,
    val nextRenewalPrice: Float?,
) : LydiaOfferDetail {
    /**
     * The interface members below only forward constructor fields. For example, createdAt and
     * startDate both read dateStart, expiryDate reads dateStop, and next exposes nextOffer through
     * the interface type.
     */
    override val offer: LydiaOffer get() = lydiaOffer
    override val createdAt: LocalDateTime get() = dateStart
    override val startDate: LocalDateTime? get() = dateStart
    override val endDate: LocalDateTime? get() = dateEnd
    override val expiryDate: LocalDateTime? get() = dateStop
    override val isFree: Boolean get() = isNextSubscriptionFreeRenewal
    override val discount: Float? get() = nextRenewalPrice
    override val title: String get() = emitterId
    override val next: LydiaOfferDetail? get() = nextOffer

    override val isActive: Boolean
        get() = price == 0.0f

    /**
     * Compares the moment one month from now with commitmentDate using Joda's LocalDateTime
     * ordering. A commitment ending in two weeks gives true, and one ending in three months gives
     * false.
     */
    override val isTrial: Boolean
        get() = LocalDateTime.now().withFieldAdded(DurationFieldType.months(), 1) > commitmentDate

    /**
     * Depends on dateStop alone: any non-null stop date makes the offer recurring, which removes
     * the !isRecurring escape in isEnabled.
     */
    override val isRecurring: Boolean
        get() = dateStop != null

    /**
     * True only when the current offer belongs to one of four families and either one of the four
     * aliased transitions applies or dateStop is null. Example: a Black offer with a stop date and
     * a Sumeria bundle as next offer sets isNextOfferBundleChangesIncoming, so isNextOfferAddon
     * and isEnabled are true. The same offer with no next offer gives false.
     */
    override val isEnabled: Boolean
        get() = (lydiaOffer.isGreen || lydiaOffer.isBlack || lydiaOffer.isBlackCard || lydiaOffer.isSumeriaBundle) &&
                (isNextOfferAddon || isNextOfferPlan || isNextOfferCommitted || isNextOfferRenewalPlan || !isRecurring)

    // Transitions between the current offer and the next one, computed once at construction.
    private val isNextOfferBlackToBlue = lydiaOffer.isBlack && nextOffer?.lydiaOffer?.isBlue == true
    /**
     * Each flag pairs the current offer kind with the next one. With a null nextOffer, every "next
     * is X" test is false through the == true check, so only the flags that test nextOffer == null
     * can hold.
     */
    val isNextOfferDowngradeToGreen = lydiaOffer.isBlack && nextOffer?.lydiaOffer?.isGreen == true
    val isNextOfferDowngradeToBlack = lydiaOffer.isGreen && nextOffer?.lydiaOffer?.isBlue == true
    val isNextOfferCompletelyCanceled = lydiaOffer.isGreen && nextOffer == null
    val isNextOfferBlackCardClosed = lydiaOffer.isBlack && nextOffer == null
    val isNextOfferBlueCardClosed = lydiaOffer.isBlue && nextOffer == null
    val isOfferBundleUnavailable = lydiaOffer.isSumeriaBundle && nextOffer == null
    val isOfferBmcUnavailable = lydiaOffer.isBlackCard && nextOffer == null
    val isNextOfferActiveButChangesIncoming = lydiaOffer.isBlack && nextOffer?.lydiaOffer?.isBlack == true
    val isNextOfferGreenToGreen = lydiaOffer.isGreen && nextOffer?.lydiaOffer?.isGreen == true
    val isNextOfferBlueToGreen = lydiaOffer.isBlue && (nextOffer?.lydiaOffer?.isBlack == true || nextOffer?.lydiaOffer?.isGreen == true)
    val isNextOfferDowngradeToBlue = lydiaOffer.isBlack && nextOffer?.lydiaOffer?.isSumeriaPlus == true
    val isNextOfferBundleUpgradeToPlus = lydiaOffer.isSumeriaBundle && nextOffer?.lydiaOffer?.isSumeriaPlus == true
    val isNextOfferBundleChangesIncoming = lydiaOffer.isBlack && nextOffer?.lydiaOffer?.isSumeriaBundle == true
    val isNextOfferBundleDowngrade = lydiaOffer.isSumeriaBundle && nextOffer?.lydiaOffer?.isBlack == true
    val isNextOfferPlusDowngradeToBlue = lydiaOffer.isBlackCard && nextOffer?.lydiaOffer?.isSumeriaPlus == true
    val isNextOfferPlusBecomingBundle = lydiaOffer.isBlackCard && nextOffer?.lydiaOffer?.isSumeriaBundle == true
    val isNextOfferBundleChangesIncoming2 = lydiaOffer.isSumeriaBundle && nextOffer?.lydiaOffer?.isBlackCard == true
    private val hasNextOffer = nextOffer != null

    /**
     * These four aliases are the only transition flags that isEnabled reads. Each is a getter over
     * a flag stored at construction, so reading it repeats no work.
     */
    val isNextOfferAddon: Boolean get() = isNextOfferBundleChangesIncoming
    val isNextOfferPlan: Boolean get() = isNextOfferBundleDowngrade
    val isNextOfferCommitted: Boolean get() = isNextOfferPlusBecomingBundle
    val isNextOfferRenewalPlan: Boolean get() = isNextOfferBundleChangesIncoming2

    /**
     * Flattens the offer into the storage pair: the current offer plus at most one follow-up.
     * Offers are stored by their mode's subscriptionId, and the follow-up row records the current
     * offer's id as parentOfferId. The follow-up's own nextOffer is not written, so a longer chain
     * is cut to two levels.
     */
    fun toFullDO(): LydiaOfferDetailFullDO =
        LydiaOfferDetailFullDO(
            offer = LydiaOfferDetailDO(
                lydiaOfferId = lydiaOffer.mode.subscriptionId,
                currency = currency,
                dateEnd = dateEnd,
                dateStart = dateStart,
                dateStop = dateStop,
                emitterId = emitterId,
                emitterType = emitterType,
                price = price,
                pubUuid = pubUuid,
                statusId = statusId,
                commitmentDate = commitmentDate,
                isNextSubscriptionFreeRenewal = isNextSubscriptionFreeRenewal,
                nextRenewalPrice = nextRenewalPrice,
            ),
            nextOffer = nextOffer?.let {
                LydiaOfferDetailDO(
                    lydiaOfferId = it.lydiaOffer.mode.subscriptionId,
                    currency = it.currency,
                    dateEnd = it.dateEnd,
                    dateStart = it.dateStart,
                    dateStop = it.dateStop,
                    emitterId = it.emitterId,
                    emitterType = it.emitterType,
                    price = it.price,
                    pubUuid = it.pubUuid,
                    statusId = it.statusId,
                    commitmentDate = it.commitmentDate,
                    parentOfferId = lydiaOffer.mode.subscriptionId,
                    isNextSubscriptionFreeRenewal = it.isNextSubscriptionFreeRenewal,
                )
            }
        )

    companion object {
        // Rebuilds the offer kind from the stored subscription id through
        // OfferMode.fromSubscriptionId and LydiaOfferImpl.fromMode, which reverses how toFullDO
        // stores it.
        fun fromFullDO(lydiaOfferDO: LydiaOfferDetailFullDO): LydiaOfferDetailImpl =
            LydiaOfferDetailImpl(
                lydiaOffer = LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.fromSubscriptionId(lydiaOfferDO.offer.lydiaOfferId)),
                currency = lydiaOfferDO.offer.currency,
                dateEnd = lydiaOfferDO.offer.dateEnd,
                dateStart = lydiaOfferDO.offer.dateStart,
                dateStop = lydiaOfferDO.offer.dateStop,
                emitterId = lydiaOfferDO.offer.emitterId,
                emitterType = lydiaOfferDO.offer.emitterType,
                price = lydiaOfferDO.offer.price,
                pubUuid = lydiaOfferDO.offer.pubUuid,
                statusId = lydiaOfferDO.offer.statusId,
                commitmentDate = lydiaOfferDO.offer.commitmentDate,
                nextOffer = lydiaOfferDO.nextOffer?.let {
                    // Wraps the stored follow-up with a null next offer so the recursion stops
                    // after one level, matching what toFullDO writes.
                    fromFullDO(LydiaOfferDetailFullDO(it, null))
                },
                isNextSubscriptionFreeRenewal = lydiaOfferDO.offer.isNextSubscriptionFreeRenewal,
                nextRenewalPrice = lydiaOfferDO.offer.nextRenewalPrice,
            )

        // Maps the network shape and recurses through nextSubscription, so the whole chain the
        // server sends becomes linked LydiaOfferDetailImpl values, limited in depth only by the
        // payload. A missing isNextSubscriptionFreeRenewal becomes false, and the other fields are
        // copied as received.
        fun fromSubscriptionDto(subscriptionDto: LydiaOfferDetailDto.SubscriptionDto): LydiaOfferDetailImpl =
            LydiaOfferDetailImpl(
                lydiaOffer = LydiaOfferImpl.fromMode(LydiaOffer.OfferMode.fromSubscriptionId(subscriptionDto.metaSubscriptionId)),
                currency = subscriptionDto.currency,
                dateEnd = subscriptionDto.dateEnd,
                dateStart = subscriptionDto.dateStart,
                dateStop = subscriptionDto.dateStop,
                emitterId = subscriptionDto.emitterId,
                emitterType = subscriptionDto.emitterType,
                price = subscriptionDto.price,
                pubUuid = subscriptionDto.pubUuid,
                statusId = subscriptionDto.statusId,
                commitmentDate = subscriptionDto.commitmentDate,
                nextOffer = subscriptionDto.nextSubscription?.let {
                    fromSubscriptionDto(it)
                },
                isNextSubscriptionFreeRenewal = subscriptionDto.isNextSubscriptionFreeRenewal ?: false,
                nextRenewalPrice = subscriptionDto.nextRenewalPrice,
            )
    }
}
