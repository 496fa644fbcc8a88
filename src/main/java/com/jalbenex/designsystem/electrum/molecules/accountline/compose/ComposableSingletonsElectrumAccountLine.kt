/*
 * Four internal composable lambdas each render one ElectrumAccountLine with fixed sample data, so
 * they can be invoked as ready-made content. Between them they use Emoji and Logo identities, both
 * description kinds, and the LabelFinalize, LabelCreate, Group and omitted status cases. They
 * share no state, so they can be called in any order within a composition.
 */
package com.jalbenex.designsystem.electrum.molecules.accountline.compose

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineDescriptionType
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineIdentity
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineMember
import com.jalbenex.designsystem.electrum.molecules.accountline.compose.style.ElectrumAccountLineStatus

/**
 * Emoji identity with a text amount and the LabelFinalize status.
 */
internal val emojiLineLambda = @Composable {
    ElectrumAccountLine(
        identity = ElectrumAccountLineIdentity.Emoji(text = "\uD83D\uDC4D\uD83C\uDFFB"),
        accountName = "Compte principal",
        accountDescriptionType = ElectrumAccountLineDescriptionType.Text(description = "352,09 €"),
        status = ElectrumAccountLineStatus.LabelFinalize
    )
}

/**
 * Differs from emojiLineLambda in two ways: the emoji string has one extra trailing code unit, and
 * the status is a LabelCreate built with its default arguments.
 */
internal val emojiVariantLambda = @Composable {
    ElectrumAccountLine(
        identity = ElectrumAccountLineIdentity.Emoji(text = "\uD83D\uDC4D\uD83C\uDFFB\uFE0F"),
        accountName = "Compte principal",
        accountDescriptionType = ElectrumAccountLineDescriptionType.Text(description = "352,09 €"),
        status = ElectrumAccountLineStatus.LabelCreate()
    )
}

/**
 * The only sample with a drawable Logo identity and an Action description. It passes no status, so
 * ElectrumAccountLine's default for that parameter applies.
 */
internal val logoLineLambda = @Composable {
    ElectrumAccountLine(
        identity = ElectrumAccountLineIdentity.Logo(
            resourceId = R.drawable.ic_update_circle_legacy
        ),
        accountName = "Compte Duo",
        accountDescriptionType = ElectrumAccountLineDescriptionType.Action(action = "Rejoindre")
    )
}

/**
 * Group status with five members: the first is the owner and has a picture, the second has a
 * picture, and the last three take the defaults of no picture and not owner.
 */
internal val groupLineLambda = @Composable {
    ElectrumAccountLine(
        identity = ElectrumAccountLineIdentity.Emoji(text = "\uD83D\uDC4D\uD83C\uDFFB\uFE0F"),
        accountName = "Compte principal",
        accountDescriptionType = ElectrumAccountLineDescriptionType.Text(description = "352,09 €"),
        status = ElectrumAccountLineStatus.Group(
            listOf(
                ElectrumAccountLineMember(
                    fullName = "John Doe",
                    pictureUrl = "https://randomuser.me/api/portraits/men/72.jpg",
                    isOwner = true
                ),
                ElectrumAccountLineMember(
                    fullName = "Charles Miller",
                    pictureUrl = "https://randomuser.me/api/portraits/men/12.jpg"
                ),
                ElectrumAccountLineMember(
                    fullName = "Peter Lewis"
                ),
                ElectrumAccountLineMember(
                    fullName = "Patsy Guzman"
                ),
                ElectrumAccountLineMember(
                    fullName = "Ruth Barnett"
                )
            )
        )
    )
}
