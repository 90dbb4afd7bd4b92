/*
 * Binds the views of the activity_game_home layout to one object of final fields, so callers reach
 * each child without running their own lookups. The root of that layout must be a DrawerLayout.
 * Both inflate overloads inflate the layout without attaching it and pass the root to bind. bind
 * looks up every required child by id in a fixed order. It then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. The only state is the
 * view references, each set once in the constructor and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.pribezo.words.world.R;

/**
 * Holds eighteen CardView fields and eighteen ImageView fields numbered 1 to 18. It also holds the
 * title and banner text views, the banner frame, the back image, six LinearLayouts, three
 * ConstraintLayouts, a NestedScrollView and the root drawer.
 */
public final class GameHomeBinding {
  /**
   * The inflated root. bind casts it to DrawerLayout, so it is the same object as drawerLayout
   * below and is what getRootView returns.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView actTitle;

  @NonNull
  public final FrameLayout bannerContainer1;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageView backButton;

  /**
   * The card fields are declared, passed to the constructor and looked up in bind in string order
   * of their names, so 10 through 18 come between 1 and 2. Keep all three places in the same order
   * when adding a card. The constructor arguments are positional and all have type CardView, so a
   * swap would compile and silently bind the wrong card.
   */
  @NonNull
  public final CardView btnGame1;

  @NonNull
  public final CardView btnGame10;

  @NonNull
  public final CardView btnGame11;

  @NonNull
  public final CardView btnGame12;

  @NonNull
  public final CardView btnGame13;

  @NonNull
  public final CardView btnGame14;

  @NonNull
  public final CardView btnGame15;

  @NonNull
  public final CardView btnGame16;

  @NonNull
  public final CardView btnGame17;

  @NonNull
  public final CardView btnGame18;

  @NonNull
  public final CardView btnGame2;

  @NonNull
  public final CardView btnGame3;

  @NonNull
  public final CardView btnGame4;

  @NonNull
  public final CardView btnGame5;

  @NonNull
  public final CardView btnGame6;

  @NonNull
  public final CardView btnGame7;

  @NonNull
  public final CardView btnGame8;

  @NonNull
  public final CardView btnGame9;

  /**
   * Not a separate child: bind assigns it the cast root itself, so this field and getRootView
   * always give the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The image fields follow the same string order as the cards, 1, 10 to 18, then 2 to 9. A
   * positional swap between two ImageView arguments compiles without error, so order changes must
   * match across field, constructor and bind.
   */
  @NonNull
  public final ImageView gameImg1;

  @NonNull
  public final ImageView gameImg10;

  @NonNull
  public final ImageView gameImg11;

  @NonNull
  public final ImageView gameImg12;

  @NonNull
  public final ImageView gameImg13;

  @NonNull
  public final ImageView gameImg14;

  @NonNull
  public final ImageView gameImg15;

  @NonNull
  public final ImageView gameImg16;

  @NonNull
  public final ImageView gameImg17;

  @NonNull
  public final ImageView gameImg18;

  @NonNull
  public final ImageView gameImg2;

  @NonNull
  public final ImageView gameImg3;

  @NonNull
  public final ImageView gameImg4;

  @NonNull
  public final ImageView gameImg5;

  @NonNull
  public final ImageView gameImg6;

  @NonNull
  public final ImageView gameImg7;

  @NonNull
  public final ImageView gameImg8;

  @NonNull
  public final ImageView gameImg9;

  @NonNull
  public final LinearLayout gameLine6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout222;

  @NonNull
  public final LinearLayout linearLayout2222;

  @NonNull
  public final LinearLayout linearLayout22222;

  @NonNull
  public final LinearLayout linearLayout222222;

  @NonNull
  public final ConstraintLayout llPager;

