/*
 * Serves as a shared base activity. Subclasses get alert dialogs, toolbar title and colour
 * setters, a drawer menu and a LiveData helper that delivers one value. loadDrawer must run after
 * the subclass has set a layout containing the toolbar, navmenu, drawer and lst_menu_items views,
 * because it looks each one up by ID. setToolbarColor does nothing until loadDrawer has stored the
 * toolbar. Choosing a drawer entry starts one of five screens and then finishes the current one.
 * The launch methods share one intent field, which each of them overwrites.
 */
package com.cyvilix.batmanminiaturegame.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.navigation.NavigationView;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderMainActivity;
import com.cyvilix.batmanminiaturegame.cardviewer.BatmanTabbedActivityCards;
import com.cyvilix.batmanminiaturegame.classes.EndDrawerToggle;
import com.cyvilix.batmanminiaturegame.games.activities.GamesMainActivity;
import com.cyvilix.batmanminiaturegame.rules.RulesActivity;
import com.cyvilix.batmanminiaturegame.settings.SettingsActivity;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base activity providing shared dialogs, toolbar helpers and the drawer menu
 */
@AndroidEntryPoint
public class BMGActivity extends Hilt_BMGActivity {

    private Context ctx;
    /**
     * These four fields are null until loadDrawer assigns them from the current layout.
     */
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private Toolbar toolbar;
    private EndDrawerToggle toggle;
    /**
     * Holds whichever intent the last launch method built; each launch replaces it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is a static switch, so it affects the whole app and not only this activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        this.ctx = this;
    }

    /**
     * The dialog cannot be cancelled, so back or an outside tap will not close it; only the
     * positive button dismisses it.
     */
    public void showDialog(String title, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, okListener)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /**
     * The dialog is not cancellable, so the user must pick yes or no, and each choice runs its own
     * listener.
     */
    public void showDialogYesNo(String title, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, okListener)
                .setNegativeButton(android.R.string.no, cancelListener)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    /*DRAWER MENU BEGIN*/
    /**
     * Load the Drawer Menu
     */
    public void loadDrawer() {
        // Set the toolbar to replace the action bar
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must be installed before the next line, because getSupportActionBar returns
        // the action bar this call creates.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Grab references to navigation views
        this.navigationView = (NavigationView) findViewById(R.id.navmenu);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer);

        // Create toggle
        this.toggle = new EndDrawerToggle(this, drawerLayout, this.toolbar, R.string.open, R.string.close);
        // Registering the toggle as a listener lets it follow the drawer opening and closing.
        this.drawerLayout.addDrawerListener(toggle);

        // Load the background color for the drawer navigation view
        navigationView.setBackgroundColor(ContextCompat.getColor(BMGActivity.this, R.color.cardview_dark_background));

        // Create list of elements to display in the drawer navigation view
        ArrayList<String> menuItems = new ArrayList<>();
        // The order of these adds fixes the positions 0 to 4 that the click switch below relies
        // on, so reordering them means updating the switch too.
        menuItems.add(getString(R.string.cards_menu));
        menuItems.add(getString(R.string.crews_menu));
        menuItems.add(getString(R.string.games_menu));
        menuItems.add(getString(R.string.rules_menu));
        menuItems.add(getString(R.string.settings_menu));

        // Add the list to the drawer navigation view listview
        ArrayAdapter menuAdapter = new ArrayAdapter(BMGActivity.this, R.layout.menu_item, android.R.id.text1, menuItems);
        // The list is searched for inside the navigation view, so lst_menu_items must belong to
        // navmenu's layout.
        ListView listView = (ListView) this.navigationView.findViewById(R.id.lst_menu_items);
        listView.setAdapter(menuAdapter);

        // After any entry the current activity finishes, so the drawer swaps screens instead of
        // stacking them. For example, picking Rules from the Games screen leaves only Rules, and
        // picking the current screen's own entry restarts it as a new instance.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                // Cards option
                case 0:
                    launchCardsView();
                    break;
                // Crews option
                case 1:
                    launchCrewsView();
                    break;
                // Games option
                case 2:
                    launchGamesView();
                    break;
                // RulesActivity option
                case 3:
                    launchRulesView();
                    break;
                // Settings option
                case 4:
                    launchSettingsView();
                    break;
            }
            // Close current activity
            finish();
        });
    }

    /**
     * Launches BandBuilderMainActivity
     */
    private void launchCrewsView() {
        this.intent = new Intent(this, BandBuilderMainActivity.class);
        startActivity(this.intent);
    }

    /**
     * Launches BatmanTabbedActivityCards
     */
    public void launchCardsView() {
        this.intent = new Intent(this, BatmanTabbedActivityCards.class);
        // Sets the sectionType extra to "cards" so the card viewer can read which section to show.
        this.intent.putExtra(BatmanConstants.SECTION_TYPE, BatmanConstants.CARDS);
        startActivity(this.intent);
    }

    /**
     * Launches GamesMainActivity
     */
    public void launchGamesView() {
        this.intent = new Intent(this, GamesMainActivity.class);
        startActivity(this.intent);
    }

    /**
     * Launches RulesActivity
     */
    public void launchRulesView() {
        this.intent = new Intent(this, RulesActivity.class);
        startActivity(this.intent);
    }

    /**
     * Launches SettingsActivity
     */
    public void launchSettingsView() {
        this.intent = new Intent(this, SettingsActivity.class);
        startActivity(this.intent);
    }
    /*DRAWER MENU END*/

    public void setToolbarTitle(String title) {
        // This works without loadDrawer and does nothing when the current layout has no
        // toolbar_title view.
        if (((TextView) findViewById(R.id.toolbar_title)) != null) {
            ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        }
    }

    public void setToolbarColor(int colorResId) {
        if (this.toolbar != null) {
            // colorResId must be a colour resource ID, not a colour value, because it is resolved
            // here with no theme.
            this.toolbar.setBackgroundColor(ResourcesCompat.getColor(getResources(), colorResId, null));
        }
    }

    /**
     * Hands the observer the next value that liveData receives after this call, once. A value it
     * already holds is not handed on, and an earlier observer of this screen on it is replaced.
     */
    protected <T> void observeNext(LiveData<T> liveData, Observer<T> observer) {
        // Clears every observer this activity has on liveData, not only those added by earlier
        // calls.
        liveData.removeObservers(this);
        // A one-element array lets the lambda read a flag that changes after the lambda is
        // created. The flag stays false while observe runs, so any value dispatched during that
        // call is dropped.
        boolean[] awaiting = {false};
        liveData.observe(this, value -> {
            if (!awaiting[0]) return;
            // Removing the observer before handing on the value keeps delivery to one, even if the
            // observer sets a new value on the same LiveData.
            liveData.removeObservers(this);
            observer.onChanged(value);
        });
        // The flag is raised only after observe has returned.
        awaiting[0] = true;
    }

}
