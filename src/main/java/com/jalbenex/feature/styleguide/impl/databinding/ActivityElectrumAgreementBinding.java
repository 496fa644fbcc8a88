/*
 * View binding for activity_electrum_agreement: it holds the HeaderConstraintLayout root, the
 * agreement_list LinearLayout and four ElectrumAgreement views. inflate() builds the view tree and
 * hands it to bind(), which looks up each child by id and fails fast if any is absent, so every
 * binding made by bind() has all fields set.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.organism.agreement.view.ElectrumAgreement;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumAgreementBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementList;

  @NonNull
  public final ElectrumAgreement agreement1;

  @NonNull
  public final ElectrumAgreement agreement2;

  @NonNull
  public final ElectrumAgreement agreement3;

  @NonNull
  public final ElectrumAgreement agreement4;

  public ActivityElectrumAgreementBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LinearLayout agreementList, @NonNull ElectrumAgreement agreement1,
      @NonNull ElectrumAgreement agreement2, @NonNull ElectrumAgreement agreement3,
      @NonNull ElectrumAgreement agreement4) {
    this.rootView = rootView;
    this.agreementList = agreementList;
    this.agreement1 = agreement1;
    this.agreement2 = agreement2;
    this.agreement3 = agreement3;
    this.agreement4 = agreement4;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params here; attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.activity_electrum_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the first missing view;
    // e.g. if electrum_agreement_3 is absent, agreement_4 is never searched and the error names
    // electrum_agreement_3.
    missingId: {
      id = R.id.agreement_list;
      // findChildViewById searches below rootView, not rootView itself; the cast fails if the
      // found view has another type.
      LinearLayout agreementList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (agreementList == null) {
        break missingId;
      }

      id = R.id.electrum_agreement_1;
      ElectrumAgreement agreement1 = (ElectrumAgreement) ViewBindings.findChildViewById(rootView, id);
      if (agreement1 == null) {
        break missingId;
      }

      id = R.id.electrum_agreement_2;
      ElectrumAgreement agreement2 = (ElectrumAgreement) ViewBindings.findChildViewById(rootView, id);
      if (agreement2 == null) {
        break missingId;
      }

      id = R.id.electrum_agreement_3;
      ElectrumAgreement agreement3 = (ElectrumAgreement) ViewBindings.findChildViewById(rootView, id);
      if (agreement3 == null) {
        break missingId;
      }

      id = R.id.electrum_agreement_4;
      ElectrumAgreement agreement4 = (ElectrumAgreement) ViewBindings.findChildViewById(rootView, id);
      if (agreement4 == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root cast requires the layout's top view
      // to be a HeaderConstraintLayout.
      return new ActivityElectrumAgreementBinding((HeaderConstraintLayout) rootView, agreementList,
          agreement1, agreement2, agreement3, agreement4);
    }
    // Turns the missing id into its resource name and appends it to a message from
    // NativeHelper.decode, then throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(19931).concat(missingId));
  }
}
