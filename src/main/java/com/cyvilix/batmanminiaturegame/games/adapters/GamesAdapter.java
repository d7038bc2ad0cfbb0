/*
 * Shows one row per game with its name and the affiliation icon of its band, loaded by Picasso. A
 * row tap or the popup's edit item opens the game through GamesMainActivity.launchGameActivity.
 * The popup's remove item confirms through the activity's dialog, then drops the game from this
 * list, deletes it through the activity by name and posts GameSaved. That event makes the activity
 * reload games and names.
 */
package com.cyvilix.batmanminiaturegame.games.adapters;

import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.games.activities.GamesMainActivity;
import com.cyvilix.batmanminiaturegame.games.events.GameSaved;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.BatmanAdapter;
import com.cyvilix.domain.models.Game;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;

public class GamesAdapter extends RecyclerView.Adapter<GamesAdapter.ViewHolder> {

    private final GamesMainActivity activity;
    private final Picasso picassoLoader;
    private ArrayList<Game> games = new ArrayList<>();
    private BatmanAdapter.ItemClickListener mClickListener;
    private ArrayList<String> gameNames;
    private HashMap<Integer, String> affiliationIcons;

    public GamesAdapter(GamesMainActivity activity, ArrayList<Game> games, Picasso picassoLoader, ArrayList<String> gameNames) {
        this.activity = activity;
        this.games = games;
        this.picassoLoader = picassoLoader;
        this.gameNames = gameNames;
        // The icon map is taken once here. If the activity later builds a new map, this adapter
        // keeps the one it captured.
        this.affiliationIcons = activity.getAffiliationIcons();
    }

    @Override
    public GamesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.games_row, parent, false);
        return new GamesAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final GamesAdapter.ViewHolder holder, final int position) {
        final Game game = games.get(position);
        holder.contextMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(activity, " COMING SOON! ", Toast.LENGTH_LONG).show();
            }
        });
        holder.gameName.setText(game.getName());
        // The icon URL is looked up by the band's affiliation id, and Picasso loads it into the
        // row's image view.
        picassoLoader.load(affiliationIcons.get(game.getBand().getAffiliationId())).into(holder.affiliationIcon);
        holder.contextMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup uses the myPopUpMenu style and is anchored on the row's menu icon.
                final ContextThemeWrapper wrapper = new ContextThemeWrapper(activity, R.style.myPopUpMenu);
                PopupMenu popup = new PopupMenu(wrapper, holder.contextMenu);

                //inflate menu
                popup.getMenuInflater().inflate(R.menu.game_context_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(item -> {
                    // Items are matched by title, so the menu resource's titles must equal the
                    // localized edit and remove strings.
                    if (item.getTitle().equals(activity.getString(R.string.edit))) {
                        activity.launchGameActivity(game);
                    } else if (item.getTitle().equals(activity.getString(R.string.remove))) {
                        activity.showDialog(activity.getString(R.string.remove_game), activity.getString(R.string.sure_remove_game), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removing the game from the local list updates the rows at once.
                                // The activity then deletes it by name, and GameSaved triggers the
                                // reload of the game names.
                                games.remove(game);
                                activity.removeGame(game.getName());
                                EventBus.getDefault().post(new GameSaved(game));
                                notifyDataSetChanged();
                            }
                        });
                    }
                    // This refresh runs for every item click, including a remove the user then
                    // cancels in the dialog.
                    notifyDataSetChanged();
                    return true;
                });
                popup.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    Game getItem(int id) {
        return games.get(id);
    }

    void setClickListener(BatmanAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AutofitTextView gameName;
        ImageView affiliationIcon;
        ImageView contextMenu;

        ViewHolder(View itemView) {
            super(itemView);
            gameName = itemView.findViewById(R.id.game_name);
            affiliationIcon = itemView.findViewById(R.id.affiliation_icon);
            contextMenu = itemView.findViewById(R.id.context_menu);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is optional; the game screen opens whether or not one is set.
            if (mClickListener != null)
                mClickListener.onItemClick(view, getAdapterPosition());
            activity.launchGameActivity(games.get(getAdapterPosition()));
        }
    }
}
