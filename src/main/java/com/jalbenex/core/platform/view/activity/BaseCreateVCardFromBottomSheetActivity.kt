/*
 * Base activity from which subclasses create virtual cards and receive the outcome. createVCard
 * passes the card type and optional fields to CreateVCardFromBottomSheetUtil, together with this
 * activity and createVCardViewModel. Results come back through the view model's cardResult stream,
 * which onCreate subscribes to. Each result is handed to handleCreateVCardResult. The creation
 * flow therefore spans the util and the view model, and results are handled only once onCreate has
 * registered the observer.
 */
package com.jalbenex.core.platform.view.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.lydiacard.CreateVCardViewModel
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.util.CreateVCardFromBottomSheetUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseCreateVCardFromBottomSheetActivity : Hilt_BaseCreateVCardFromBottomSheetActivity() {
    /**
     * viewModels() scopes this to the activity, so the util and the onCreate observer share one
     * instance.
     */
    val createVCardViewModel: CreateVCardViewModel by viewModels()
    @Inject lateinit var checkLimits: CheckLimits

    /**
     * Defaults leave the optional fields null and keep the PAN hidden. The result arrives later
     * through cardResult, not as a return value.
     */
    fun createVCard(
        virtualCardType: VirtualCardType,
        emitterType: String? = null,
        emitterId: String? = null,
        source: String? = null,
        reason: String? = null,
        displayPan: Boolean = false,
    ) {
        CreateVCardFromBottomSheetUtil.checkLimitCreateVCardFromBottomSheet(
            activity = this,
            createVCardViewModel = createVCardViewModel,
            virtualCardType = virtualCardType,
            emitterType = emitterType,
            emitterId = emitterId,
            source = source,
            reason = reason,
            displayPan = displayPan
        )
    }

    /**
     * Reached only through the cardResult subscription made in onCreate.
     */
    private fun onVCardCreated(
        result: CreateVCardViewModel.CreateVCardFromBottomSheetResult,
    ) {
        CreateVCardFromBottomSheetUtil.handleCreateVCardResult(
            activity = this,
            result = result
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing after super.onCreate routes each result from createVCard to onVCardCreated.
        observeEvents(createVCardViewModel.cardResult, ::onVCardCreated)
    }
}
