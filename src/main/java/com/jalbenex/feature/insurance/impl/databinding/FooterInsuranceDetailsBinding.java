/*
 * Maps the footer_insurance_details layout onto typed fields for its texts, support button, two
 * dot views and two guidelines. inflate creates the tree unattached and hands it to bind, which
 * looks up sixteen children by id in a fixed order. bind stops at the first one not found and
 * reports its resource name in a NullPointerException. The constructor only stores references, so
 * a binding built directly skips those checks. bind passes the same ConstraintLayout as both
 * rootView and container.
 */
package com.jalbenex.feature.insurance.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.feature.insurance.impl.R;

import app.strings.NativeHelper;

/**
 * A view binding class for the root layout of @layout/footer_insurance_details.
 */
public final class FooterInsuranceDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set by bind to the very object held in rootView, so either field reaches the layout root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView download;

    @NonNull
    public final TextView medicalAssistanceTitle;

    @NonNull
    public final TextView policy;

    @NonNull
    public final CustomProgressButton supportContact;

    @NonNull
    public final View supportDot1;

    @NonNull
    public final TextView supportDot1Text;

    @NonNull
    public final View supportDot2;

    @NonNull
    public final TextView supportDot2Text;

    /**
     * Filled from the constructor parameter supportLinkValue, which bind finds under the
     * footer_insurance_support_link_value id.
     */
    @NonNull
    public final TextView footerInsuranceSupportLinkValue;

    @NonNull
    public final TextView supportMore;

    @NonNull
    public final TextView supportPhoneTitle;

    @NonNull
    public final TextView supportPhoneValue;

    @NonNull
    public final TextView footerInsuranceTravelCertificateTitle;

    @NonNull
    public final TextView footerInsuranceTravelCertificateValue;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * Parameters do not follow field order: policy, the two guidelines and container come last.
     * Most of them are TextViews, so an argument in the wrong position still compiles and silently
     * puts a text in the wrong field. bind's call matches this order.
     */
    public FooterInsuranceDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView download,
            @NonNull TextView medicalAssistanceTitle, @NonNull CustomProgressButton supportContact,
            @NonNull View supportDot1, @NonNull TextView supportDot1Text,
            @NonNull View supportDot2, @NonNull TextView supportDot2Text,
            @NonNull TextView supportLinkValue, @NonNull TextView supportMore,
            @NonNull TextView supportPhoneTitle, @NonNull TextView supportPhoneValue,
            @NonNull TextView travelCertificateTitle, @NonNull TextView travelCertificateValue,
            @NonNull TextView policy, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
        this.download = download;
        this.medicalAssistanceTitle = medicalAssistanceTitle;
        this.policy = policy;
        this.supportContact = supportContact;
        this.supportDot1 = supportDot1;
        this.supportDot1Text = supportDot1Text;
        this.supportDot2 = supportDot2;
        this.supportDot2Text = supportDot2Text;
        this.footerInsuranceSupportLinkValue = supportLinkValue;
        this.supportMore = supportMore;
        this.supportPhoneTitle = supportPhoneTitle;
        this.supportPhoneValue = supportPhoneValue;
        this.footerInsuranceTravelCertificateTitle = travelCertificateTitle;
        this.footerInsuranceTravelCertificateValue = travelCertificateValue;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterInsuranceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the root take layout params from parent
        // without being added to it. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.footer_insurance_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterInsuranceDetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the child that was not
        // found.
        int id;
        missingId: {
            // Lookups run in this fixed order and the first miss wins. If footer_download exists
            // but footer_insurance_medical_assistance_title does not, id holds the second id at
            // the break, and the exception names only that one even if later children are also
            // absent.
            id = R.id.footer_download;
            TextView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.footer_insurance_medical_assistance_title;
            TextView medicalAssistanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (medicalAssistanceTitle == null) {
                break missingId;
            }

            id = R.id.footer_insurance_support_contact;
            // findChildViewById is generic, so a view with this id but of another class fails here
            // with ClassCastException rather than with the missing-id exception.
            CustomProgressButton supportContact = ViewBindings.findChildViewById(rootView, id);
            if (supportContact == null) {
                break missingId;
            }

            id = R.id.footer_insurance_support_dot1;
            // Bound as a plain View, so any view class with this id is accepted.
            View supportDot1 = ViewBindings.findChildViewById(rootView, id);
            if (supportDot1 == null) {
                break missingId;
            }

            id = R.id.footer_insurance_support_dot1_text;
            TextView supportDot1Text = ViewBindings.findChildViewById(rootView, id);
            if (supportDot1Text == null) {
                break missingId;
            }

            id = R.id.footer_insurance_support_dot2;
            View supportDot2 = ViewBindings.findChildViewById(rootView, id);
            if (supportDot2 == null) {
                break missingId;
            }

            id = R.id.footer_insurance_support_dot2_text;
            TextView supportDot2Text = ViewBindings.findChildViewById(rootView, id);
            if (supportDot2Text == null) {
                break missingId;
            }

            id = R.id.footer_insurance_support_link_value;
            TextView supportLinkValue = ViewBindings.findChildViewById(rootView, id);
            if (supportLinkValue == null) {
                break missingId;
            }

            id = R.id.footer_insurance_support_more;
            TextView supportMore = ViewBindings.findChildViewById(rootView, id);
            if (supportMore == null) {
                break missingId;
            }

            id = R.id.footer_insurance_support_phone_title;
            TextView supportPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (supportPhoneTitle == null) {
                break missingId;
            }

            id = R.id.footer_insurance_support_phone_value;
            TextView supportPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (supportPhoneValue == null) {
                break missingId;
            }

            id = R.id.footer_insurance_travel_certificate_title;
            TextView travelCertificateTitle = ViewBindings.findChildViewById(rootView, id);
            if (travelCertificateTitle == null) {
                break missingId;
            }

            id = R.id.footer_insurance_travel_certificate_value;
            TextView travelCertificateValue = ViewBindings.findChildViewById(rootView, id);
            if (travelCertificateValue == null) {
                break missingId;
            }

            id = R.id.footer_policy;
            TextView policy = ViewBindings.findChildViewById(rootView, id);
            if (policy == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            // Guidelines are looked up like the other children, so removing a guideline from the
            // layout also makes bind throw.
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            // container needs no lookup because it is the root itself. A root that is not a
            // ConstraintLayout throws ClassCastException here, after all sixteen lookups have
            // succeeded.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new FooterInsuranceDetailsBinding((ConstraintLayout) rootView,
                    download, medicalAssistanceTitle, supportContact, supportDot1, supportDot1Text,
                    supportDot2, supportDot2Text, supportLinkValue, supportMore,
                    supportPhoneTitle, supportPhoneValue, travelCertificateTitle,
                    travelCertificateValue, policy, guidelineEnd, guidelineStart, container);
        }
        // getResourceName converts the numeric id into package:id/name form for the message, and
        // the message prefix comes from NativeHelper.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(NativeHelper.getString(23891).concat(missingId));
    }
}
