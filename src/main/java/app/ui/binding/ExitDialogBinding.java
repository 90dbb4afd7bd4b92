/*
 * Wraps the exit_dialog layout in typed fields for its LinearLayout root, its banner container and
 * its two buttons. Both inflate overloads inflate the layout unattached, add the root to the
 * parent themselves only when asked, and pass the root to bind. bind finds each required child by
 * id and throws a NullPointerException naming the first one missing, so a layout that lacks a view
 * fails when it is bound rather than when the view is first used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pribezo.words.world.R;

/** Holds the views with an id in exit_dialog, looked up once in bind. */
public final class ExitDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button exitButton;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull Button cancelButton, @NonNull Button exitButton) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent;
    // attaching happens separately below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.exitButton;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ExitDialogBinding((LinearLayout) rootView, bannerContainer, cancelButton,
          exitButton);
    }
    // getResourceName turns the id that failed into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
