/*
 * Runs after an account picture is saved. For a money-pot sub-account it first asks the view model
 * to save the money-pot picture, then passes PictureSaved to accountStateLiveData.n and clears the
 * saving flag.
 */
package com.jalbenex.feature.account.viewmodel

import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.SaveMoneyPotPicture
import com.jalbenex.feature.account.viewmodel.AccountViewModel.AccountState.PictureSaved
import java.io.File

private class SavePictureForAccountHandler(
    private val account: ActiveAccount,
    private val isMoneyPot: Boolean,
    private val model: AccountViewModel,
    private val imageURI: File
) : (AccountV2) -> Unit {

    override fun invoke(account: AccountV2) {
        onPictureSaved(account)
    }

    fun onPictureSaved(account: AccountV2) {
        // Tests the constructor's account, not the shadowing AccountV2 argument; the SubAccount
        // smart cast exposes moneyPotWebInfo.
        if (this.account is SubAccount && isMoneyPot) {
            model.saveMoneyPotPictureOf(SaveMoneyPotPicture.Params(this.account.moneyPotWebInfo.id.toString(), imageURI))
        }
        model.accountStateLiveData.n(PictureSaved)
        model.setSavingPicture(false)
    }
}
