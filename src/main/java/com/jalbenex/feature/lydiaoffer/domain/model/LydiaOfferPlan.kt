package com.jalbenex.feature.lydiaoffer.domain.model

/**
 * Model class holding the version plan of an offer plan.
 * Several implementation according to the plan.
 */
sealed class LydiaOfferPlan(open val lydiaVersionPlan: LydiaVersionPlan) {

    /**
     * Standard plan, with its optional paywall
     */
    data class Standard(
        override val lydiaVersionPlan: LydiaVersionPlan.StandardVersionPlan,
        val lydiaPlanPaywall: LydiaPlanPaywall?
    ) : LydiaOfferPlan(lydiaVersionPlan)

    /**
     * Green Plus plan
     */
    data class GreenPlus(
        override val lydiaVersionPlan: LydiaVersionPlan.GreenPlusVersionPlan
    ) : LydiaOfferPlan(lydiaVersionPlan)

    /**
     * Black Plus plan
     */
    data class BlackPlus(
        override val lydiaVersionPlan: LydiaVersionPlan.BlackPlusVersionPlan,
    ) : LydiaOfferPlan(lydiaVersionPlan)
}
