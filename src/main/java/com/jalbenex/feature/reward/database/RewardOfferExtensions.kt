/*
 * Converts between the domain RewardOffer and the stored RewardOfferDO field by field, keeping the
 * highlight level as its raw string.
 */
package com.jalbenex.feature.reward.database

import com.jalbenex.database.features.reward.entity.RewardOfferDO
import com.jalbenex.feature.reward.domain.model.RewardOffer
import com.jalbenex.feature.reward.domain.model.RewardOffer.HighlightLevel

/**
 * Raw highlight strings are matched ignoring case, and any unknown value becomes NONE, so an
 * unknown stored level is written back as "none".
 */
fun RewardOffer.Companion.toRewardOffer(entity: RewardOfferDO): RewardOffer =
    RewardOffer(
        id = entity.id,
        brandName = entity.brandName,
        brandLogoUrl = entity.brandLogoUrl,
        brandDescription = entity.brandDescription,
        cashbackRate = entity.cashbackRate,
        lydiaCashbackRate = entity.lydiaCashbackRate,
        legalTerms = entity.legalTerms,
        highlightLevel = HighlightLevel.fromRawValue(entity.highlightLevel)
    )

/**
 * The level is stored as its lower-case raw value; for example, HIGH is saved as "high".
 */
fun RewardOffer.toRewardOfferDO(): RewardOfferDO =
    RewardOfferDO(
        id = id,
        brandName = brandName,
        brandLogoUrl = brandLogoUrl,
        brandDescription = brandDescription,
        cashbackRate = cashbackRate,
        lydiaCashbackRate = lydiaCashbackRate,
        legalTerms = legalTerms,
        highlightLevel = highlightLevel.rawValue,
    )
