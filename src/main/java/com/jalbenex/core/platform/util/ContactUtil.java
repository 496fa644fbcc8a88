/*
 * Static helpers that send a user to support either by email or through in-app help screens. The
 * email path queries every app that handles a send-to URI and drops packages whose name contains
 * the filtered substring. It then offers one prefilled explicit send intent per remaining app in a
 * chooser, filling any blanks with the support address, a default subject and a body built from
 * member, app and device details. The sheet path shows a bottom sheet with two buttons: one opens
 * the help center and the other runs a listener. showSupportSheetWithMessage wires that listener
 * to contactSupport, which sends an email when MemberManager has no member and opens the help bot
 * otherwise.
 */
package com.jalbenex.core.platform.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalbenex.core.R;
import com.jalbenex.core.models.Member;
import com.jalbenex.core.platform.view.activity.BaseActivity;
import com.jalbenex.feature.humanbanking.tracking.HelpBotOpeningReason;
import com.jalbenex.feature.member.MemberManager;
import com.jalbenex.monolith.databinding.ContactAndHelpCenterBottomSheetBinding;

import app.strings.NativeHelper;

import java.util.ArrayList;
import java.util.List;

public class ContactUtil {

    /**
     * Callback run by the sheet's sendEmail button after the dialog has been dismissed.
     */
    public interface OnSupportClickListener {
        void onSupportClick();
    }

    /**
     * clearPreviousAction is unboxed later, so a null value throws; true adds
     * FLAG_ACTIVITY_NEW_TASK to the chooser.
     */
    public static void openEmailChooser(Context context, Boolean clearPreviousAction) {
        sendEmail(context, null, null, null, null, clearPreviousAction);
    }

    public static void sendEmailWithSubject(Context context, String subject) {
        sendEmailWithBody(context, null, subject, null);
    }

    public static void sendEmailTo(Context context, String email, String subject) {
        sendEmail(context, email, subject, null, null, false);
    }

    public static void sendEmailWithBody(Context context, String email, String subject,  String body) {
        sendEmail(context, email, subject, body, null, false);
    }

    /**
     * A null email falls back to the support address resource, both for the query URI and for the
     * EXTRA_EMAIL recipient. A null or empty subject or body is replaced with a default inside the
     * loop.
     */
    public static void sendEmail(Context context, String email, String subject,  String body, String emailChooserTitle, Boolean clearPreviousAction) {
        Uri emailUri;
        if (email == null) {
            // The URI scheme comes from NativeHelper; only activities that resolve ACTION_SENDTO
            // for this URI are collected below.
            emailUri = Uri.fromParts(NativeHelper.getString(14840), context.getString(R.string.email_support), null); //$NON-NLS
        } else {
            emailUri = Uri.fromParts(NativeHelper.getString(14840), email, null); //$NON-NLS
        }

        Intent intent = new Intent(Intent.ACTION_SENDTO, emailUri);
        PackageManager pm = context.getPackageManager();

        // Retrieving email apps
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);

        // Filling resolved activities intents
        List<LabeledIntent> intentList = new ArrayList<>();
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;

            // Skipped packages are left out of the chooser but still count toward the resInfo
            // emptiness check further down.
            if(packageName.contains("paypal")){ //$NON-NLS
                continue;
            }

            Intent emailIntent = new Intent();
            emailIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
            emailIntent.setAction(Intent.ACTION_SEND);

