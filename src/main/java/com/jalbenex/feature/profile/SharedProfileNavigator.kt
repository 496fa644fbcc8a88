/*
 * Builds two dialog flows for the profile screen: a bottom sheet of picture actions and a logout
 * confirmation popup. In the sheet, each action button runs its caller-supplied callback and then
 * dismisses the sheet. In the logout flow, confirming either opens a second popup offering
 * password setup or hands off to LogoutHandler, depending on the flag passed in.
 */
package com.jalbenex.feature.profile

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.logout90.LogoutHandler
import com.jalbenex.feature.password.ui.PasswordNavigator
import com.jalbenex.feature.profile.impl.R
import com.jalbenex.core.R as CoreR

abstract class SharedProfileNavigator(
    private val passwordNavigator: PasswordNavigator,
    private val logoutHandler: LogoutHandler,
) : ProfileNavigator {
    override fun showProfilePictureOptions(
        activity: FragmentActivity,
        currentPicture: Bitmap?,
        showDelete: Boolean,
        onImportPicture: () -> Unit,
        onTakePicture: () -> Unit,
        onDeletePicture: (() -> Unit)?,
    ) {
        val bottomSheet = ElectrumBottomSheetCustomBuilder(
            activity,
            BottomSheetAlignment.CENTER,
            true,
            true,
            false
        )
        // The current picture is shown only when one exists; a null bitmap leaves the sheet
        // without an image.
        currentPicture?.let {
            bottomSheet.withBitmap(it)
        }
        // The callback runs before dismissal, so it executes while the sheet is still attached.
        bottomSheet.addButton(activity.getString(R.string.profile_import_picture)) {
            onImportPicture()
            bottomSheet.dismiss()
        }
        bottomSheet.addButton(activity.getString(R.string.profile_take_picture)) {
            onTakePicture()
            bottomSheet.dismiss()
        }
        // The delete button is added only when showDelete is true; if onDeletePicture is null,
        // tapping it just closes the sheet.
        if (showDelete) {
            bottomSheet.addSecondaryButton(activity.getString(R.string.profile_delete_picture)) {
                onDeletePicture?.invoke()
                bottomSheet.dismiss()
            }
        }
        // Cancel closes the sheet without calling any callback.
        bottomSheet.addTertiaryButton(activity.getString(CoreR.string.cancel)) {
            bottomSheet.dismiss()
        }
        bottomSheet.show()
    }

    /**
     * Opens a logout confirmation first; the password screen is reached only through the follow-up
     * popup when needSetPassword is true.
     */
    override fun navigateToSetPassword(
        context: Context,
        needSetPassword: Boolean
    ) {
        ElectrumPopupBuilder(context).apply {
            setTitleRes(R.string.logout_popup_title)
            setDescriptionRes(R.string.logout_popup_desc)
            // The first popup is dismissed before the second is built, so only one popup is
            // visible at a time.
            addDangerButton(context.getString(R.string.logout_popup_confirm)) { alertDialog ->
                alertDialog.dismiss()
                // In this branch no logout happens: the user either starts password setup or
                // cancels.
                if (needSetPassword) {
                    ElectrumPopupBuilder(context).apply {
                        setImage(CoreR.drawable.popup_icon_alert)
                        setTitleRes(CoreR.string.logout_without_password_popup_title)
                        setDescriptionRes(CoreR.string.logout_without_password_popup_description)
                        addBrandButton(context.getString(CoreR.string.logout_without_password_popup_button_set_a_password)) {
                            it.dismiss()
                            passwordNavigator.startPasswordActivity(context)
                        }
                        closeButton(context.getString(CoreR.string.logout_without_password_popup_button_cancel)) {
                            it.dismiss()
                        }
                    }.show()
                } else {
                    logoutHandler.logout("User asked to be logged out from settings")
                }
            }
            // Cancelling leaves the user logged in.
            closeButton(context.getString(R.string.logout_popup_cancel)) { it.dismiss() }
            show()
        }
    }
}
