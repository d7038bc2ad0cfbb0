/*
 * Covers the settings screen and the eternal preference it stores. The first test reads the cards
 * screen's affiliations and characters, turns the eternal switch on and shows the about and
 * changelog dialogs. It then launches again to see the stored switch and the longer lists. The
 * second test opens each drawer entry from settings, and the third queries AppDataDataSource
 * directly with the preference off and on. The helpers find views by type and text, lay lists out
 * so their rows exist, and keep the last opened cards screen in a static field for characters to
 * read.
 */
package com.cyvilix.batmanminiaturegame.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.AppStart;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderMainActivity;
import com.cyvilix.batmanminiaturegame.cardviewer.BatmanTabbedActivityCards;
import com.cyvilix.batmanminiaturegame.games.activities.GamesMainActivity;
import com.cyvilix.batmanminiaturegame.rules.RulesActivity;
import com.cyvilix.data.AppDataDataSource;
import com.cyvilix.domain.models.Affiliation;
import com.cyvilix.domain.models.Character;
import com.cyvilix.host.AppHost;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends AppStart {

    @Test
    public void eternalSwitchIsStoredAndListsEternalModelsAboutAndChangelogShow() {
        Activity main = startApp();
        // With eternal off, the cards screen lists four affiliations, and row 3's characters
        // include The Wanderer but not Ash Hermit.
        assertEquals(4, affiliations(main).getAdapter().getItemCount());
        String drifters = characters(main, 3);
        assertTrue(drifters, drifters.contains("The Wanderer") && !drifters.contains("Ash Hermit"));

        Activity settings = open(main, R.string.settings_menu);
        // loaded waits for the stored value first, so isChecked reflects the preference and not
        // the layout default.
        SwitchCompat eternal = loaded(settings);
        assertFalse(eternal.isChecked());
        // The click turns the switch on, and the relaunch below checks that it was stored.
        eternal.performClick();

        settings.findViewById(R.id.about).performClick();
        assertTrue(dialogShows(settings, settings.getString(R.string.legal_text)));
        ShadowDialog.getLatestDialog().dismiss();
        settings.findViewById(R.id.updates).performClick();
        // The changelog dialog must show these two lines, joined by a newline, exactly as written.
        assertTrue(dialogShows(settings, "2024.06.1: Clockwork Court and Lantern Pilgrims added.\n2024.05.2: New objective cards."));
        ShadowDialog.getLatestDialog().dismiss();

        // Second start: the stored preference is read again.
        main = AppHost.next(AppHost.launch(), 20000);
        // After relaunch the switch reads checked, a fifth affiliation appears at row 4, and row 3
        // gains Ash Hermit.
        assertTrue(loaded(open(main, R.string.settings_menu)).isChecked());
        assertEquals(5, affiliations(main).getAdapter().getItemCount());
        String pilgrims = characters(main, 4);
        assertTrue(pilgrims, pilgrims.contains("The Lantern Saint") && pilgrims.contains("Pilgrim Acolyte"));
        assertTrue(characters(main, 3).contains("Ash Hermit"));
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        Activity main = startApp();
        Class<?>[] screens = {BatmanTabbedActivityCards.class, BandBuilderMainActivity.class,
                GamesMainActivity.class, RulesActivity.class, SettingsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Each round starts from main, since picking an entry finishes the settings screen.
            Activity settings = open(main, R.string.settings_menu);
            DrawerLayout drawer = settings.findViewById(R.id.drawer);
            // The first ImageButton in the toolbar opens the drawer, which slides in from the end
            // side.
            find(settings.findViewById(R.id.toolbar), ImageButton.class, null).performClick();
            // The host draws no frames, so the drawer's slide is stepped as a frame's draw would.
            assertTrue(AppHost.waitFor(() -> {
                drawer.computeScroll();
                return drawer.isDrawerOpen(GravityCompat.END);
            }, 3000));
            ListView entries = settings.findViewById(R.id.lst_menu_items);
            // Picks entry i; screens lists the expected screen per entry in order, and settings
            // must be finishing once it starts.
            entries.performItemClick(entries.getChildAt(i), i, i);
            assertTrue(settings.isFinishing());
            assertEquals(screens[i], AppHost.next(settings, 5000).getClass());
        }
    }

    @Test
    public void theEternalPreferenceFiltersEveryCharacterAndAffiliationQuery() throws Throwable {
        startApp();
        // A second data source, built on Retrofit pointed at the inherited server's URL and the
        // test application.
        AppDataDataSource data = new AppDataDataSource(new Retrofit.Builder().baseUrl(server.url()).build(), RuntimeEnvironment.getApplication());
        // Room refuses the main thread, so the queries run on another one, as the view models do.
        FutureTask<Void> queries = new FutureTask<>(() -> checkEternalFilter(data), null);
        new Thread(queries).start();
        try {
            // A failure on the worker arrives wrapped in ExecutionException; its cause is thrown
            // instead, so an assertion error reports as itself.
            queries.get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    private static void checkEternalFilter(AppDataDataSource data) {
        // Runs with eternal off, then on. Each assertEquals demands that the id is present exactly
        // when eternal is on: absent in the first pass, present in the second.
        for (boolean eternal : new boolean[] {false, true}) {
            data.setEternalEnabled(eternal);
            assertEquals(eternal, ids(data.provideAffiliations()).contains(11));
            assertEquals(eternal, ids(data.provideCharacters()).containsAll(Arrays.asList(315, 316, 317)));
            assertEquals(eternal, ids(data.provideCharactersForTrait(803)).contains(317));
            assertEquals(eternal, ids(data.provideCharactersForAffiliation(23)).contains(317));
            assertEquals(eternal, !data.provideHydratedCharactersForAffiliation(11).isEmpty());
            // The crew builder also takes the Drifters (23) into every affiliation's list.
            assertEquals(eternal, ids(data.provideCharactersForBandForAffiliation(1)).contains(317));
            assertEquals(eternal, ids(data.provideHydratedCharactersForBandForAffiliation(1)).contains(317));
            // Ids 301 and 313 are in affiliation 1's crew list whatever the preference.
            assertTrue(ids(data.provideCharactersForBandForAffiliation(1)).containsAll(Arrays.asList(301, 313)));
        }
    }

    private static List<Integer> ids(List<?> items) {
        // Affiliations give their ids and anything else is cast to Character, so items of another
        // type throw ClassCastException.
        return items.stream().map(item -> item instanceof Affiliation ? ((Affiliation) item).getId() : ((Character) item).getId()).collect(Collectors.toList());
    }

    /** Opens a screen through the button with the given label. */
    private static Activity open(Activity from, int label) {
        // Clicks the first TextView whose text equals the label string and returns what
        // AppHost.next yields for from.
        find(from.getWindow().getDecorView(), TextView.class, from.getString(label)).performClick();
        return AppHost.next(from, 5000);
    }

    /** The eternal switch once the stored value is loaded into it (and it listens for changes). */
    private static SwitchCompat loaded(Activity settings) {
        // A non-null isEternalLoadedSuccessfully marks the load as done, whatever its value.
        SettingsViewModel model = new ViewModelProvider((FragmentActivity) settings).get(SettingsViewModel.class);
        assertTrue(AppHost.waitFor(() -> model.isEternalLoadedSuccessfully.getValue() != null, 5000));
        return settings.findViewById(R.id.eternal_switch);
    }

    /**
     * Set by affiliations and read by characters, so characters collects texts from the cards
     * screen it just opened.
     */
    private static FragmentActivity cards;

    /** Opens the cards screen and returns its models tab's list once the affiliations show. */
    private static RecyclerView affiliations(Activity main) {
        cards = (FragmentActivity) open(main, R.string.cards_menu);
        // The list lives in the fragment tagged "f0", whose view must already exist or getView
        // gives null.
        RecyclerView list = cards.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null, 5000));
        layout(list);
        return list;
    }

    /** The visible texts of the models tab after a tap on the affiliation at that row. */
    private static String characters(Activity main, int row) {
        RecyclerView list = affiliations(main);
        RecyclerView.Adapter before = list.getAdapter();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Waits for a different adapter object, so the tap must replace the adapter and not only
        // change its data.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != before, 5000));
        layout(list);
        return AppHost.texts(cards);
    }

    /** Lays the list out tall enough for all its rows. */
    private static void layout(RecyclerView list) {
        // 480 by 4000 pixels is taken as tall enough for every row to get a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    private static boolean dialogShows(Activity activity, String text) {
        return AppHost.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog must exist and be showing, and the text must be among the
            // activity's visible texts.
            return dialog != null && dialog.isShowing() && AppHost.texts(activity).contains(text);
        }, 5000);
    }

    /** The first view of that type under root, with that text when one is given. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Searches depth-first, the root before its children, and the first match wins. When a
        // text is given, the match is cast to TextView, so the type must be a TextView kind; with
        // null text, any view of the type matches.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing under root matches.
        return null;
    }
}
