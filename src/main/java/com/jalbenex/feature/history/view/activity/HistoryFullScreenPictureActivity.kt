/*
 * Shows one history picture full screen and lets the user act on it through a gear button in the
 * toolbar. onCreate styles the toolbar, subscribes to the view model's picture events, adds the
 * button and loads a reduced-format copy of the picture URL from the launching intent. The
 * settings bottom sheet receives four callbacks. Replacing, deleting or finishing moderation ends
 * the activity with a HistoryFullScreenPictureResult in the result intent. Sharing instead asks
 * the view model for a bitmap, which comes back through the observed events.
 */
package com.jalbenex.feature.history.view.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.jalbenex.core.extension.createIntent
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.preventScreenshots
import com.jalbenex.core.extension.shareBitmap
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showDefaultErrorDialog
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.core.result.Result
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.HistoryNavigatorImpl
import com.jalbenex.feature.history.impl.databinding.ActivityHistoryFullScreenPictureBinding
import com.jalbenex.feature.history.model.PictureType
import com.jalbenex.feature.history.tracking.event.HistoryTrackingEvent
import com.jalbenex.feature.history.viewmodel.HistoryFullScreenPictureViewModel
import com.jalbenex.feature.moderation.ui.ModerationNavigator
import com.jalbenex.feature.pictureupload.api.domain.model.PictureFormat
import com.jalbenex.monolith.R
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import java.io.File
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class HistoryFullScreenPictureActivity : Hilt_HistoryFullScreenPictureActivity() {

    /**
     * No locking is used because the binding is only read on the main thread, in onCreate and in
     * the toolbar setup.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHistoryFullScreenPictureBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var historyNavigator: HistoryNavigatorImpl

    @Inject
    lateinit var moderationNavigator: ModerationNavigator

    private val viewModel: HistoryFullScreenPictureViewModel by viewModels()

    /**
     * Each getter rereads the intent on every access, and requireNotNull throws
     * IllegalArgumentException when the extra is absent. A launch without a picture URL therefore
     * fails in loadPicture during onCreate.
     */
    private val pictureUrl: String
        get() = requireNotNull(intent.getStringExtra("PARAM_PICTURE_URL"))

    /**
     * Besides the null check, the cast throws ClassCastException if the serialized extra is not a
     * PictureType.
     */
    private val pictureType: PictureType
        get() = requireNotNull(intent.getSerializableExtra("PARAM_PICTURE_TYPE")) as PictureType

    /**
     * Unlike the required string extras, a missing flag falls back to true; the value is only
     * passed on to the settings bottom sheet.
     */
    private val isShared: Boolean
        get() = intent.getBooleanExtra(O.a(863), true)

    private val historyId: String
        get() = requireNotNull(intent.getStringExtra("PARAM_HISTORY_ID"))

    /**
     * This and the reference id are read only inside the moderation callbacks, so a missing value
     * fails only when moderation is chosen.
     */
    private val moderationTransactionType: String
        get() = requireNotNull(intent.getStringExtra("PARAM_TRANSACTION_TYPE"))

    private val moderationTransactionRefId: String
        get() = requireNotNull(intent.getStringExtra("PARAM_TRANSACTION_REF_ID"))

    /**
     * Applies the same transition pair on the way out as onCreate uses on the way in.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
        setContentView(viewBinding.root)
        preventScreenshots(false)
        viewBinding.root.apply {
            setToolbarTitleColor(getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z0))
            setBackButtonDarkMode(true)
        }
        // The subscription is in place before the gear button exists, so no share result can
        // arrive unobserved.
        observeEvents(viewModel.picture, ::onBitmapPictureToShare)
        initToolbarActions()
        loadPicture()
        HistoryTrackingEvent.SouvenirPictureFullScreen.track(this)
    }

    private fun loadPicture() {
        viewBinding.picture.loadImage(
            PictureFormat.Reduced.withFormat(pictureUrl)
        )
    }

    /**
     * The Triple only destructures three locals: the gear drawable, the tint color and a button
     * holder built against the right-hand actions container.
     */
    private fun initToolbarActions() = with(viewBinding.root) {
        val (icon, color, buttonViewHolder) = Triple(
            com.jalbenex.core.R.drawable.ic_gear_white,
            com.jalbenex.designsystem.R.color.background_neutral_z0,
            IconButtonViewHolder.create(
                context,
                findViewById<ViewGroup>(R.id.header_constraint_toolbar_actions_right)
            )
        )
        buttonViewHolder.bubble.setImageDrawable(context.getDrawableOrNull(icon))
        buttonViewHolder.bubble.setColorFilter(context.getColorCompat(color))
        // Only the tinted bubble image is shown; the holder's separate icon view stays hidden.
        buttonViewHolder.icon.visibility = View.GONE
        val actionIds = rightToolbarActionIds
        // The holder is registered under this key further down, so a second call finds the key and
        // adds no duplicate button.
        if (!actionIds.containsKey("TOOLBAR_ACTION_SETTINGS")) {
            findViewById<LinearLayout>(R.id.header_constraint_toolbar_actions_right).also {
                buttonViewHolder.view.setOnClickListener {
                    // Opens the add-picture sheet; a picked picture finishes the activity with
                    // UpdatePicture carrying its type, file and origin.
                    val settings = { type: PictureType ->
                        historyNavigator.showAddPictureBottomSheet(
                            context = this@HistoryFullScreenPictureActivity,
                            type = pictureType,
                            onPicture = { type, file, pictureOrigin ->
                                finishWithResultOk(
                                    createIntent(
                                        "RESULT_FULL_SCREEN_PICTURE_ACTION" to HistoryFullScreenPictureResult.UpdatePicture(
                                            type,
                                            file,
                                            pictureOrigin
                                        )
                                    )
                                )
                            }
                        )
                    }
                    // Finishes at once with RemovePicture, leaving shared at its default of true.
                    val delete = { type: PictureType ->
                        finishWithResultOk(
                            createIntent(
                                "RESULT_FULL_SCREEN_PICTURE_ACTION" to HistoryFullScreenPictureResult.RemovePicture(
                                    type
                                )
                            )
                        )
                    }
                    // Souvenirs are validated in a dialog and receipts on a separate page. Both
                    // finish with RemovePicture marked shared = false on validation, and any other
                    // type does nothing.
                    val moderate = { type: PictureType ->
                        when (type) {
                            PictureType.SOUVENIR -> moderationNavigator.showValidationDialog(
                                this@HistoryFullScreenPictureActivity,
                                historyId,
                                moderationTransactionRefId,
                                moderationTransactionType,
                                pictureUrl,
                                onValidate = {
                                    finishWithResultOk(createIntent(O.a(20023) to HistoryFullScreenPictureResult.RemovePicture(type, shared = false)))
                                }
                            )
                            PictureType.RECEIPT -> moderationNavigator.showValidationPage(this@HistoryFullScreenPictureActivity, historyId, moderationTransactionRefId, moderationTransactionType, pictureUrl) {
                                finishWithResultOk(createIntent(O.a(20047) to HistoryFullScreenPictureResult.RemovePicture(type, shared = false)))
                            }
                            else -> Unit
                        }
                    }
                    // Does not finish the activity; the bitmap or the failure reaches
                    // onBitmapPictureToShare through the observed picture events.
                    val share = { type: PictureType ->
                        viewModel.sharePicture(PictureFormat.Reduced.withFormat(pictureUrl))
                    }
                    historyNavigator.showPictureSettingsBottomSheet(
                        this@HistoryFullScreenPictureActivity,
                        isShared,
                        pictureType,
                        settings,
                        moderate,
                        delete,
                        share
                    )
                }
                // Index -1 appends the button after any views already in the container.
                it.addView(buttonViewHolder.view, -1)
                actionIds["TOOLBAR_ACTION_SETTINGS"] = buttonViewHolder
                // Both the container and the holder are made visible, so the button appears even
                // if either started hidden.
                it.show()
                buttonViewHolder.setVisible(true)
            }
        }
    }

    /**
     * Loading shows the progress dialog. Success shares the bitmap and then dismisses it. Any
     * other result dismisses it, shows the default error and is logged.
     */
    private fun onBitmapPictureToShare(result: Result<Bitmap>) {
        when (result) {
            is Result.Loading -> showProgressDialog()
            is Result.Success -> {
                // The progress dialog is dismissed only after the share call returns.
                result.data.shareBitmap(this)
                dismissProgressDialog()
            }
            else -> {
                dismissProgressDialog()
                showDefaultErrorDialog()
                // The unmatched result is logged in full to help diagnose the error dialog.
                logVerbose("Case $result not handled in when expression")
            }
        }
    }

    /**
     * Parcelable so a value can travel as an extra in the result intent; sealed so callers can
     * match both outcomes exhaustively.
     */
    sealed interface HistoryFullScreenPictureResult : Parcelable {
        @Parcelize
        data class UpdatePicture(
            val type: PictureType,
            val file: File,
            val pictureOrigin: HistoryNavigator.PictureOrigin
        ) : HistoryFullScreenPictureResult

        /**
         * shared defaults to true for a plain delete, while both moderation paths pass false
         * explicitly.
         */
        @Parcelize
        data class RemovePicture(
            val type: PictureType,
            val shared: Boolean = true
        ) : HistoryFullScreenPictureResult
    }

    companion object
}
