/*
 * Exposes a CardView root through getRoot, held in a public, non-final field that callers set
 * directly.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DragTransferCardviewBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