            // guard for default text
            if (email == null) {
                // Once email is replaced here, it keeps the support address for all later
                // iterations, so the check only changes it on the first pass.
                email = context.getString(R.string.email_support);
            }
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { email }); //$NON-NLS

            emailIntent.setData(Uri.parse(context.getString(R.string.email_support)));
            emailIntent.setType("text/plain"); //$NON-NLS

            // guard for default text
            if (subject == null || subject.isEmpty()) {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_contact_subject)); //$NON-NLS
            } else {
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }

            // guard for default text
            if (body == null || body.isEmpty()) {
                // buildEmailBody runs again for every app, reading member and package info each
                // time.
                emailIntent.putExtra(Intent.EXTRA_TEXT, buildEmailBody(context)); //$NON-NLS
            } else  {
                emailIntent.putExtra(Intent.EXTRA_TEXT, body);
            }
            intentList.add(new LabeledIntent(emailIntent, packageName, ri.loadLabel(pm), ri.icon));
        }

        // convert intentList to array
        LabeledIntent[] extraIntents = intentList.toArray( new LabeledIntent[ intentList.size() ]);

        if (!resInfo.isEmpty()) {
            // The chooser wraps an empty intent, and the apps it lists come from
            // EXTRA_INITIAL_INTENTS. A null title falls back to the app_chooser_title resource.
            Intent openInChooser = Intent.createChooser(new Intent(), emailChooserTitle == null ? context.getString(R.string.app_chooser_title) : emailChooserTitle);
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an activity.
            if (clearPreviousAction) {
                openInChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(openInChooser);
        }
    }

    /**
     * Appends lines in a fixed order: the contact text formatted with the member id and a newline,
     * the member's first and last name, the app version, the device model, and the Android
     * release. Without a member, the body starts at the version line. If the package lookup fails,
     * the version line is skipped and the device lines still follow.
     */
    public static String buildEmailBody(Context context) {
        String strBody = "";
        if (MemberManager.obtain(context).hasMember()) {
            Member member = MemberManager.obtain(context).getMember();
            strBody = String.format(context.getString(R.string.email_contact_text), member.getId() + "\n"); // $NON-NLS
            strBody += member.getFirstName() + " " + member.getLastName() + '\n'; // $NON-NLS
        }
        try {
            String packageName = context.getPackageName();
            String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            strBody += String.format(context.getString(R.string.email_contact_text_app_version), versionName); //$NON-NLS
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        strBody += String.format(context.getString(R.string.email_contact_text_device), Build.MODEL); //$NON-NLS
        strBody += String.format(context.getString(R.string.email_contact_text_android), Build.VERSION.RELEASE); //$NON-NLS
        return strBody;
    }

    /**
     * The subject is used only on the email path; when a member exists, the help bot opens for
     * contact and the subject is dropped.
     */
    public static void contactSupport(BaseActivity activity, String subject) {
        if(!MemberManager.obtain(activity).hasMember()) {
            sendEmailWithSubject(activity, subject);
        } else {
            activity.navigator.getHelpBotNavigator().openHelpBotForContact(activity, false);
        }
    }

    /**
     * Bound to the sheet's helpCenter view; it dismisses the dialog first, so the sheet does not
     * stay over the help center screen.
     */
    public static void onEmailOptionClicked(BottomSheetDialog bottomSheetDialog, BaseActivity context, View view) {
        bottomSheetDialog.dismiss();
        context.navigator.getHelpCenterNavigator().openHelpCenter(context,null, false);
    }

    /**
     * Bound to the sheet's sendEmail view; it dismisses the dialog and then runs the caller's
     * listener.
     */
    public static void onHelpCenterOptionClicked(BottomSheetDialog bottomSheetDialog, OnSupportClickListener onSupportClickListener, View view) {
        bottomSheetDialog.dismiss();
        onSupportClickListener.onSupportClick();
    }

    public static void showSupportSheet(BaseActivity context) {
        showSupportSheetWithMessage(context, null);
    }

    public static void showSupportSheetWithMessage(BaseActivity context, String message) {
        // The message becomes the email subject only when contactSupport takes the email path.
        ContactUtil.showBottomSheet(context, () -> contactSupport(context, message));
    }

    public static void showBottomSheet(
            BaseActivity context,
            OnSupportClickListener onSupportClickListener
    ) {
        // Both click lambdas capture this dialog so that each button can dismiss it before acting.
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        ContactAndHelpCenterBottomSheetBinding binding =
                ContactAndHelpCenterBottomSheetBinding.inflate(context.getLayoutInflater());

        binding.helpCenter.setOnClickListener(view ->  onEmailOptionClicked(dialog, context, view));
        binding.sendEmail.setOnClickListener(view -> onHelpCenterOptionClicked(dialog, onSupportClickListener, view));

        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
