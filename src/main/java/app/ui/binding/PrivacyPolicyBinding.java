/*
 * Wraps activity_privacy_policy in typed fields for its LinearLayout root, the close button and
 * the policy text view. The layout is inflated unattached and added to the parent only on request,
 * then bind checks the close button first and the policy text second, throwing a
 * NullPointerException with the resource name of the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pribezo.words.world.R;

/** Holds the views with an id in activity_privacy_policy, looked up once in bind. */
public final class PrivacyPolicyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView policyText;

  /**
   * Private, so a binding exists only once bind has found both views.
   */
  private PrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull TextView policyText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.policyText = policyText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PrivacyPolicyBinding((LinearLayout) rootView, closeButton, policyText);
    }
    // id still holds the lookup that failed, for example policyText when the close button was
    // found and the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
