/*
 * Holds a callout view as the root of a ViewBinding; callers set the public, non-final rootView,
 * and getRoot returns it unchanged.
 */
package com.jalbenex.core.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.designsystem.electrum.organism.callout.compose.ElectrumCalloutView;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemElectrumCalloutViewBinding implements ViewBinding {
  @NonNull
  public ElectrumCalloutView rootView;

  @Override
  @NonNull
  public ElectrumCalloutView getRoot() {
    return rootView;
  }

}
