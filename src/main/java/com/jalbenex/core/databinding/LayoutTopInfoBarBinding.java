/*
 * Binds the layout_top_info_bar layout, whose FrameLayout root contains a container FrameLayout
 * and a TextView for the bar text. inflate creates the tree and passes its root to bind. bind
 * checks the two children by id and builds the binding or throws. rootFrame is exposed alongside
 * rootView as another name for the same root.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class LayoutTopInfoBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout topInfoBarContainer;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView topInfoBarString;

  public LayoutTopInfoBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout rootFrame, @NonNull TextView infoString) {
    this.rootView = rootView;
    this.topInfoBarContainer = container;
    this.rootFrame = rootFrame;
    this.topInfoBarString = infoString;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, is returned for bind; addView attaches
    // it only when asked.
    View root = inflater.inflate(R.layout.layout_top_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopInfoBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_info_bar_container;
      // top_info_bar_container is checked first, so it is reported when both children are missing.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // rootFrame is the root itself cast to FrameLayout, not a child lookup, so rootFrame and
      // rootView always refer to the same view.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.top_info_bar_string;
      TextView infoString = ViewBindings.findChildViewById(rootView, id);
      if (infoString == null) {
        break missingId;
      }

      // The root appears twice in the constructor, once as rootView and once as rootFrame.
      return new LayoutTopInfoBarBinding((FrameLayout) rootView, container, rootFrame, infoString);
    }
    // Only top_info_bar_container or top_info_bar_string can reach here. Their resource name is
    // appended to the NativeHelper string for key 7204.
    String missingId = NativeHelper.getString(7204).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
