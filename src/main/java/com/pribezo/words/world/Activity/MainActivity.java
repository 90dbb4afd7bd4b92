/*
 * Builds the home screen, starting with a local asset server that serves the offline game pages at
 * localhost:8080. It then lays out a horizontal list of game images, a side drawer of links, and
 * buttons that open games in WebViewActivity. Each game opens either from a remote page when a
 * network is connected or from the local server's pages otherwise. Several launches go through
 * InterstitialManager.showAd, and the next screen starts from its callback, so navigation waits
 * for that callback. The server lives as long as this activity: it is started in onCreate and
 * stopped in onDestroy. Back opens an exit dialog with a native ad instead of leaving directly.
 */
package com.pribezo.words.world.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.InterstitialManager;
import anim.ActivityTransitions;
import app.home.GameItem;
import app.home.GameSliderAdapter;
import app.home.LocalAssetServer;
import app.startup.AdsInitializer;
import app.ui.binding.ExitDialogBinding;
import app.ui.binding.MainHomeBinding;

import com.pribezo.words.world.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    MainHomeBinding binding;

    /**
     * Set to this in onCreate before any listener is attached, so every click handler and callback
     * below can use it as the context.
     */
    Activity activity;
    /**
     * Header view 0 of the navigation drawer; every drawer entry (share, rate, terms, games 1 to
     * 5) is looked up inside it.
     */
    View navView;

    private RecyclerView recyclerView;
    private GameSliderAdapter adapter;
    /**
     * Created and started at the top of onCreate and stopped in onDestroy; the localhost URLs
     * below load pages from it.
     */
    private LocalAssetServer localServer;

    private TextView onlineText;
    private ImageView offlineImage;
    private ImageView playButton, titleImage;



    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. The callback only reacts to a grant; a denial does
     * nothing.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    if (result) {
                        // Permission granted

                        Toast.makeText(MainActivity.this, "Post notification Permission granted",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });

    /**
     * Floating button handler: always opens the offline wordcake page, with no network check, no
     * ad and no transition.
     */
    private void openLocalGame(View view) {
        Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
        intent.putExtra("URL", "http://localhost:8080/offline_games/wordcake/index.html");
        startActivity(intent);
    }

    /**
     * Refresh button of the no-internet dialog: re-checks the network at click time and closes the
     * dialog only when connected; otherwise it toasts and the dialog stays open.
     */
    private void retryConnection(AlertDialog dialog, View view) {
        if (isOnline(MainActivity.this)) {
            dialog.dismiss();
        } else {
            // Still offline
            Toast.makeText(MainActivity.this, "Still no internet. Please check your connection.", Toast.LENGTH_SHORT).show();
        }
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Builds a new dialog on every call; games 3 and 5 in the drawer call it when tapped offline.
     * Both button lambdas capture this same dialog instance.
     */
    private void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View dialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.no_internet_dialog, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        Button refresh = dialogView.findViewById(R.id.refreshButton);
        Button close = dialogView.findViewById(R.id.closeButton);

        refresh.setOnClickListener(view -> retryConnection(dialog,view));
        close.setOnClickListener(view -> dismissDialog(dialog,view));

        dialog.show();
    }

    /**
     * Returns true only when there is an active network and it reports connected. A null
     * NetworkInfo, meaning no active network, gives false. It checks the device's link state, not
     * whether a remote host can be reached.
     */
    private boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Counts failed start attempts within one activity instance; a new instance starts again at 0.
     */
    private int retryCount = 0;
    private final int MAX_RETRIES = 10;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The server starts before super.onCreate and the layout, and attempts are made back to
        // back with no delay. Example: the first IOException sets retryCount to 1 and shows the
        // retry toast; the tenth sets it to 10, shows the final toast, and the loop ends. After
        // that final failure the rest of onCreate still runs.
        localServer = new LocalAssetServer(this);
        while (retryCount < MAX_RETRIES) {
            try {
                localServer.start();
                Toast.makeText(this, "Local server started successfully",Toast.LENGTH_LONG).show();
                break;
            } catch (IOException e) {
                retryCount++;
                e.printStackTrace();
                if (retryCount < MAX_RETRIES) {
                    Toast.makeText(this, "Failed to start local server, retrying...",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Failed to start local server after " + MAX_RETRIES + " attempts",Toast.LENGTH_LONG).show();
                }
            }
        }


        super.onCreate(savedInstanceState);

        binding = MainHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));


        onlineText = binding.bannerText;
        offlineImage = binding.localImage;
        playButton = findViewById(R.id.playButton);
        titleImage = findViewById(R.id.titleimg);
        FrameLayout frameLayout = findViewById(R.id.frameLayout);

        // The height below is applied to this frame, so a missing frame stops creation here with
        // an explicit exception.
        if (frameLayout == null) {
            // Handle case where frameLayout is not found (e.g., null or crash)
            throw new NullPointerException("FrameLayout not found!");
        }
        // Calculate the desired height
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Example: a 2000 px tall display gives (int)(2000 × 0.77) = 1540 px. The params are
        // CoordinatorLayout params, matching the frame's parent type.
        int desiredHeight = (int) (screenHeight * 0.77); // 77% of screen height

        // Create LayoutParams with calculated height
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, desiredHeight
        );

        // Apply the LayoutParams to the FrameLayout
        frameLayout.setLayoutParams(layoutParams);


        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.button_animation);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_animation);
        playButton.startAnimation(scaleAnimation);

        activity = this;
        // Connectivity is checked only once, here. Online: loads the banner ad and shows the
        // banner text. Offline: hides the text and shows the local image, whose click opens
        // OfflineAdPopup.
        if (isOnline(MainActivity.this)) {
            InterstitialManager.getInstance(this).loadBanner(binding.bannerContainer1);

            onlineText.setVisibility(View.VISIBLE);
            offlineImage.setVisibility(View.GONE);
        } else {
            onlineText.setVisibility(View.GONE);
            offlineImage.setVisibility(View.VISIBLE);
        }

        AdsInitializer.initialize(this);

        // The POST_NOTIFICATIONS runtime permission exists only from API 33 (TIRAMISU), and the
        // request is made only while it is not yet granted; the answer arrives in
        // permissionLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        // The light status bar flag draws dark status icons. FLAG_LAYOUT_NO_LIMITS lets the window
        // extend under the system bars, which, with the transparent status bar colour, places
        // content behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);


        binding.playButton.setOnClickListener(view -> onPlayClick(view));
        binding.llHomeViewAll.setOnClickListener(view -> onGameHomeClick(view));
        binding.localImage.setOnClickListener(view -> openOfflineAd(view));

        navView = binding.navigationView.getHeaderView(0);

        binding.leftButton.setOnClickListener(view -> openDrawer(view));
        binding.fabButton.setOnClickListener(view -> openLocalGame(view));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        List<GameItem> gameList = new ArrayList<>();
        String assetsImg = "file:///android_asset/";

        gameList.add(new GameItem(assetsImg + "imgs/cup_cake.png", "Title 1"));
        gameList.add(new GameItem(assetsImg + "imgs/wordmaster_img.png", "Title 2"));
        gameList.add(new GameItem(assetsImg + "imgs/img10.png", "Title 3"));
        gameList.add(new GameItem(assetsImg + "imgs/fruitveg.jpg", "Title 3"));
        gameList.add(new GameItem(assetsImg + "imgs/circleword.png", "Title 3"));
        gameList.add(new GameItem(assetsImg + "imgs/img12.png", "Title 3"));
        gameList.add(new GameItem(assetsImg + "imgs/wordle.png", "Title 3"));
        gameList.add(new GameItem(assetsImg + "imgs/img11.png", "Title 3"));
        gameList.add(new GameItem(assetsImg + "imgs/wordofmagic.png", "Title 3"));
        gameList.add(new GameItem(assetsImg + "imgs/mathword.png", "Title 3"));


        adapter = new GameSliderAdapter(this, gameList);
        recyclerView.setAdapter(adapter);

        // Closes the drawer, then offers a plain-text share with the app name as subject and a
        // store link built from the package name.
        navView.findViewById(R.id.nav_shareapp).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Play free Word Games like Word Cake, Word Detector, Word Pics and Many More. Download Brightleaf Word Connect App Now. :\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());

                shareIntent.setType("text/plain");
                activity.startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        });

        navView.findViewById(R.id.nav_rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                try {
                    // Tries the market: scheme first. If no installed app handles it,
                    // ActivityNotFoundException falls back to the https store page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
            }
        });


        navView.findViewById(R.id.nav_termsandcondition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // Opens PrivacyPolicy_Activity with the enter transition; that screen plays the
                // exit transition when it closes.
                Intent newIntent = new Intent(activity, PrivacyPolicy_Activity.class);
                activity.startActivity(newIntent);
                ActivityTransitions.enter(activity);
            }
        });

        navView.findViewById(R.id.nav_game1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // Behaves like openWordDetector but shows no ad: online opens the remote page,
                // offline opens the local wordcake page, with no transition in the offline case.
                if (isOnline(MainActivity.this)) {
                    Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", "https://worddetector.h5games.usercontent.goog/v/d6456ccd-f0b6-4ba5-b120-196e9fd4fad9/");
                    startActivity(intent);
                    ActivityTransitions.enter(activity);

                } else {
                    Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", "http://localhost:8080/offline_games/wordcake/index.html");
                    startActivity(intent);
                }
            }
        });

        navView.findViewById(R.id.nav_game2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // Always opens the remote page, with no network check.
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("URL", "https://paintgame.me/crossword-quest-3/");
                startActivity(intent);
                ActivityTransitions.enter(activity);
            }
        });

        navView.findViewById(R.id.nav_game3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // Games 3 and 5 require a network. Online, the interstitial is requested and the
                // game starts in its callback whether or not an ad was shown. Offline, the
                // no-internet dialog appears instead.
                if (isOnline(MainActivity.this)) {
                    InterstitialManager.getInstance(activity).showAd(isShown -> {
                        Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", "https://wordsearch.h5games.usercontent.goog/v/6gpgeii5aaj50/");
                        startActivity(intent);
                        ActivityTransitions.enter(activity);
                    });


                } else showNoInternetDialog();
            }
        });

        navView.findViewById(R.id.nav_game4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                // Always opens a page from the local server, so this entry works offline.
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("URL", "http://localhost:8080/offline_games/wordmaster/index.html");
                startActivity(intent);
                ActivityTransitions.enter(activity);

            }
        });

        navView.findViewById(R.id.nav_game5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawers();
                if (isOnline(MainActivity.this)) {
                    InterstitialManager.getInstance(activity).showAd(isShown -> {
                        Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", "https://wordpics.h5games.usercontent.goog/v/0s44ldeacb2bo/");
                        startActivity(intent);
                        ActivityTransitions.enter(activity);
                    });

                } else showNoInternetDialog();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ties the server's lifetime to this activity: it is stopped whenever the activity is
        // destroyed, including on a configuration change, where the next onCreate starts a new
        // one.
        if (localServer != null) {
            localServer.stopServer();
        }
    }


    /**
     * The game opens only from the ad callback; the adShown flag it passes is not used by
     * openWordDetector.
     */
    private void onPlayClick(View view) {
        InterstitialManager.getInstance(this).showAd(this::openWordDetector);
    }

    private void onGameHomeClick(View view) {
        InterstitialManager.getInstance(this).showAd(this::openGameHome);
    }

    private void openDrawer(View view) {
        binding.drawerLayout.open();
    }

    /**
     * Checks the network when the ad callback runs, not when the button was clicked, then picks
     * the remote or the local page.
     */
    private void openWordDetector(boolean adShown) {
        if (isOnline(activity)) {
            Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
            intent.putExtra("URL", "https://worddetector.h5games.usercontent.goog/v/d6456ccd-f0b6-4ba5-b120-196e9fd4fad9/");
            startActivity(intent);
            ActivityTransitions.enter(activity);

        } else {
            Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
            intent.putExtra("URL", "http://localhost:8080/offline_games/wordcake/index.html");
            startActivity(intent);
        }
    }

    private void openGameHome(boolean adShown) {
        Intent intent = new Intent(MainActivity.this, GameHome.class);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }

    /**
     * Opens the popup with no network check or ad; it is reached only from the image shown while
     * offline.
     */
    private void openOfflineAd(View view) {
        Intent intent = new Intent(activity, OfflineAdPopup.class);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }

    /**
     * Refers to the most recent exit dialog; every Back press builds a new one and overwrites this
     * reference.
     */
    Dialog dialog;

    /**
     * super.onBackPressed is not called, so Back never closes the screen on its own; only the
     * dialog's exit button leaves.
     */
    @Override
    public void onBackPressed() {
        ExitDialogBinding exitBinding;

        dialog = new Dialog(activity);
        exitBinding = ExitDialogBinding.inflate(dialog.getLayoutInflater());

        // A transparent window background lets the layout's own background show. setLayout then
        // widens the window to full width with height wrapping the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(exitBinding.getRootView());

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        InterstitialManager.getInstance(this).showNativeAd(exitBinding.bannerContainer);
        exitBinding.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                finishAffinity();
            }
        });
        exitBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.show();
    }
}
