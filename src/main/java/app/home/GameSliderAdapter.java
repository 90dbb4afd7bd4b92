/*
 * Feeds a RecyclerView with one image tile per GameItem and opens a game page in WebViewActivity
 * when a tile is tapped. onBindViewHolder loads each item's image with Picasso and attaches a
 * click listener that carries the bound position, and onItemClick maps that position to a page.
 * Remote games check connectivity first and show a retry dialog when offline. Local games load
 * pages from port 8080 on the device and skip that check. The dialog's Refresh button closes it
 * only once isOnline reports a connection; it does not relaunch the game.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pribezo.words.world.Activity.WebViewActivity;
import com.pribezo.words.world.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GameSliderAdapter extends RecyclerView.Adapter<GameSliderAdapter.ItemViewHolder> {
    private final Context context;
    private final List<GameItem> items;

    public GameSliderAdapter(Context context, List<GameItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Handler for the Close button; it dismisses the dialog whatever the connection state.
     */
    private static void dismissDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    /**
     * While still offline, Refresh keeps the dialog open and shows a toast. Once online it only
     * dismisses the dialog, so the user must tap the tile again to open the game.
     */
    private void onRefreshClicked(AlertDialog dialog, View v) {
        if (isOnline()) {
            dialog.dismiss();
        } else {
            Toast.makeText(context, "Still no internet. Please check your connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inflates with a null parent because AlertDialog supplies its own container. Both buttons
     * must exist in this layout; otherwise findViewById returns null and setting a listener
     * throws.
     */
    private void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.no_internet_dialog, null);

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        Button refreshButton = dialogView.findViewById(R.id.refreshButton);
        Button closeButton = dialogView.findViewById(R.id.closeButton);


        refreshButton.setOnClickListener(v -> onRefreshClicked(dialog, v));

        closeButton.setOnClickListener(v -> dismissDialog(dialog, v));

        dialog.show();
    }

    /**
     * Counts as online only when an active network exists and reports itself connected. With no
     * active network, getActiveNetworkInfo returns null, which counts as offline.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Each position matches at most one branch, and positions outside 0 to 9 do nothing. Positions
     * 0, 2, 3, 7 and 8 load remote pages and are gated on isOnline. Positions 1, 4, 5, 6 and 9
     * load pages from port 8080 on the device, the port LocalAssetServer listens on, and open even
     * when offline. Every branch passes the page in the "URL" extra.
     */
    private void onItemClick(int position, View view) {
        if (position == 0) {

            if (isOnline()) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", "https://wordpics.h5games.usercontent.goog/v/0s44ldeacb2bo/");
                context.startActivity(intent);
            } else {
                showNoInternetDialog();
            }

        }
        if (position == 8) {
            if (isOnline()) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", "https://5a5rs5ng5rvro.h5games.usercontent.goog/v/4grqmc17b1kc0/");
                context.startActivity(intent);
            } else {
                showNoInternetDialog();
            }
        }
        if (position == 2) {
            if (isOnline()) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", "https://picswordgame.h5games.usercontent.goog/v/57j20d78tccio/");
                context.startActivity(intent);
            } else {
                showNoInternetDialog();
            }
        }
        if (position == 9) {

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("URL", "http://localhost:8080/offline_games/math_word_search/index.html");
            // Only positions 9 and 3 add this flag; the other launches leave it unset.
            intent.putExtra("LANDSCAPE", true);
            context.startActivity(intent);
        }
        if (position == 7) {
            if (isOnline()) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", "https://7u583tvdi3f00.h5games.usercontent.goog/v/424maigpuljoo/");
                context.startActivity(intent);
            } else {
                showNoInternetDialog();
            }
        }
        if (position == 1) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("URL", "http://localhost:8080/offline_games/wordmaster/index.html");
            context.startActivity(intent);


        }
        if (position == 3) {
            if (isOnline()) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("URL", "https://k4.games/games/fruits-vegetables-word/");
                intent.putExtra("LANDSCAPE", true);
                context.startActivity(intent);
            } else {
                showNoInternetDialog();
            }

        }
        if (position == 4) {

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("URL", "http://localhost:8080/offline_games/circleword/game/index.html");
            context.startActivity(intent);

        }
        if (position == 5) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("URL", "http://localhost:8080/offline_games/hidden_words/index.html");
            context.startActivity(intent);

        }
        if (position == 6) {

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("URL", "http://localhost:8080/offline_games/wordle/index.html");
            context.startActivity(intent);

        }
    }

    /**
     * The listener captures the position passed at bind time, so a tap reports the adapter index
     * this holder was last bound to.
     */
    private void bindItem(ItemViewHolder itemViewHolder, int position) {
        GameItem item = items.get(position);
        // Picasso loads the image asynchronously into the view that the holder looked up once in
        // its constructor.
        Picasso.get().load(item.getImage()).into(itemViewHolder.image);


        itemViewHolder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false because RecyclerView attaches item views itself;
        // passing the parent still lets the layout's parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_slider, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {
        bindItem(holder, i);
    }

    /**
     * Keeps a reference to the rounded image view so binding does not search the item layout each
     * time.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView image;

        ItemViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.slider_image);
        }
    }
}
