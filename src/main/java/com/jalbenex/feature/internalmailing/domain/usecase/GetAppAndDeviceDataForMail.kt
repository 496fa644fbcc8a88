/*
 * Builds a plain-text block describing the running app and device, to be appended to outgoing
 * mails. It concatenates the installed version name from PackageManager, then the device model and
 * Android release from Build, in that order. Each value is formatted into its own string resource,
 * and no separators are added between them.
 */
package com.jalbenex.feature.internalmailing.domain.usecase

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.jalbenex.core.R
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.tracking.BugTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Extracts all necessary information about the app and the device to add to the end of an emailing
 */
class GetAppAndDeviceDataForMail @Inject constructor(
    @ApplicationContext private val context: Context
) : SingleUseCase<Unit, String>() {

    override suspend fun execute(params: Unit): String {
        val stringBuilder = StringBuilder()
        try {
            stringBuilder.append(
                String.format(
                    context.getString(R.string.email_contact_text_app_version),
                    context.packageManager
                        .getPackageInfo(context.packageName, 0).versionName
                )
            )
        } catch (exception: PackageManager.NameNotFoundException) {
            // When the package lookup fails, the version part is left out and only the device and
            // Android lines are returned.
            BugTracker.recordException(exception)
        }

        return stringBuilder
            .append(String.format(context.getString(R.string.email_contact_text_device), Build.MODEL))
            .append(String.format(context.getString(R.string.email_contact_text_android), Build.VERSION.RELEASE))
            .toString()
    }
}
