/*
 * Binds a layout whose root is a HeaderConstraintLayout containing a WebView. inflate builds the
 * fragment_tink_web_view layout and passes its root to bind. bind casts the root, finds the web
 * view by id, and either returns the binding or throws a NullPointerException with the missing
 * id's resource name.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentTinkWebViewBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * Same object as rootView, because bind uses the cast root for both.
   */
  @NonNull
  public final HeaderConstraintLayout headerLayout;

  @NonNull
  public final WebView webView;

  public FragmentTinkWebViewBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull HeaderConstraintLayout headerLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTinkWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTinkWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tink_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTinkWebViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the web view is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before the web
      // view is looked up.
      HeaderConstraintLayout headerLayout = (HeaderConstraintLayout) rootView;

      id = R.ViewIds.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentTinkWebViewBinding((HeaderConstraintLayout) rootView, headerLayout,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(26245).concat(missingId));
  }
}
