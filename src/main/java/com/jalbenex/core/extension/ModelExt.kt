/*
 * Provides rules over card lists and members: attention and eligibility checks, a deduplicated
 * active card list, the photo URL and the verification requirement.
 */
package com.jalbenex.core.extension

import com.jalbenex.core.models.Member
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.feature.legacy.ServiceActions

/**
 * Returns true for an empty list, or when no card is physical, digitally walleted, or virtual or
 * ephemeral.
 */
fun List<LydiaCardV2>.noCardsNeedAttention(): Boolean {
    if (!isEmpty()) {
        for (lydiaCardV2 in this) {
            if (lydiaCardV2.isPhysical || lydiaCardV2.isDigitallyWalleted || lydiaCardV2.isVirtualOrEphemeral) {
                return false
            }
        }
    }
    return true
}

/**
 * Returns the first card with isVirtualSubscription set, or null if no card has it.
 */
fun List<LydiaCardV2>.findFirstEligibleCard(): LydiaCardV2? {
    for (card in this) {
        if (card.isVirtualSubscription) {
            return card
        }
    }
    return null
}

fun Member.buildPhotoUrl(): String {
    return "https://service.example/" + ServiceActions.GET_PHOTO.serviceUrl + photo
}

fun Member.isVerificationRequired(): Boolean {
    // Verification is needed unless all three hold: gbpFlag equals exactly "1", a postal address
    // exists, and the profile is complete.
    return !(gbpFlag == "1" && hasPostalAddress() && isProfileComplete)
}

fun List<LydiaCardV2>.uniqueActiveCardsSorted(): List<LydiaCardV2> {
    val arrayList = ArrayList<LydiaCardV2>()
    for (lydiaCardV2 in this) {
        if (lydiaCardV2.isPhysical || lydiaCardV2.isDigitallyWalleted) {
            if (lydiaCardV2.state != State.SUSPENDED) {
                arrayList.add(lydiaCardV2)
            }
        }
    }
    // Deduplicates by id, and the first occurrence of each id wins.
    val hashSet = HashSet<Any?>()
    val arrayList2 = ArrayList<LydiaCardV2>()
    for (card in arrayList) {
        if (hashSet.add(card.id)) {
            arrayList2.add(card)
        }
    }
    // Newest cards first
    return arrayList2.sortedWith(Comparator { first, second -> compareValues(second.createdDate, first.createdDate) })
}
