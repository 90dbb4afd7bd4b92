/*
 * Binds the views of the activity_mainhome layout, whose root must be a DrawerLayout, to final
 * fields. The inflate overloads inflate the layout detached and hand the root to bind. bind finds
 * each of sixteen required children by id in a fixed order, then builds the binding or throws
 * naming the first id it could not find. It follows the same flow as GameHomeBinding, with a
 * navigation view, a floating action button and a recycler view among its fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.pribezo.words.world.R;

public final class MainHomeBinding {
  /**
   * The inflated root, the same object as drawerLayout because bind casts the root itself.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView amazingGamesText;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout bannerContainer1;

  @NonNull
  public final TextView bannerText;

  /**
   * Filled from the cast root, not from a child lookup, so it equals what getRootView returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout gamesLayout;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final LinearLayout llHomeViewAll;

  @NonNull
  public final ImageView localImage;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageView viewAllIcon;

  @NonNull
  public final TextView viewAllText;

  /**
   * Private, so only bind creates instances, after every view is found. Arguments are positional
   * and six of them are ImageViews, so reordering any two would compile and bind the wrong image.
   */
  private MainHomeBinding(@NonNull DrawerLayout rootView, @NonNull TextView amazingGamesText,
      @NonNull ImageView backgroundImage, @NonNull FrameLayout bannerContainer1,
      @NonNull TextView bannerText, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionButton fabButton, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout gamesLayout, @NonNull ImageView leftButton,
      @NonNull LinearLayout llHomeViewAll, @NonNull ImageView localImage,
      @NonNull NavigationView navigationView, @NonNull ImageView playButton,
      @NonNull RecyclerView recyclerView, @NonNull ImageView titleImage,
      @NonNull ImageView viewAllIcon, @NonNull TextView viewAllText) {
    this.rootView = rootView;
    this.amazingGamesText = amazingGamesText;
    this.backgroundImage = backgroundImage;
    this.bannerContainer1 = bannerContainer1;
    this.bannerText = bannerText;
    this.drawerLayout = drawerLayout;
    this.fabButton = fabButton;
    this.frameLayout = frameLayout;
    this.gamesLayout = gamesLayout;
    this.leftButton = leftButton;
    this.llHomeViewAll = llHomeViewAll;
    this.localImage = localImage;
    this.navigationView = navigationView;
    this.playButton = playButton;
    this.recyclerView = recyclerView;
    this.titleImage = titleImage;
    this.viewAllIcon = viewAllIcon;
    this.viewAllText = viewAllText;
  }

  @NonNull
  public DrawerLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout root, not the parent. bind must
    // receive the root for the DrawerLayout cast and child lookups to work.
    View root = inflater.inflate(R.layout.activity_mainhome, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a DrawerLayout or if a found view has an
   * unexpected class. It throws NullPointerException naming the first absent id, in the lookup
   * order below.
   */
  @NonNull
  public static MainHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amazing_games_text;
      TextView amazingGamesText = ViewBindings.findChildViewById(rootView, id);
      if (amazingGamesText == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.banner_container1;
      FrameLayout bannerContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer1 == null) {
        break missingId;
      }

      id = R.id.bannertext;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // The cast comes after the bannertext lookup. A wrong root type with the first four views
      // present therefore throws ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fabtn;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.games_layout;
      LinearLayout gamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamesLayout == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.llHomeViewAll;
      LinearLayout llHomeViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llHomeViewAll == null) {
        break missingId;
      }

      id = R.id.local_image;
      ImageView localImage = ViewBindings.findChildViewById(rootView, id);
      if (localImage == null) {
        break missingId;
      }

      id = R.id.navigationview;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleimg;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.view_all_icon;
      ImageView viewAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewAllIcon == null) {
        break missingId;
      }

      id = R.id.view_all_text;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast again for the rootView
      // argument.
      return new MainHomeBinding((DrawerLayout) rootView, amazingGamesText, backgroundImage,
          bannerContainer1, bannerText, drawerLayout, fabButton, frameLayout, gamesLayout,
          leftButton, llHomeViewAll, localImage, navigationView, playButton, recyclerView,
          titleImage, viewAllIcon, viewAllText);
    }
    // Example: if both fabtn and recyclerView are absent, the break happens at fabtn because it is
    // looked up earlier, so only fabtn appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
