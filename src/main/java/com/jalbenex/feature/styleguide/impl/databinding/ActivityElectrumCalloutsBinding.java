/*
 * View binding for activity_electrum_callouts, holding the HeaderConstraintLayout root and five
 * ElectrumCallout views. bind() resolves them by id, each lookup starting only after the previous
 * one succeeded, and builds the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumCalloutsBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final ElectrumCallout arrowClick;

  @NonNull
  public final ElectrumCallout buttonClick;

  @NonNull
  public final ElectrumCallout click;

  @NonNull
  public final ElectrumCallout linkClick;

  @NonNull
  public final ElectrumCallout switchClick;

  public ActivityElectrumCalloutsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull ElectrumCallout arrowClick, @NonNull ElectrumCallout buttonClick,
      @NonNull ElectrumCallout click, @NonNull ElectrumCallout linkClick,
      @NonNull ElectrumCallout switchClick) {
    this.rootView = rootView;
    this.arrowClick = arrowClick;
    this.buttonClick = buttonClick;
    this.click = click;
    this.linkClick = linkClick;
    this.switchClick = switchClick;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumCalloutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumCalloutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind() needs;
    // attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_electrum_callouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumCalloutsBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order: arrow, button, plain, link, switch; e.g. with callout_click
    // and callout_switch_click both absent, the break happens at callout_click and only that name
    // is reported.
    missingId: {
      id = R.id.callout_arrow_click;
      // Lookup covers rootView's descendants; a view with this id but another type makes the cast
      // fail instead of the null check.
      ElectrumCallout arrowClick = (ElectrumCallout) ViewBindings.findChildViewById(rootView, id);
      if (arrowClick == null) {
        break missingId;
      }

      id = R.id.callout_button_click;
      ElectrumCallout buttonClick = (ElectrumCallout) ViewBindings.findChildViewById(rootView, id);
      if (buttonClick == null) {
        break missingId;
      }

      id = R.id.callout_click;
      ElectrumCallout click = (ElectrumCallout) ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.callout_link_click;
      ElectrumCallout linkClick = (ElectrumCallout) ViewBindings.findChildViewById(rootView, id);
      if (linkClick == null) {
        break missingId;
      }

      id = R.id.callout_switch_click;
      ElectrumCallout switchClick = (ElectrumCallout) ViewBindings.findChildViewById(rootView, id);
      if (switchClick == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a HeaderConstraintLayout.
      return new ActivityElectrumCalloutsBinding((HeaderConstraintLayout) rootView, arrowClick,
          buttonClick, click, linkClick, switchClick);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(7800).concat(missingId));
  }
}
