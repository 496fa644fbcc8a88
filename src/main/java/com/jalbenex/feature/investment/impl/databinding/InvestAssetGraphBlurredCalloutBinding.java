/*
 * Binds the blurred graph callout, a LinearLayout root holding one call-to-action TextView: bind
 * finds that TextView by id and wraps it with the root, and getRoot returns the root.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestAssetGraphBlurredCalloutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView callToAction;

  public InvestAssetGraphBlurredCalloutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callToAction) {
    this.rootView = rootView;
    this.callToAction = callToAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestAssetGraphBlurredCalloutBinding bind(@NonNull View rootView) {
    int id = R.id.invest_asset_graph_blurred_cta;
    // A null result means no view with that id exists under rootView, and the NullPointerException
    // thrown then carries its resource name after the NativeHelper prefix. The root itself must be
    // a LinearLayout, or the later cast throws ClassCastException.
    TextView callToAction = ViewBindings.findChildViewById(rootView, id);
    if (callToAction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.get(20632).concat(missingId));
    }

    return new InvestAssetGraphBlurredCalloutBinding((LinearLayout) rootView, callToAction);
  }
}
