/*
 * Defines the members navigation routes; the details route wraps the parameter tag in braces, e.g.
 * "members/{selectedContributorId}" for the default tag.
 */
package com.jalbenex.feature.members.navigation

import app.strings.NativeHelper

sealed class AccountMembersDestination(val route: String) {

    object AllMembers : AccountMembersDestination(NativeHelper.a(20737))

    data class MemberDetails(
        val selectedContributorParamTag: String = "selectedContributorId"
    ) : AccountMembersDestination(
        "members/{${selectedContributorParamTag}}"
    )
}
