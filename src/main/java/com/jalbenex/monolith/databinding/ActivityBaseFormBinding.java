/*
 * Binds the activity_base_form layout: a progress button, a LinearLayout form container, a
 * FrameLayout container, a FrameLayout for fragments, and the HeaderConstraintLayout root, which
 * is exposed both as rootView and as formHeader. inflate inflates the layout, optionally attaches
 * it, and calls bind. bind looks up the four children by id, casts the root partway through, and
 * throws a NullPointerException naming the first child id that is not found.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityBaseFormBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton activityFormButton;

  @NonNull
  public final LinearLayout activityFormContainer;

  @NonNull
  public final FrameLayout activityFormContainerId;

  /**
   * The same object as rootView; bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final HeaderConstraintLayout formHeader;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Takes the views without null checks. bind is the path that passes only views it has found, and
   * it supplies one root for rootView and formHeader.
   */
  public ActivityBaseFormBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomProgressButton activityFormButton,
      @NonNull LinearLayout activityFormContainer,
      @NonNull FrameLayout activityFormContainerId, @NonNull HeaderConstraintLayout formHeader,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.activityFormButton = activityFormButton;
    this.activityFormContainer = activityFormContainer;
    this.activityFormContainerId = activityFormContainerId;
    this.formHeader = formHeader;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root is inflated without attaching, so it is what gets bound. It is added to parent
   * only when asked, and then parent must be non-null.
   */
  @NonNull
  public static ActivityBaseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, form container, container id, then fragment container. A
    // break leaves id at the failing view, for example R.id.activity_form_container_id when the
    // first two are found but that one is not.
    missingId: {
      id = R.id.activity_form_button;
      CustomProgressButton activityFormButton = ViewBindings.findChildViewById(rootView, id);
      if (activityFormButton == null) {
        break missingId;
      }

      id = R.id.activity_form_container;
      LinearLayout activityFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityFormContainer == null) {
        break missingId;
      }

      id = R.id.activity_form_container_id;
      FrameLayout activityFormContainerId = ViewBindings.findChildViewById(rootView, id);
      if (activityFormContainerId == null) {
        break missingId;
      }

      // This cast sits between the third and fourth lookups. A missing child among the first three
      // is therefore reported as a NullPointerException before a wrong root type could throw
      // ClassCastException, while a missing fragment_container is reported only if the cast has
      // already succeeded.
      HeaderConstraintLayout formHeader = (HeaderConstraintLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // formHeader is passed twice, filling both rootView and formHeader with the layout root.
      return new ActivityBaseFormBinding(formHeader, activityFormButton,
          activityFormContainer, activityFormContainerId, formHeader, fragmentContainer);
    }
    // Appends the full resource name of the missing id to a NativeHelper string fetched by numeric
    // key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(22676).concat(missingId));
  }
}
