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

class SharedMoneyPotAccountHeaderInfoBlock : BlockViewBinder<SharedInAppMoneyPotAccount>(
    R.layout.shared_money_pot_account_header_info_block,
    0f
) {

    lateinit var binding: SharedMoneyPotAccountHeaderInfoBlockBinding

    override fun onViewCreated(view: View, account: SharedInAppMoneyPotAccount, activity: AccountActivity<*>) {
        super.onViewCreated(view, account, activity)
        // bindBlock reads binding, so onBindView must run first on the same view.
        binding = SharedMoneyPotAccountHeaderInfoBlockBinding.bind(view)
    }

    override fun bindView(view: View, account: SharedInAppMoneyPotAccount, activity: AccountActivity<*>) {
        super.bindView(view, account, activity)

        account.contributor?.let {
            binding.memberImage.loadImageUrl(it.pictureUrl)
            binding.memberName.text = it.fullName
        } ?: run {
            binding.memberImage.hide()
            binding.memberName.hide()
        }

        // setContent replaces earlier content, so a rebind with a blank image URL leaves the view
        // empty.
        binding.composeView.setContent {
            // isNotBlank also skips URLs made only of whitespace.
            if (account.moneyPotWebInfo.description.isNotBlank()) {
                ExpandableDescription(account.moneyPotWebInfo.description)
            }
        }
    }
}
