/*
 * Shows the header of a shared money-pot account. It has the contributor's avatar and name through
 * view binding, and a Compose description that can be capped or shown in full. onViewCreated
 * creates the binding and bindView reads it, so onViewCreated must run first. bindView fills or
 * hides the member views depending on whether a contributor is present. It then sets Compose
 * content that draws ExpandableDescription only for a non-blank description. ExpandableDescription
 * keeps two remembered states: one switches between a four-line cap and no cap, and the other
 * records whether the first layout overflowed, which decides whether the toggle button exists.
 */
package com.jalbenex.feature.account.impl.view.block

import android.view.View
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadImageUrl
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.databinding.SharedMoneyPotAccountHeaderInfoBlockBinding
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.view.util.loadContributorAvatar
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

class SharedMoneyPotAccountHeaderInfoBlock : BlockViewBinder<SharedInAppMoneyPotAccount>(
    R.layout.shared_money_pot_account_header_info_block,
    0f
) {

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SharedMoneyPotAccountHeaderInfoBlockBinding

    override fun onViewCreated(view: View, account: SharedInAppMoneyPotAccount, activity: AccountActivity<*>) {
        super.onViewCreated(view, account, activity)
        binding = SharedMoneyPotAccountHeaderInfoBlockBinding.bind(view)
    }

    override fun bindView(view: View, account: SharedInAppMoneyPotAccount, activity: AccountActivity<*>) {
        super.bindView(view, account, activity)

        // A null contributor falls to the run branch, which hides both the avatar and the name
        // instead of leaving them empty.
        account.contributor?.let {
            binding.memberImage.loadImageUrl(it.pictureUrl)
            binding.memberName.text = it.fullName
        } ?: run {
            binding.memberImage.hide()
            binding.memberName.hide()
        }

        // A blank description, whether empty or whitespace only, yields an empty composition, so
        // the ComposeView draws nothing.
        binding.composeView.setContent {
            if (account.moneyPotWebInfo.description.isNotBlank()) {
                ExpandableDescription(account.moneyPotWebInfo.description)
            }
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // The sample is long, so the preview can show the truncated state together with its toggle.
    ExpandableDescription("Fêtons l’anniversaire de Hugo tous ensemble et offrons lui le plus beau des cadeaux 🎁, et plein d'autres choses trop stylé qu'on veux lui offrir car il est trop fort et hyper balèze blablabla blablabla blablabla blablabla blablabla blablabla")
}

@Composable
fun ExpandableDescription(description: String) {
    ElectrumTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ElectrumTheme.colors.background.neutral.z0
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // true caps the text at four lines with an ellipsis and labels the button see-more.
            // false removes the cap. remember keeps the value across recompositions, but it resets
            // if the composable leaves the composition.
            var isExpanded: Boolean by remember { mutableStateOf(true) }
            // null means no layout has been measured yet, which lets onTextLayout record a value
            // only once.
            var isOverflowing: Boolean? by remember { mutableStateOf<Boolean?>(null) }
            Text(
                text = description,
                modifier = Modifier.animateContentSize(),
                maxLines = if (isExpanded) 4 else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
                style = ElectrumTheme.typography.body.regular,
                color = ElectrumTheme.colors.text.primary,
                onTextLayout = { result: TextLayoutResult ->
                    // Overflow is measured once, on the first layout, to decide whether the toggle is shown
                    if (isOverflowing == null) {
                        // The first layout runs while isExpanded is true, so this measures against
                        // the four-line cap. Six-line text gives true and the button appears.
                        // Three-line text gives false and no button is ever shown.
                        isOverflowing = result.hasVisualOverflow
                    }
                }
            )
            // The comparison with true is needed for a nullable Boolean. Both null (before the
            // first layout) and false leave the button out.
            if (isOverflowing == true) {
                ElectrumButton(
                    modifier = Modifier.align(Alignment.End),
                    size = ElectrumButtonSize.Tiny,
                    type = ElectrumButtonType.TextOnly(false),
                    decoration = TextDecoration.Underline,
                    text = if (isExpanded) {
                        stringResource(id = R.string.account_activity_see_more)
                    } else {
                        stringResource(id = R.string.account_activity_see_less)
                    },
                    onClick = { isExpanded = !isExpanded }
                )
            }
        }
    }
}