  @NonNull
  public final ImageView localImage;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor itself stores the references without checking them.
   */
  private GameHomeBinding(@NonNull DrawerLayout rootView, @NonNull TextView actTitle,
      @NonNull FrameLayout bannerContainer1, @NonNull TextView bannerText,
      @NonNull ImageView backButton, @NonNull CardView btnGame1, @NonNull CardView btnGame10,
      @NonNull CardView btnGame11, @NonNull CardView btnGame12, @NonNull CardView btnGame13,
      @NonNull CardView btnGame14, @NonNull CardView btnGame15, @NonNull CardView btnGame16,
      @NonNull CardView btnGame17, @NonNull CardView btnGame18, @NonNull CardView btnGame2,
      @NonNull CardView btnGame3, @NonNull CardView btnGame4, @NonNull CardView btnGame5,
      @NonNull CardView btnGame6, @NonNull CardView btnGame7, @NonNull CardView btnGame8,
      @NonNull CardView btnGame9, @NonNull DrawerLayout drawerLayout, @NonNull ImageView gameImg1,
      @NonNull ImageView gameImg10, @NonNull ImageView gameImg11, @NonNull ImageView gameImg12,
      @NonNull ImageView gameImg13, @NonNull ImageView gameImg14, @NonNull ImageView gameImg15,
      @NonNull ImageView gameImg16, @NonNull ImageView gameImg17, @NonNull ImageView gameImg18,
      @NonNull ImageView gameImg2, @NonNull ImageView gameImg3, @NonNull ImageView gameImg4,
      @NonNull ImageView gameImg5, @NonNull ImageView gameImg6, @NonNull ImageView gameImg7,
      @NonNull ImageView gameImg8, @NonNull ImageView gameImg9, @NonNull LinearLayout gameLine6,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout222,
      @NonNull LinearLayout linearLayout2222, @NonNull LinearLayout linearLayout22222,
      @NonNull LinearLayout linearLayout222222, @NonNull ConstraintLayout llPager,
      @NonNull ImageView localImage, @NonNull ConstraintLayout mainLay,
      @NonNull ConstraintLayout mainLayout, @NonNull NestedScrollView nestedScrollView) {
    // The root is stored apart from the public fields and exposed only through getRootView, though
    // drawerLayout refers to the same view.
    this.rootView = rootView;
    this.actTitle = actTitle;
    this.bannerContainer1 = bannerContainer1;
    this.bannerText = bannerText;
    this.backButton = backButton;
    this.btnGame1 = btnGame1;
    this.btnGame10 = btnGame10;
    this.btnGame11 = btnGame11;
    this.btnGame12 = btnGame12;
    this.btnGame13 = btnGame13;
    this.btnGame14 = btnGame14;
    this.btnGame15 = btnGame15;
    this.btnGame16 = btnGame16;
    this.btnGame17 = btnGame17;
    this.btnGame18 = btnGame18;
    this.btnGame2 = btnGame2;
    this.btnGame3 = btnGame3;
    this.btnGame4 = btnGame4;
    this.btnGame5 = btnGame5;
    this.btnGame6 = btnGame6;
    this.btnGame7 = btnGame7;
    this.btnGame8 = btnGame8;
    this.btnGame9 = btnGame9;
    this.drawerLayout = drawerLayout;
    this.gameImg1 = gameImg1;
    this.gameImg10 = gameImg10;
    this.gameImg11 = gameImg11;
    this.gameImg12 = gameImg12;
    this.gameImg13 = gameImg13;
    this.gameImg14 = gameImg14;
    this.gameImg15 = gameImg15;
    this.gameImg16 = gameImg16;
    this.gameImg17 = gameImg17;
    this.gameImg18 = gameImg18;
    this.gameImg2 = gameImg2;
    this.gameImg3 = gameImg3;
    this.gameImg4 = gameImg4;
    this.gameImg5 = gameImg5;
    this.gameImg6 = gameImg6;
    this.gameImg7 = gameImg7;
    this.gameImg8 = gameImg8;
    this.gameImg9 = gameImg9;
    this.gameLine6 = gameLine6;
    this.linearLayout = linearLayout;
    this.linearLayout222 = linearLayout222;
    this.linearLayout2222 = linearLayout2222;
    this.linearLayout22222 = linearLayout22222;
    this.linearLayout222222 = linearLayout222222;
    this.llPager = llPager;
    this.localImage = localImage;
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Typed as DrawerLayout rather than View because bind has already cast the root, so callers can
   * use drawer methods without a cast of their own.
   */
  @NonNull
  public DrawerLayout getRootView() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, so
   * the XML root's layout attributes are dropped. The view is left detached for the caller to
   * install.
   */
  @NonNull
  public static GameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // With true it would return parent, and bind would then search from the wrong view and cast
    // parent to DrawerLayout. A non-null parent still lets the root's layout params be generated
    // for that container.
    View root = inflater.inflate(R.layout.activity_game_home, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so lookups and the DrawerLayout cast apply only to
    // this layout's tree.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. It throws ClassCastException if
   * rootView is not a DrawerLayout or if an id resolves to a view of another type. It throws
   * NullPointerException naming the first required id that is absent. Nothing is returned
   * partially filled.
   */
  @NonNull
  public static GameHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break leaves the block, id still holds the
      // one that failed and the code after the block can report it.
      id = R.id.acttitle;
      // The lookup result is cast to the local's type by assignment. A view with this id but
      // another class throws ClassCastException here rather than breaking out.
      TextView actTitle = ViewBindings.findChildViewById(rootView, id);
      if (actTitle == null) {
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

      id = R.id.bckbtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btngame1;
      CardView btnGame1 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame1 == null) {
        break missingId;
      }

      id = R.id.btngame10;
      CardView btnGame10 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame10 == null) {
        break missingId;
      }

      id = R.id.btngame11;
      CardView btnGame11 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame11 == null) {
        break missingId;
      }

