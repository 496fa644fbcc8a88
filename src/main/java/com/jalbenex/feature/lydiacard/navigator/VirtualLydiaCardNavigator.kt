/*
 * Shows a bottom sheet offering two virtual card options, mapped to EPHEMERAL and DEFAULT, and
 * reports the confirmed choice to a callback. A custom sheet item binds the layout views and keeps
 * the two radio buttons mutually exclusive with reveal and hide animations. It also preselects one
 * option and shows the terms-of-use text only to users who are not enrolled. The sheet is created
 * before the item so that the confirm handler can dismiss it.
 */
package com.jalbenex.feature.lydiacard.navigator

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.monolith.R

internal class VirtualLydiaCardNavigator {

    companion object {
        /**
         * JvmStatic lets Java callers invoke this as a static method on the class. preselectedType
         * defaults to EPHEMERAL.
         */
        @JvmStatic
        fun openCreateVCardBottomSheet(
            context: Context,
            preselectedType: VirtualCardType = VirtualCardType.EPHEMERAL,
            onVCardSelected: (VirtualCardType) -> Unit
        ) {
            // Logged each time the sheet is opened, before any view exists.
            TrackingManager.getInstance(context).trackEvent("internet_card_options_opened")

            val customBottomSheet = LydiaBottomSheet.create(context)

            val featureFeeItem = object : LydiaDialogItem.Custom(R.layout.bottom_sheet_create_virtual_card) {
                override fun onBindView(rootView: View?) {
                    // rootView is assumed non-null; a null view throws here before any binding
                    // happens.
                    val oneRadio = rootView!!.findViewById<RadioButton>(R.id.create_vcard_bs_one_radio)
                    val manyRadio = rootView.findViewById<RadioButton>(R.id.create_vcard_bs_many_radio)
                    val oneBackground = rootView.findViewById<View>(R.id.create_vcard_bs_one_background)
                    val manyBackground = rootView.findViewById<View>(R.id.create_vcard_bs_many_background)
                    val oneBackgroundContainer = rootView.findViewById<View>(R.id.create_vcard_bs_one_background_container)
                    val manyBackgroundContainer = rootView.findViewById<View>(R.id.create_vcard_bs_many_background_container)
                    val oneLayout = rootView.findViewById<View>(R.id.create_vcard_bs_one_layout)
                    val manyLayout = rootView.findViewById<View>(R.id.create_vcard_bs_many_layout)
                    val confirmButton = rootView.findViewById<TextView>(R.id.create_vcard_confirm_button)
                    val touView = rootView.findViewById<TextView>(R.id.virtual_lydia_card_v2_tou)

                    // Checking this radio unchecks the other one, whose own listener then runs its
                    // 300 ms hide, so only one background is shown at a time. The reveal uses 400
                    // ms.
                    fun animateOneRadioChecked(compoundButton: CompoundButton, isChecked: Boolean) {
                        if (isChecked) {
                            circleShow(oneRadio, oneBackground, 400, oneBackgroundContainer)
                            manyRadio.isChecked = false
                        } else {
                            circleHide(oneRadio, oneBackground, 300, oneBackgroundContainer)
                        }
                    }

                    fun animateManyRadioChecked(compoundButton: CompoundButton, isChecked: Boolean) {
                        if (isChecked) {
                            circleShow(manyRadio, manyBackground, 400, manyBackgroundContainer)
                            oneRadio.isChecked = false
                        } else {
                            circleHide(manyRadio, manyBackground, 300, manyBackgroundContainer)
                        }
                    }

                    // Listeners are attached before the preselection below, so the preselection
                    // also runs the reveal animation.
                    oneRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
                        animateOneRadioChecked(compoundButton, isChecked)
                    }

                    manyRadio.setOnCheckedChangeListener { compoundButton, isChecked ->
                        animateManyRadioChecked(compoundButton, isChecked)
                    }

                    // Any type other than EPHEMERAL preselects the many option. show() makes the
                    // background visible even when the radio was already checked and no listener
                    // fired.
                    if (preselectedType == VirtualCardType.EPHEMERAL) {
                        oneRadio.isChecked = true
                        oneBackground.show()
                    } else {
                        manyRadio.isChecked = true
                        manyBackground.show()
                    }

                    fun checkOneRadio(view: View) {
                        oneRadio.isChecked = true
                    }

                    fun checkManyRadio(view: View) {
                        manyRadio.isChecked = true
                    }

                    // The whole row acts as the radio's hit area. Tapping a row that is already
                    // checked changes nothing.
                    oneLayout.setOnClickListener { view ->
                        checkOneRadio(view)
                    }
                    manyLayout.setOnClickListener { view ->
                        checkManyRadio(view)
                    }
                    confirmButton.setOnClickListener {
                        fun onConfirmClicked(view: View) {
                            TrackingManager.getInstance(context).trackEvent("internet_card_options_clicked")
                            // Only the many radio is tested, so if neither radio is checked the
                            // result is EPHEMERAL. The sheet is dismissed before the callback
                            // runs.
                            if (manyRadio.isChecked) {
                                customBottomSheet.dismiss()
                                onVCardSelected(VirtualCardType.DEFAULT)
                            } else {
                                customBottomSheet.dismiss()
                                onVCardSelected(VirtualCardType.EPHEMERAL)
                            }
                        }

                        onConfirmClicked(it)
                    }

                    // Enrolled members get no terms text. Other users get the terms string with
                    // its "__TOU__" placeholder replaced by the terms URL, rendered as HTML with
                    // clickable links.
                    if (DataManager.getInstance(context).isMemberEnrolled) {
                        touView.visibility = View.GONE
                    } else {
                        touView.movementMethod = LinkMovementMethod.getInstance()
                        touView.text = Html.fromHtml(
                            context.getString(com.jalbenex.core.R.string.virtual_lydia_card_v2_tou).replace(
                                "__TOU__",
                                context.getString(com.jalbenex.core.R.string.virtual_lydia_card_v2_tou_url)
                            )
                        )
                    }
                }
            }

            // The item is added before show() so that it is in place when the sheet appears.
            customBottomSheet.addItem(featureFeeItem)

            customBottomSheet.show()

        }
    }
}
