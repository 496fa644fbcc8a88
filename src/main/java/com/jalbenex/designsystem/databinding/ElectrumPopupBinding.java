/*
 * Binds the popup layout's seven required child views to typed fields, including a confetti view
 * from the Konfetti library. Inflation produces the view tree, and bind resolves every ID in
 * alphabetical field order. The first ID that cannot be found aborts with an exception carrying
 * its resource name; otherwise the binding holds all seven views.
 */
package com.jalbenex.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dionsegijn.konfetti.xml.KonfettiView;
import com.jalbenex.designsystem.R;

/**
 * Binding for layout electrum_popup: title, description, a round or full picture, the button column and a confetti layer.
 */
public final class ElectrumPopupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View circlePicture;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private ElectrumPopupBinding(@NonNull View rootView, @NonNull LinearLayout buttonContainer, @NonNull View circlePicture, @NonNull TextView description, @NonNull ImageView icon, @NonNull KonfettiView konfettiView, @NonNull ImageView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.circlePicture = circlePicture;
    this.description = description;
    this.icon = icon;
    this.konfettiView = konfettiView;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectrumPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectrumPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so that parent only supplies layout params, and the
    // explicit addView does the attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.electrum_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectrumPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; because id is set
    // before each search, it names the first missing view.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.circle_picture;
      View circlePicture = ViewBindings.findChildViewById(rootView, id);
      if (circlePicture == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.konfetti_view;
      // Resolved like the other views, so the layout must hold a KonfettiView under this ID or
      // binding fails.
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ElectrumPopupBinding(rootView, buttonContainer, circlePicture, description, icon, konfettiView, picture, title);
    }
    // Reached only through a break, with id still set to the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
