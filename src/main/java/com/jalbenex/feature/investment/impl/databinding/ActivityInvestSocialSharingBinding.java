/*
 * Holds typed references to the views of the activity_invest_social_sharing layout, so callers
 * reach the callout, the two guidelines and the link and QR-code section texts without their own
 * lookups. Either inflate overload creates the view tree and passes its root to bind. bind finds
 * each of the nine children by id in a fixed order and builds the instance only when all of them
 * are present. The root itself must be a HeaderConstraintLayout, because bind casts it. A missing
 * child ends binding with a NullPointerException that names that view's resource.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.section.CalloutView;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ActivityInvestSocialSharingBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CalloutView socialCallout;

  @NonNull
  public final TextView socialLinkGenerate;

  @NonNull
  public final TextView socialQrCodeGenerate;

  @NonNull
  public final TextView socialQrCodeSectionDescription;

  @NonNull
  public final TextView socialQrCodeSectionTitle;

  @NonNull
  public final TextView socialSharingLinkSectionDescription;

  @NonNull
  public final TextView socialSharingLinkSectionTitle;

  /**
   * Stores the views exactly as given, with no lookups or checks, so bind is the way to get an
   * instance whose fields all come from one inflated tree.
   */
  public ActivityInvestSocialSharingBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull CalloutView socialCallout, @NonNull TextView socialLinkGenerate,
      @NonNull TextView socialQrCodeGenerate, @NonNull TextView socialQrCodeSectionDescription,
      @NonNull TextView socialQrCodeSectionTitle,
      @NonNull TextView socialSharingLinkSectionDescription,
      @NonNull TextView socialSharingLinkSectionTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.socialCallout = socialCallout;
    this.socialLinkGenerate = socialLinkGenerate;
    this.socialQrCodeGenerate = socialQrCodeGenerate;
    this.socialQrCodeSectionDescription = socialQrCodeSectionDescription;
    this.socialQrCodeSectionTitle = socialQrCodeSectionTitle;
    this.socialSharingLinkSectionDescription = socialSharingLinkSectionDescription;
    this.socialSharingLinkSectionTitle = socialSharingLinkSectionTitle;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestSocialSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestSocialSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards with addView, so the
    // returned root is the layout's own root rather than the parent; a given parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.activity_invest_social_sharing, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestSocialSharingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup writes its id into id before searching, which is why id survives the break and
    // can be read after the block. Because the lookups run in this order, the reported view is the
    // earliest missing one: if both guideline_end and social_callout are absent, the message names
    // guideline_end.
    missingId: {
      id = R.id.guideline_end;
      // findChildViewById returns null when no view with this id exists under the root, and that
      // null is what each check tests.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.social_callout;
      CalloutView socialCallout = ViewBindings.findChildViewById(rootView, id);
      if (socialCallout == null) {
        break missingId;
      }

      id = R.id.social_link_generate;
      TextView socialLinkGenerate = ViewBindings.findChildViewById(rootView, id);
      if (socialLinkGenerate == null) {
        break missingId;
      }

      id = R.id.social_qr_code_generate;
      TextView socialQrCodeGenerate = ViewBindings.findChildViewById(rootView, id);
      if (socialQrCodeGenerate == null) {
        break missingId;
      }

      id = R.id.social_qr_code_section_description;
      TextView socialQrCodeSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (socialQrCodeSectionDescription == null) {
        break missingId;
      }

      id = R.id.social_qr_code_section_title;
      TextView socialQrCodeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialQrCodeSectionTitle == null) {
        break missingId;
      }

      id = R.id.social_sharing_link_section_description;
      TextView socialSharingLinkSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (socialSharingLinkSectionDescription == null) {
        break missingId;
      }

      id = R.id.social_sharing_link_section_title;
      TextView socialSharingLinkSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialSharingLinkSectionTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a HeaderConstraintLayout.
      return new ActivityInvestSocialSharingBinding((HeaderConstraintLayout) rootView, guidelineEnd,
          guidelineStart, socialCallout, socialLinkGenerate, socialQrCodeGenerate,
          socialQrCodeSectionDescription, socialQrCodeSectionTitle,
          socialSharingLinkSectionDescription, socialSharingLinkSectionTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper.decode returns for 13017, with the resource name
    // appended.
    throw new NullPointerException(NativeHelper.decode(13017).concat(missingId));
  }
}
