/*
 * Wraps activity_splash in a binding that holds its LinearLayout root and one progress bar. With a
 * single required view, bind checks it directly rather than through a labeled block, and throws a
 * NullPointerException naming the view's resource when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pribezo.words.world.R;

/** Holds the views with an id in activity_splash, looked up once in bind. */
public final class SplashBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarSplashId;

  private SplashBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBarSplashId) {
    this.rootView = rootView;
    this.progressBarSplashId = progressBarSplashId;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent receives the root only through addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id = R.id.progressBarSplashId;
    ProgressBar progressBarSplashId = ViewBindings.findChildViewById(rootView, id);
    if (progressBarSplashId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new SplashBinding((LinearLayout) rootView, progressBarSplashId);
  }
}
