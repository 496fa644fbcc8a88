/*
 * Lets the user view and change four cookie consent switches, then returns the saved choice to the
 * caller as an activity result. onCreate reads the mode from the intent and passes it to the view
 * model. It fills the switches from the stored preferences and watches the saving state. The
 * accept and save buttons, and the back-press popup, all go through savePreferences. That method
 * turns the switch states into CookiePreferences for the view model, and a Finished state then
 * ends the activity. Back handling combines the mode, the stored values and each switch's
 * wasChangedByUser flag.
 */
package com.jalbenex.feature.cookies.impl.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R as LR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.setHeight
import com.jalbenex.core.extension.showErrorDialog
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.domain.model.CookieSettingsMode
import com.jalbenex.feature.cookies.api.ui.CookieNavigator
import com.jalbenex.feature.cookies.impl.R
import com.jalbenex.feature.cookies.impl.databinding.ActivityCookieSettingsBinding
import com.jalbenex.feature.cookies.impl.domain.model.CookieReasons
import com.jalbenex.feature.cookies.impl.tracking.CookieTracker
import com.jalbenex.feature.cookies.impl.ui.adapter.CookieReasonAdapter
import com.jalbenex.feature.cookies.impl.ui.viewmodel.CookieSettingsViewModel
import com.jalbenex.feature.cookies.impl.ui.viewmodel.SavingCookieState
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
public class CookieSettingsActivity : Hilt_CookieSettingsActivity() {

    @Inject
    lateinit var adapter: CookieReasonAdapter

    @Inject
    lateinit var cookieTracker: CookieTracker

    @Inject
    lateinit var cookieNavigator: CookieNavigator