      id = R.id.btngame12;
      CardView btnGame12 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame12 == null) {
        break missingId;
      }

      id = R.id.btngame13;
      CardView btnGame13 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame13 == null) {
        break missingId;
      }

      id = R.id.btngame14;
      CardView btnGame14 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame14 == null) {
        break missingId;
      }

      id = R.id.btngame15;
      CardView btnGame15 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame15 == null) {
        break missingId;
      }

      id = R.id.btngame16;
      CardView btnGame16 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame16 == null) {
        break missingId;
      }

      id = R.id.btngame17;
      CardView btnGame17 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame17 == null) {
        break missingId;
      }

      id = R.id.btngame18;
      CardView btnGame18 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame18 == null) {
        break missingId;
      }

      id = R.id.btngame2;
      CardView btnGame2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame2 == null) {
        break missingId;
      }

      id = R.id.btngame3;
      CardView btnGame3 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame3 == null) {
        break missingId;
      }

      id = R.id.btngame4;
      CardView btnGame4 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame4 == null) {
        break missingId;
      }

      id = R.id.btngame5;
      CardView btnGame5 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame5 == null) {
        break missingId;
      }

      id = R.id.btngame6;
      CardView btnGame6 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame6 == null) {
        break missingId;
      }

      id = R.id.btngame7;
      CardView btnGame7 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame7 == null) {
        break missingId;
      }

      id = R.id.btngame8;
      CardView btnGame8 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame8 == null) {
        break missingId;
      }

      id = R.id.btngame9;
      CardView btnGame9 = ViewBindings.findChildViewById(rootView, id);
      if (btnGame9 == null) {
        break missingId;
      }

      // No lookup here, because the root is the drawer. The cast sits mid-sequence, so a root that
      // is not a DrawerLayout throws ClassCastException only after the acttitle through btngame9
      // views were all found. A missing earlier view is still reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.gameimg1;
      ImageView gameImg1 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg1 == null) {
        break missingId;
      }

      id = R.id.gameimg10;
      ImageView gameImg10 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg10 == null) {
        break missingId;
      }

      id = R.id.gameimg11;
      ImageView gameImg11 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg11 == null) {
        break missingId;
      }

      id = R.id.gameimg12;
      ImageView gameImg12 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg12 == null) {
        break missingId;
      }

      id = R.id.gameimg13;
      ImageView gameImg13 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg13 == null) {
        break missingId;
      }

      id = R.id.gameimg14;
      ImageView gameImg14 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg14 == null) {
        break missingId;
      }

      id = R.id.gameimg15;
      ImageView gameImg15 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg15 == null) {
        break missingId;
      }

      id = R.id.gameimg16;
      ImageView gameImg16 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg16 == null) {
        break missingId;
      }

      id = R.id.gameimg17;
      ImageView gameImg17 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg17 == null) {
        break missingId;
      }

      id = R.id.gameimg18;
      ImageView gameImg18 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg18 == null) {
        break missingId;
      }

      id = R.id.gameimg2;
      ImageView gameImg2 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg2 == null) {
        break missingId;
      }

      id = R.id.gameimg3;
      ImageView gameImg3 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg3 == null) {
        break missingId;
      }

      id = R.id.gameimg4;
      ImageView gameImg4 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg4 == null) {
        break missingId;
      }

      id = R.id.gameimg5;
      ImageView gameImg5 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg5 == null) {
        break missingId;
      }

      id = R.id.gameimg6;
      ImageView gameImg6 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg6 == null) {
        break missingId;
      }

      id = R.id.gameimg7;
      ImageView gameImg7 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg7 == null) {
        break missingId;
      }

      id = R.id.gameimg8;
      ImageView gameImg8 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg8 == null) {
        break missingId;
      }

      id = R.id.gameimg9;
      ImageView gameImg9 = ViewBindings.findChildViewById(rootView, id);
      if (gameImg9 == null) {
        break missingId;
      }

      id = R.id.gameline6;
      LinearLayout gameLine6 = ViewBindings.findChildViewById(rootView, id);
      if (gameLine6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout222;
      LinearLayout linearLayout222 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout222 == null) {
        break missingId;
      }

      id = R.id.linearLayout2222;
      LinearLayout linearLayout2222 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2222 == null) {
        break missingId;
      }

      id = R.id.linearLayout22222;
      LinearLayout linearLayout22222 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout22222 == null) {
        break missingId;
      }

      id = R.id.linearLayout222222;
      LinearLayout linearLayout222222 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout222222 == null) {
        break missingId;
      }

      id = R.id.ll_pager;
      ConstraintLayout llPager = ViewBindings.findChildViewById(rootView, id);
      if (llPager == null) {
        break missingId;
      }

      id = R.id.local_image;
      ImageView localImage = ViewBindings.findChildViewById(rootView, id);
      if (localImage == null) {
        break missingId;
      }

      id = R.id.mainlay;
      ConstraintLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast a second time for the rootView
      // argument, giving the same object as drawerLayout.
      return new GameHomeBinding((DrawerLayout) rootView, actTitle, bannerContainer1, bannerText,
          backButton, btnGame1, btnGame10, btnGame11, btnGame12, btnGame13, btnGame14, btnGame15,
          btnGame16, btnGame17, btnGame18, btnGame2, btnGame3, btnGame4, btnGame5, btnGame6,
          btnGame7, btnGame8, btnGame9, drawerLayout, gameImg1, gameImg10, gameImg11, gameImg12,
          gameImg13, gameImg14, gameImg15, gameImg16, gameImg17, gameImg18, gameImg2, gameImg3,
          gameImg4, gameImg5, gameImg6, gameImg7, gameImg8, gameImg9, gameLine6, linearLayout,
          linearLayout222, linearLayout2222, linearLayout22222, linearLayout222222, llPager,
          localImage, mainLay, mainLayout, nestedScrollView);
    }
    // Example: if btngame3 and gameimg5 are both absent, the break happens at btngame3 because the
    // card lookups come first, so only that name is reported. getResourceName gives the full
    // package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need no throws clause. The message names one id
    // even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
