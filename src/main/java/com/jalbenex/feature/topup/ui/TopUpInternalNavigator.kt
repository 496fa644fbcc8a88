/*
 * Opens the top-up choose-amount screen and shows the module's centered bottom sheets, handing
 * each outcome back through callbacks. The class keeps no state of its own, so everything a call
 * needs comes in through the BaseActivity and the lambdas passed to it. navigateToChooseAmount
 * starts TopUpChooseAmountActivity for a result through InlineActivityResult and sends the outcome
 * to onAmountChosen or onCancel. Every other method configures an ElectrumBottomSheetCustomBuilder
 * and shows it. Each button dismisses the sheet before calling its callback, and
 * createTransferLoadingSheet returns the shown fragment so the caller can close it later.
 */
package com.jalbenex.feature.topup.ui

import android.app.Activity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment.ElectrumBottomSheetCustomDialogFragment
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.topup.impl.R
import com.jalbenex.feature.topup.ui.activity.TopUpChooseAmountActivity
import app.strings.NativeHelper
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.intentFor

/**
 * Internal navigator to be used inside the module
 */
@Singleton
internal class TopUpInternalNavigator @Inject constructor() {

    /**
     * A RESULT_OK result that carries data goes to onAmountChosen. onFailed, a null result or any
     * other result code goes to onCancel, which does nothing when left at its null default.
     */
    fun navigateToChooseAmount(
        context: BaseActivity,
        onAmountChosen: (Float) -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        InlineActivityResult.startForResult(
            context,
            RequestFabric.create(context.intentFor<TopUpChooseAmountActivity>(), null),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                    onCancel?.invoke()
                }

                override fun onSuccess(result: Result?) {
                    // A null result fails this check and falls to the else branch, so it counts as
                    // a cancel rather than being ignored.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        // A missing extra falls back to 0F, so onAmountChosen(0F) still runs. If
                        // result.data is null, neither callback runs.
                        result.data?.getFloatExtra(NativeHelper.decode(23387), 0F)
                            ?.let { amount -> onAmountChosen(amount) }
                    } else {
                        result?.data
                        onCancel?.invoke()
                    }
                }
            })
    }

    fun createTransferLoadingSheet(
        context: BaseActivity
    ): ElectrumBottomSheetCustomDialogFragment {
        // This is the only sheet here with both cancel flags false and the loading flag true. The
        // fragment it returns is what the caller uses to dismiss it.
        val builder = ElectrumBottomSheetCustomBuilder(
            context,
            BottomSheetAlignment.CENTER,
            cancelableTouchOutside = false,
            cancelable = false,
            isLoadingBottomSheet = true
        )
        builder.withAnimationRes(R.raw.lottie_loader_bottom_sheet)
        builder.setTitle(
            context.getString(R.string.popup_check_transfer_loading_title)
        )
        // This method builds, shows and returns the fragment in one step, while the other methods
        // call show() without keeping the result.
        return builder.show()
    }

    /**
     * The single primary button closes the sheet and then calls onCancel, so the confirm action
     * and onCancel are the same path.
     */
    fun navigateToClassicTransferInformationsBottomSheet(
        context: BaseActivity,
        onCancel: () -> Unit
    ) {
        ElectrumBottomSheetCustomBuilder(
            context,
            BottomSheetAlignment.CENTER,
            cancelableTouchOutside = true,
            cancelable = true,
            isLoadingBottomSheet = false
        ).apply {
            setTitle(context.getString(R.string.bottom_sheet_otp_classic_transfer_title))
            setDescription(context.getString(R.string.bottom_sheet_otp_classic_transfer_description))
            addPrimaryButton(
                context.getString(R.string.bottom_sheet_otp_classic_transfer_confirm_action_button)
            ) {
                dismiss()
                onCancel()
            }
        }.show()
    }

    /**
     * Only the instant and classic buttons report a choice. The close button just dismisses, and
     * no callback here covers tapping outside or pressing back.
     */
    fun navigateToSelectTransferType(
        context: BaseActivity,
        onInstantTransferChosen: () -> Unit,
        onClassicTransferChosen: () -> Unit
    ) {
        ElectrumBottomSheetCustomBuilder(
            context,
            BottomSheetAlignment.CENTER,
            cancelableTouchOutside = true,
            cancelable = true,
            isLoadingBottomSheet = false
        ).apply {
            setTitle(context.getString(R.string.popup_transfer_type_title))
            setDescription(context.getString(R.string.popup_transfer_type_description))
            addButton(
                context.getString(R.string.popup_transfer_type_instant_action_button)
            ) {
                dismiss()
                onInstantTransferChosen()
            }
            addButton(
                context.getString(R.string.popup_transfer_type_classic_action_button)
            ) {
                dismiss()
                onClassicTransferChosen()
            }
            addCancelButton(
                context.getString(R.string.popup_transfer_type_close_action_button)
            ) {
                dismiss()
            }
        }.show()
    }

    /**
     * Unlike navigateToSelectTransferType, this close button reports onCancel. A dismissal by
     * touch outside or back still calls neither callback, because no dismiss listener is set.
     */
    fun navigateToSearchForBankTransferAgain(
        context: BaseActivity,
        onSearchAgainChosen: () -> Unit,
        onCancel: () -> Unit
    ) {
        ElectrumBottomSheetCustomBuilder(
            context,
            BottomSheetAlignment.CENTER,
            cancelableTouchOutside = true,
            cancelable = true,
            isLoadingBottomSheet = false
        ).apply {
            setTitle(context.getString(R.string.popup_no_bank_transfer_title))
            setDescription(context.getString(R.string.popup_no_bank_transfer_description))
            addPrimaryButton(
                context.getString(R.string.popup_no_bank_transfer_check_again_action_button)
            ) {
                dismiss()
                onSearchAgainChosen()
            }
            addCancelButton(
                context.getString(R.string.popup_no_bank_transfer_close_action_button)
            ) {
                dismiss()
                onCancel()
            }
        }.show()
    }
}
