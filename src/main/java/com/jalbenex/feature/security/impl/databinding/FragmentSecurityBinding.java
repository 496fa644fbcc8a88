/*
 * Binds the fragment_security layout, whose root is a ScrollView, to sixteen typed child views.
 * One of them, the debug banner, is held as its own nested binding. Unlike the other bindings
 * here, only bind is offered, so the caller inflates the tree elsewhere and passes its root in.
 * bind checks the children one by one in alphabetical order of their id names. It either builds
 * the binding with every field set or throws, naming the first child it could not find.
 */
package com.jalbenex.feature.security.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLineView;
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.feature.security.impl.R;
import com.jalbenex.monolith.databinding.DebugBannerBinding;

import app.strings.NativeHelper;

public final class FragmentSecurityBinding implements ViewBinding {
    /**
     * bind only checks that this text view exists and sets no text on it.
     */
    @NonNull
    public final TextView appVersionName;
    /**
     * The three auth lines and the five func lines all share the ElectrumInteractiveLineView type,
     * so they differ only by the id each was looked up with. Swapping two ids in the layout would
     * swap the fields without any error.
     */
    @NonNull
    public final ElectrumInteractiveLineView authOneTimePasswordInteractiveLine;
    @NonNull
    public final ElectrumInteractiveLineView authPasswordInteractiveLine;
    @NonNull
    public final ElectrumInteractiveLineView authPinInteractiveLine;
    /**
     * Both section titles are SectionTitle views and, like the lines, are told apart only by id.
     */
    @NonNull
    public final SectionTitle authSectionTitle;
    @NonNull
    public final Space beforeLockSpace;
    /**
     * This field is not a view but the nested binding of the included debug banner layout, built
     * in bind from the view found under debug_banner. The banner's own views are reached through
     * it.
     */
    @NonNull
    public final DebugBannerBinding debugBanner;
    @NonNull
    public final ElectrumInteractiveLineView funcBiometricInteractiveLine;
    @NonNull
    public final ElectrumInteractiveLineView funcBlockAccountInteractiveLine;
    @NonNull
    public final ElectrumInteractiveLineView funcDeleteAccountInteractiveLine;
    @NonNull
    public final ElectrumInteractiveLineView funcOpenSecureInteractiveLine;
    @NonNull
    public final ElectrumInteractiveLineView funcPasswordBypassedInteractiveLine;
    @NonNull
    public final SectionTitle funcSectionTitle;
    /**
     * Button here is the design-system Button from the electrum package, not android.widget.Button
     * as in PinCodeActivityBinding.
     */
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final LinearLayout logoutContainer;
    /**
     * ElectrumCallout is looked up last, so if it alone is missing, every other lookup and the
     * debug banner bind have already run.
     */
    @NonNull
    public final ElectrumCallout noVerifiedUserElectrumCallout;
    /**
     * The root is a ScrollView, unlike the HeaderConstraintLayout and FrameLayout roots of the
     * other bindings; bind casts the passed view to it.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Takes the root first and then the sixteen children in alphabetical order. It stores each as
     * given with no checks, and bind calls it only once all lookups have succeeded.
     */
    public FragmentSecurityBinding(@NonNull ScrollView rootView, @NonNull TextView appVersionName, @NonNull ElectrumInteractiveLineView authOneTimePasswordInteractiveLine, @NonNull ElectrumInteractiveLineView authPasswordInteractiveLine, @NonNull ElectrumInteractiveLineView authPinInteractiveLine, @NonNull SectionTitle authSectionTitle, @NonNull Space beforeLockSpace, @NonNull DebugBannerBinding debugBanner, @NonNull ElectrumInteractiveLineView funcBiometricInteractiveLine, @NonNull ElectrumInteractiveLineView funcBlockAccountInteractiveLine, @NonNull ElectrumInteractiveLineView funcDeleteAccountInteractiveLine, @NonNull ElectrumInteractiveLineView funcOpenSecureInteractiveLine, @NonNull ElectrumInteractiveLineView funcPasswordBypassedInteractiveLine, @NonNull SectionTitle funcSectionTitle, @NonNull Button logoutButton, @NonNull LinearLayout logoutContainer, @NonNull ElectrumCallout noVerifiedUserElectrumCallout) {
        this.rootView = rootView;
        this.appVersionName = appVersionName;
        this.authOneTimePasswordInteractiveLine = authOneTimePasswordInteractiveLine;
        this.authPasswordInteractiveLine = authPasswordInteractiveLine;
        this.authPinInteractiveLine = authPinInteractiveLine;
        this.authSectionTitle = authSectionTitle;
        this.beforeLockSpace = beforeLockSpace;
        this.debugBanner = debugBanner;
        this.funcBiometricInteractiveLine = funcBiometricInteractiveLine;
        this.funcBlockAccountInteractiveLine = funcBlockAccountInteractiveLine;
        this.funcDeleteAccountInteractiveLine = funcDeleteAccountInteractiveLine;
        this.funcOpenSecureInteractiveLine = funcOpenSecureInteractiveLine;
        this.funcPasswordBypassedInteractiveLine = funcPasswordBypassedInteractiveLine;
        this.funcSectionTitle = funcSectionTitle;
        this.logoutButton = logoutButton;
        this.logoutContainer = logoutContainer;
        this.noVerifiedUserElectrumCallout = noVerifiedUserElectrumCallout;
    }