    /**
     * Inflated lazily without synchronisation, on first access in setContentView; only the main
     * thread touches it.
     */
    private val binding by lazy(NONE) { ActivityCookieSettingsBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<CookieSettingsViewModel>()

    /**
     * Assigned in onCreate from the intent. onBackPressed reads it, so it must be set before any
     * back press.
     */
    lateinit var mode: CookieSettingsMode

    /**
     * Checks run in order. A connected user with neither stored nor edited values cannot leave and
     * gets a non-cancelable cookie popup. Otherwise, user edits trigger the save-or-ignore popup,
     * and with no edits the default back behaviour runs.
     */
    override fun onBackPressed() {
        if (mode is CookieSettingsMode.CurrentConnectedUser && hasNoUserPreferences()) {
            cookieNavigator.showCookiePopUp(this, cancelable = false)
            return
        }
        if (hasUnsavedChanges()) {
            showCookieSavePopup(this) {
                // Choosing ignore finishes only when checkUnsetPreferences is false, meaning all
                // four stored values exist. Otherwise the popup closes and the screen stays open.
                if (it) savePreferences() else {
                    if (!checkUnsetPreferences()) {
                        finish()
                    }
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // requireNotNull throws if the caller omitted the "params:mode" extra, so every launch
        // must supply it.
        mode = requireNotNull(intent.getParcelableExtra<CookieSettingsMode>("params:mode"))

        // Passed to the view model before any observer is registered below.
        viewModel.applyMode(mode)

        // Built by nesting: the parameter string goes into the link-format string, which goes into
        // the description string. The result is then parsed as legacy HTML.
        binding.description.text = HtmlCompat.fromHtml(
            resources.getString(
                R.string.cookie_settings_desciption,
                resources.getString(
                    LR.string.cookie_preferences_description_link_format,
                    resources.getString(R.string.cookie_settings_desciption_parameter)
                )
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // The whole text view is the click target, not just the linked span.
        binding.description.setOnClickListener {
            openWebView(
                url = resources.getString(R.string.cookie_settings_desciption_url)
            )
        }
        // The amplitude block is disabled only in PreRegistration mode, where the extra subtitle
        // is shown instead.
        binding.amplitude.blockEnabled = mode !is CookieSettingsMode.PreRegistration
        binding.cookieImportantSubtitle.visibility = if (mode is CookieSettingsMode.PreRegistration) View.VISIBLE else View.GONE

        // Loading shows the progress dialog and Idle dismisses it, each guarded by
        // isProgressShowing so they are not duplicated. Finished returns RESULT_OK with the saved
        // preferences under the O.a(3941) key and then finishes. Failed shows an error dialog and
        // leaves the screen open.
        collectOnStarted(viewModel.savingStateFlowReadOnly) {
            when (it) {
                SavingCookieState.Idle -> {
                    if (isProgressShowing) dismissProgressDialog()
                }
                SavingCookieState.Loading -> {
                    if (!isProgressShowing) showProgressDialog()
                }
                is SavingCookieState.Finished -> setResult(Activity.RESULT_OK, Intent().putExtra(O.a(3941), it.preferences)).also { finish() }
                is SavingCookieState.Failed -> showErrorDialog()
            }
        }

        observe(viewModel.preferencesResultLiveData) {
            // Uses plain let, so a missing result still reaches the block. With nothing stored,
            // geo, navigation and device data show unchecked and amplitude shows checked. The
            // false argument is overrideUserEdit, unlike checkAllBlocks, which passes true.
            it.getDataOrNull()?.orNull().let {
                binding.geoData.setCheckedWithoutEvent(it?.communicationGeolocationData ?: false, false)
                binding.appsFlyer.setCheckedWithoutEvent(it?.navigationData ?: false, false)
                binding.deviceData.setCheckedWithoutEvent(it?.communicationDeviceData ?: false, false)
                binding.amplitude.setCheckedWithoutEvent(it?.dataCollectionAmplitude ?: true, false)
            }
        }

        val items = listOf(
            CookieReasons.Services.reasonItem,
            CookieReasons.ImproveApp.reasonItem,
            CookieReasons.Communication.reasonItem,
            CookieReasons.More.reasonItem
        )

        binding.cookieRecyclerview.adapter = adapter
        // The height is measured from the items before the adapter receives them, so all cards
        // share the tallest card's height.
        binding.cookieRecyclerview.setHeight(adapter.measureMaxHeight(this, items))
        binding.cookieRecyclerview.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        // Adds trailing spacing after the last reason card
        binding.cookieRecyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // With four items, only adapter position 3 gets the right offset of spacer_sm.
                // Other positions keep the default offsets.
                if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                    outRect.right = resources.getDimension(com.jalbenex.designsystem.R.dimen.spacer_sm).toInt()
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        })

        adapter.items = items
        // The listener receives an item id. Only the More id opens the policy popup; every other
        // id does nothing.
        adapter.listener = {
            when (it) {
                CookieReasons.More.reasonItem.id -> {
                    LydiaPopup.create(this, null).apply {
                        addItem(
                            LydiaDialogItem.Button(
                                text = R.string.cookie_settings_popup_data_policy.styledOrPlain().resolve(
                                    context
                                )
                            ).setOnClick {
                                openWebView(url = getString(R.string.cookie_settings_popup_data_policy_url))
                            }
                        )
                        addItem(
                            LydiaDialogItem.Button(
                                text = R.string.cookie_settings_popup_data_services_policy.styledOrPlain().resolve(
                                    context
                                )
                            ).setOnClick {
                                openWebView(url = getString(R.string.cookie_settings_popup_data_services_policy_url))
                            }
                        )
                        // The popup is shown only if the activity is not finishing and the popup
                        // is not already visible.
                        if (this@CookieSettingsActivity.getAppCompatActivity()?.isFinishing != true && !isShowing) {
                            show()
                        }
                    }
                }
            }
        }
        // Both accept buttons check all four switches first, so savePreferences then reads true
        // for each.
        binding.acceptAllButton.setOnClickListener {
            checkAllBlocks()
            savePreferences()
        }

        binding.acceptSaveButton.setOnClickListener {
            checkAllBlocks()
            savePreferences()
        }

        binding.saveButton.setOnClickListener {
            savePreferences()
        }

        // Tracked on every onCreate, including after recreation.
        cookieTracker.trackPreferencesOpened()
    }

    /**
     * True only when the view model has no stored value for any of the four fields and the user
     * has changed none of the switches. If any value is stored or any switch was touched, the back
     * press is not blocked.
     */
    private fun hasNoUserPreferences(): Boolean {
        val cookiePreferences = viewModel.preferencesResultLiveData.value?.getDataOrNull()?.orNull()
        return cookiePreferences?.communicationGeolocationData == null &&
                !binding.geoData.wasChangedByUser &&
                cookiePreferences?.navigationData == null &&
                !binding.appsFlyer.wasChangedByUser &&
                cookiePreferences?.communicationDeviceData == null &&
                !binding.deviceData.wasChangedByUser &&
                cookiePreferences?.dataCollectionAmplitude == null &&
                binding.amplitude.wasChangedByUser == false
    }

    /**
     * overrideUserEdit = true lets these calls apply even to switches the user already changed.
     */
    private fun checkAllBlocks() {
        binding.geoData.setCheckedWithoutEvent(true, overrideUserEdit = true)
        binding.appsFlyer.setCheckedWithoutEvent(true, overrideUserEdit = true)
        binding.deviceData.setCheckedWithoutEvent(true, overrideUserEdit = true)
        binding.amplitude.setCheckedWithoutEvent(true, overrideUserEdit = true)
    }

    /**
     * Any stored field being null, or no stored preferences at all, counts as unset. Example:
     * navigationData null with the other three set returns true.
     */
    private fun checkUnsetPreferences(): Boolean {
        val cookiePreferences = viewModel.preferencesResultLiveData.value?.getDataOrNull()?.orNull()
        return cookiePreferences?.communicationGeolocationData == null ||
                cookiePreferences.navigationData == null ||
                cookiePreferences.communicationDeviceData == null ||
                cookiePreferences.dataCollectionAmplitude == null
    }

    /**
     * The switch states are read at call time. The appsFlyer switch maps to navigationData; the
     * other three map to same-named fields.
     */
    private fun savePreferences() {
        val geoData = binding.geoData.isSwitchChecked()
        val appsFlyer = binding.appsFlyer.isSwitchChecked()
        val deviceData = binding.deviceData.isSwitchChecked()
        val amplitude = binding.amplitude.isSwitchChecked()
        viewModel.savePreferences(
            preferences = CookiePreferences(
                navigationData = appsFlyer,
                communicationGeolocationData = geoData,
                communicationDeviceData = deviceData,
                dataCollectionAmplitude = amplitude
            )
        )
    }

    /**
     * True once the user has changed any one of the four switches, whatever its current value.
     */
    private fun hasUnsavedChanges() =
        binding.geoData.wasChangedByUser || binding.appsFlyer.wasChangedByUser ||
                binding.deviceData.wasChangedByUser || binding.amplitude.wasChangedByUser
    /**
     * Not dismissible, so the user must choose one of the buttons. Each button calls the callback
     * first and then dismisses the popup. The popup is also returned to the caller.
     */
    private fun showCookieSavePopup(context: Context, saveCallback: (needToSave: Boolean) -> Unit): LydiaPopup {
        return LydiaPopup.create(context, null).apply {
            dismissible = false
            addDrawable(R.drawable.ic_cookie_alert, paddingTopInDp = 60f)
            addTitle(
                R.string.cookie_settings_popup_title.styledOrPlain(),
                description = R.string.cookie_settings_popup_description.styledOrPlain()
            )
            addItem(
                LydiaDialogItem.Button(
                    text = R.string.cookie_settings_popup_save.styledOrPlain().resolve(this.context),
                    blueColor = true
                )
                    .setOnClick {
                        saveCallback(true)
                        dismiss()
                    }
            )
            addItem(
                LydiaDialogItem.Button(text = R.string.cookie_settings_popup_ignore.styledOrPlain().resolve(this.context))
                    .setOnClick {
                        saveCallback(false)
                        dismiss()
                    }
            )
            // Same visibility guard as the policy popup. The activity is resolved from the context
            // that was passed in.
            if (context.getAppCompatActivity()?.isFinishing != true && !isShowing) {
                show()
            }
        }
    }

    companion object
}
