package com.jalbenex.feature.lydiacard.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jalbenex.core.R
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.view.activity.BaseInitActivity
import com.jalbenex.feature.card.CardNavigator
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.lydiacard.CreateVCardViewModel
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.navigator.VirtualLydiaCardNavigator
import com.jalbenex.feature.lydiacard.util.CreateVCardFromBottomSheetUtil
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VirtualLydiaCardInitActivity : Hilt_VirtualLydiaCardInitActivity() {

    companion object
    @Inject lateinit var checkLimits: CheckLimits
    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var lydiaCardV2Navigator: LydiaCardV2Navigator

    @Inject
    lateinit var cardNavigator: CardNavigator

    private val viewModel: CreateVCardViewModel by viewModels()

    /**
     * Resolved lazily, on first use, from the launching intent; it is null when the extra is
     * missing or is not a CardOrderOrigin.
     */
    private val cardOrderOrigin by lazy { intent.getSerializableExtra(app.strings.O.a(24701)) as? CardOrderOrigin }

    override val initType: BaseInitActivity.InitType by lazy {
        // The title, description and animation arrays are matched by index, one entry per page:
        // index 0 is the ephemeral card and index 1 the regular virtual card. onConfirmClick
        // relies on this order when it maps the current page to a card type.
        BaseInitActivity.MultipleInitType(
            titleStringIds = arrayOf(
                R.string.online_init_title_left,
                R.string.online_init_title_right
            ),
            descriptionStringIds = arrayOf(
                R.string.online_init_text_left,
                R.string.online_init_text_right
            ),
            lottieRawIds = arrayOf(
                R.raw.lottie_lydia_card_create_ephemeral,
                R.raw.lottie_lydia_card_create_virtual
            ),
            buttonStringId = R.string.online_init_button,
            faqStringId = R.string.init_activity_more_info,
            faqUrlStringId = R.string.online_init_manual_url,
            buttonProgressStringId = R.string.online_init_button_progress
        )
    }

    private fun setupConfirmButton() {
        confirmButton.visibility = View.VISIBLE
        // The activity is passed in explicitly so that the handler, and the bottom-sheet callback
        // inside it, use the activity rather than the clicked view's context.
        confirmButton.setOnClickListener { onConfirmClick(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupConfirmButton()

        // This must run after setupConfirmButton; otherwise performClick would find no listener
        // and the bottom sheet would not open automatically.
        if (intent.getBooleanExtra("PARAM_OPEN_BOTTOM_SHEET", false)) confirmButton.performClick()

        val bundle = Bundle()
        // A missing Source or reason extra is stored as null, so the tracked event carries only
        // the values the caller supplied.
        bundle.putString("Source",intent.getStringExtra("Source"))
        bundle.putString("reason",intent.getStringExtra("reason"))
        TrackingManager.getInstance(this).trackEvent("arrives_internet_card_screen",bundle)

        // A successful creation is reported through cardResult rather than through a callback from
        // the bottom sheet, and is handled by onVCardCreated.
        observeEvents(viewModel.cardResult, this::onVCardCreated)
    }
    private fun onVCardCreated(result: CreateVCardViewModel.CreateVCardFromBottomSheetResult) {
        CreateVCardFromBottomSheetUtil.handleCreateVCardResult(this, result, cardOrderOrigin = cardOrderOrigin)
        // The activity closes after every result, success or otherwise, once the helper has dealt
        // with it.
        finish()
    }

    private fun onConfirmClick(activity: VirtualLydiaCardInitActivity, view: View) {
        // Card creation is offered only when isProfileLocked returns true; in every other case the
        // user is sent into the KYC flow.
        if (DataManager.getInstance(activity).isProfileLocked()) {
            // First page offers the ephemeral card, the other pages the regular virtual card
            val cardInitType = if (viewPagerCurrentItem == 0) VirtualCardType.EPHEMERAL else VirtualCardType.DEFAULT
            VirtualLydiaCardNavigator.openCreateVCardBottomSheet(activity, cardInitType) { selectedCardType ->
                confirmButton.startLoading()
                CreateVCardFromBottomSheetUtil.checkLimitCreateVCardFromBottomSheet(
                    activity = activity,
                    createVCardViewModel = viewModel,
                    virtualCardType = selectedCardType,
                    emitterType = intent.getStringExtra("PARAM_EMITTER_TYPE"),
                    emitterId = intent.getStringExtra("PARAM_EMITTER_ID"),
                    source = intent.getStringExtra("Source"),
                    reason = intent.getStringExtra("reason"),
                    onCancel = { confirmButton.stopLoading() }
                )
            }
        } else {
            // Both callbacks are empty, so nothing happens here when the KYC flow returns.
            kycNavigator.navigateToKyc(
                activity,
                KycInitTrackingParams("vc_creation", "app"),
                false,
                {},
                {}
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed after super.onDestroy, tying the injected CheckLimits instance to this
        // activity's lifetime.
        checkLimits.dispose()
    }

}