    /**
     * Since no inflate variant exists, rootView must already be the inflated fragment_security
     * root. Passing a view of another type fails at the final ScrollView cast even when every
     * child is found.
     */
    @NonNull
    public static FragmentSecurityBinding bind(@NonNull View rootView) {
        // id starts as app_version_name, so a miss on the first lookup needs no else branch to be
        // reported.
        int id = R.id.app_version_name;
        // findChildViewById searches only the descendants of rootView, so the root itself is never
        // matched. It returns null when no descendant has the id.
        TextView appVersionName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (appVersionName != null) {
            // Each lookup is nested inside the previous null check, so the first missing view in
            // alphabetical order is the one reported and later lookups are skipped.
            int authOneTimePasswordId = R.id.auth_one_time_password_interactive_line;
            ElectrumInteractiveLineView authOneTimePasswordInteractiveLine = (ElectrumInteractiveLineView) ViewBindings.findChildViewById(rootView, authOneTimePasswordId);
            if (authOneTimePasswordInteractiveLine != null) {
                int authPasswordId = R.id.auth_password_interactive_line;
                ElectrumInteractiveLineView authPasswordInteractiveLine = (ElectrumInteractiveLineView) ViewBindings.findChildViewById(rootView, authPasswordId);
                if (authPasswordInteractiveLine != null) {
                    int authPinId = R.id.auth_pin_interactive_line;
                    ElectrumInteractiveLineView authPinInteractiveLine = (ElectrumInteractiveLineView) ViewBindings.findChildViewById(rootView, authPinId);
                    if (authPinInteractiveLine != null) {
                        int authSectionTitleId = R.id.auth_section_title;
                        SectionTitle authSectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, authSectionTitleId);
                        if (authSectionTitle != null) {
                            int beforeLockSpaceId = R.id.before_lock_space;
                            Space beforeLockSpace = (Space) ViewBindings.findChildViewById(rootView, beforeLockSpaceId);
                            if (beforeLockSpace != null) {
                                int debugBannerId = R.id.debug_banner;
                                // The included banner is first found as a plain View and then
                                // wrapped in its own binding.
                                View debugBannerView = ViewBindings.findChildViewById(rootView, debugBannerId);
                                if (debugBannerView != null) {
                                    // DebugBannerBinding.bind runs as soon as the banner view is
                                    // found, before the func and logout lookups. It therefore runs
                                    // even when a later lookup fails and the whole bind throws.
                                    DebugBannerBinding debugBanner = DebugBannerBinding.bind(debugBannerView);
                                    int funcBiometricId = R.id.func_biometric_interactive_line;
                                    ElectrumInteractiveLineView funcBiometricInteractiveLine = (ElectrumInteractiveLineView) ViewBindings.findChildViewById(rootView, funcBiometricId);
                                    if (funcBiometricInteractiveLine != null) {
                                        int funcBlockAccountId = R.id.func_block_account_interactive_line;
                                        ElectrumInteractiveLineView funcBlockAccountInteractiveLine = (ElectrumInteractiveLineView) ViewBindings.findChildViewById(rootView, funcBlockAccountId);
                                        if (funcBlockAccountInteractiveLine != null) {
                                            int funcDeleteAccountId = R.id.func_delete_account_interactive_line;
                                            ElectrumInteractiveLineView funcDeleteAccountInteractiveLine = (ElectrumInteractiveLineView) ViewBindings.findChildViewById(rootView, funcDeleteAccountId);
                                            if (funcDeleteAccountInteractiveLine != null) {
                                                int funcOpenSecureId = R.id.func_open_secure_interactive_line;
                                                ElectrumInteractiveLineView funcOpenSecureInteractiveLine = (ElectrumInteractiveLineView) ViewBindings.findChildViewById(rootView, funcOpenSecureId);
                                                if (funcOpenSecureInteractiveLine != null) {
                                                    int funcPasswordBypassedId = R.id.func_password_bypassed_interactive_line;
                                                    ElectrumInteractiveLineView funcPasswordBypassedInteractiveLine = (ElectrumInteractiveLineView) ViewBindings.findChildViewById(rootView, funcPasswordBypassedId);
                                                    if (funcPasswordBypassedInteractiveLine != null) {
                                                        int funcSectionTitleId = R.id.func_section_title;
                                                        SectionTitle funcSectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, funcSectionTitleId);
                                                        if (funcSectionTitle != null) {
                                                            int logoutButtonId = R.id.logout_button;
                                                            Button logoutButton = (Button) ViewBindings.findChildViewById(rootView, logoutButtonId);
                                                            if (logoutButton != null) {
                                                                int logoutContainerId = R.id.logout_container;
                                                                LinearLayout logoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, logoutContainerId);
                                                                if (logoutContainer != null) {
                                                                    int calloutId = R.id.no_verified_user_electrum_callout;
                                                                    ElectrumCallout noVerifiedUserElectrumCallout = (ElectrumCallout) ViewBindings.findChildViewById(rootView, calloutId);
                                                                    if (noVerifiedUserElectrumCallout != null) {
                                                                        // The ScrollView cast happens only here, after all
                                                                        // lookups. A root of another type therefore throws
                                                                        // ClassCastException rather than the
                                                                        // NullPointerException below.
                                                                        return new FragmentSecurityBinding((ScrollView) rootView, appVersionName, authOneTimePasswordInteractiveLine, authPasswordInteractiveLine, authPinInteractiveLine, authSectionTitle, beforeLockSpace, debugBanner, funcBiometricInteractiveLine, funcBlockAccountInteractiveLine, funcDeleteAccountInteractiveLine, funcOpenSecureInteractiveLine, funcPasswordBypassedInteractiveLine, funcSectionTitle, logoutButton, logoutContainer, noVerifiedUserElectrumCallout);
                                                                    }
                                                                    id = calloutId;
                                                                } else {
                                                                    // Each else records the id of the lookup that
                                                                    // returned null. For example, when logout_button is
                                                                    // found but logout_container is not, id becomes
                                                                    // logoutContainerId and the callout lookup never
                                                                    // runs.
                                                                    id = logoutContainerId;
                                                                }
                                                            } else {
                                                                id = logoutButtonId;
                                                            }
                                                        } else {
                                                            id = funcSectionTitleId;
                                                        }
                                                    } else {
                                                        id = funcPasswordBypassedId;
                                                    }
                                                } else {
                                                    id = funcOpenSecureId;
                                                }
                                            } else {
                                                id = funcDeleteAccountId;
                                            }
                                        } else {
                                            id = funcBlockAccountId;
                                        }
                                    } else {
                                        id = funcBiometricId;
                                    }
                                } else {
                                    // If the debug banner view is missing, DebugBannerBinding.bind
                                    // is never called and id names debug_banner.
                                    id = debugBannerId;
                                }
                            } else {
                                id = beforeLockSpaceId;
                            }
                        } else {
                            id = authSectionTitleId;
                        }
                    } else {
                        id = authPinId;
                    }
                } else {
                    id = authPasswordId;
                }
            } else {
                id = authOneTimePasswordId;
            }
        }
        // The exception text is a NativeHelper string joined with the failing resource's full
        // name. A missing func_biometric_interactive_line, for example, is reported by that name
        // rather than by its number.
        throw new NullPointerException(NativeHelper.getString(10164).concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * getRoot meets the ViewBinding contract with the ScrollView type, so callers get the scroll
     * container without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
