/*
 * Shows the cards page fragment inside a bottom sheet dialog, configured by a Params parcelable
 * stored in the fragment arguments under "params". The origin shapes the layout: for SIGN_UP the
 * title sits lower, the sheet leaves a smaller top gap, it cannot be dragged or hidden, and its
 * close indicator is gone. The sheet closes when a sticky CardOrderFinishedEvent arrives on the
 * main thread, when the page's skip or success callback fires (storing false or true), or when it
 * is cancelled (storing true). For SIGN_UP only, those last two paths store DISPLAY_WELCOMING and
 * start KYC init from the host activity.
 */
package com.jalbenex.feature.lydiacardorder.ui.bottomsheet

import android.content.DialogInterface
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.registerWithLifecycle
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.models.card.order.CardOrderFinishedEvent
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.Navigator
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.lydiacard.ui.model.LydiaCardsPageFragmentParams
import com.jalbenex.feature.lydiacardorder.domain.model.LydiaCardOrderBottomSheetCarouselNullActivityException
import com.jalbenex.feature.lydiacardorder.impl.databinding.BottomsheetLydiaCardOrderBinding
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LydiaCardOrderBottomSheetCarousel : Hilt_LydiaCardOrderBottomSheetCarousel() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Assigned in onCreateView. setupBottomSheet reads it later from the show listener, after the
     * view exists.
     */
    private lateinit var binding: BottomsheetLydiaCardOrderBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetLydiaCardOrderBinding.inflate(inflater, container, false)
        // Reads both the arguments and the binding, so it must follow inflate.
        applyTopMargin()
        return binding.root
    }

    /**
     * With sticky = true, EventBus also delivers a matching event posted before this fragment
     * subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCardOrderFinishedEvent(cardOrderFinishedEvent: CardOrderFinishedEvent) {
        dismiss()
        removeSticky(cardOrderFinishedEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerWithLifecycle()
        // The navigator comes from the host activity cast to BaseActivity, not from the injected
        // field. A host of any other type throws ClassCastException here.
        val fragment = (requireActivity() as BaseActivity).navigator.lydiaCardV2Navigator.createCardsPageFragment()
            .apply {
                arguments = bundleOf(
                    "params" to LydiaCardsPageFragmentParams.Params(
                        reason = reason,
                        cardOrderOrigin = cardOrderOrigin,
                        openPaymentBottomSheet = openPaymentBottomSheetCallback,
                        onSkipped = {
                            dismissWithPref(false)
                        }, cardOrderedSuccess = {
                            dismissWithPref(true)
                        })
                )
            }

        childFragmentManager.beginTransaction()
            .replace(binding.pageFragmentContainer.id, fragment)
            .commit()
    }

    /**
     * Each access reads the arguments again. API 33+ uses the typed getParcelable; older versions
     * cast an untyped Parcelable with as?. Either way, a missing or mismatched entry gives null.
     */
    private val openPaymentBottomSheetCallback: (() -> Unit)?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "params",
                    LydiaCardOrderBottomSheetCarousel.Params::class.java
                )?.openPaymentBottomSheetCarousel
            } else (arguments?.getParcelable<Parcelable>(
                "params"
            ) as? LydiaCardOrderBottomSheetCarousel.Params)?.openPaymentBottomSheetCarousel
        }

    private val reason: String?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "params",
                    LydiaCardOrderBottomSheetCarousel.Params::class.java
                )?.reason
            } else (arguments?.getParcelable<Parcelable>(
                "params"
            ) as? LydiaCardOrderBottomSheetCarousel.Params)?.reason
        }

    private val cardOrderOrigin: CardOrderOrigin?
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "params",
                    LydiaCardOrderBottomSheetCarousel.Params::class.java
                )?.cardOrderOrigin
            } else (arguments?.getParcelable<Parcelable>(
                "params"
            ) as? LydiaCardOrderBottomSheetCarousel.Params)?.cardOrderOrigin
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The design_bottom_sheet container is looked up once the dialog is shown, when its layout
        // is in place.
        dialog.setOnShowListener { setupBottomSheet(it as BottomSheetDialog) }

        return dialog
    }

    private fun applyTopMargin() {
        // Example: SIGN_UP gives 56dp, and any other origin, null included, gives 32dp. With no
        // context the margin from the layout stays unchanged.
        val topMargin = if (cardOrderOrigin == CardOrderOrigin.SIGN_UP) {
            context?.dpToPixelsInt(56)
        } else {
            context?.dpToPixelsInt(32)
        }

        val layoutParams = binding.titleTextView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = topMargin ?: layoutParams.topMargin
        binding.titleTextView.layoutParams = layoutParams
    }

    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val screenHeight = getScreenHeight()
        val cardOrderOrigin = cardOrderOrigin
        val isForSignUp = cardOrderOrigin == CardOrderOrigin.SIGN_UP

        if (layoutParams != null) {
            // Example: on a 2000 px tall screen at 3x density, SIGN_UP leaves 32dp = 96 px, so the
            // sheet is 1904 px tall; other origins leave 180dp = 540 px, giving 1460 px. With no
            // context the gap is 0 and the sheet takes the full height.
            val topSpace = if (isForSignUp) {
                context?.dpToPixelsInt(32) ?: 0
            } else {
                context?.dpToPixelsInt(180) ?: 0
            }

            layoutParams.height = screenHeight - topSpace
        }
        bottomSheet.layoutParams = layoutParams

        // Expanding at once shows the fixed height without a peek state. For SIGN_UP the sheet
        // also cannot be dragged or swiped down to hide.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = !isForSignUp
        behavior.isHideable = !isForSignUp
        binding.closeIndicatorImageView.isVisible = !isForSignUp
    }

    /**
     * With no activity the metrics are never filled in, so this returns 0.
     */
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Does nothing for origins other than SIGN_UP. If the fragment is no longer attached to an
     * activity, it logs an exception instead of storing the preference and navigating.
     */
    private fun saveWelcomePrefAndNavigate(displayWelcomingPrefValue: Boolean) {
        if (cardOrderOrigin == CardOrderOrigin.SIGN_UP) {
            activity?.let {
                sharedPreferencesManager.putBoolean(
                    "DISPLAY_WELCOMING", displayWelcomingPrefValue
                )
                navigator.signUpNavigator.startKycInit(it)
            } ?: kotlin.run {
                TrackingManager.logException(
                    LydiaCardOrderBottomSheetCarouselNullActivityException(
                        ""
                    )
                )
            }
        }
    }

    /**
     * Shared by the page's skip callback (false) and success callback (true). Dismissing comes
     * first, then the preference and navigation step.
     */
    private fun dismissWithPref(displayWelcomingPrefValue: Boolean) {
        dismiss()
        saveWelcomePrefAndNavigate(displayWelcomingPrefValue)
    }

    /**
     * For SIGN_UP, cancelling the dialog stores true, the same value as a successful order.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        saveWelcomePrefAndNavigate(true)
    }

    /**
     * Read under the "params" key both here, from the arguments, and by
     * LydiaCardOrderCarouselActivity, from its intent. Every field defaults to null, so callers
     * pass only what they have.
     */
    @Parcelize
    data class Params(
        val reason: String? = null,
        val cardOrderOrigin: CardOrderOrigin? = null,
        // Not written to the parcel; restored params carry no callback.
        @IgnoredOnParcel val openPaymentBottomSheetCarousel: (() -> Unit)? = null
    ) : Parcelable

    companion object
}
