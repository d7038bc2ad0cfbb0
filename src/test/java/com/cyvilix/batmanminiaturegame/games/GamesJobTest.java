/*
 * Drives the games screens end to end on Robolectric. It saves a crew through the crew builder's
 * view model, creates a game for it, changes the game, sees it listed, reopens it with its state
 * kept, and finally removes it. The single test moves through the screens in order and keeps each
 * earlier activity, so it can check the games list while the game screen is still open. The
 * helpers wrap the view work. row lays a list out so its view holders exist, click asserts a
 * listener fired and lets the looper run, and assertSummary, menu and assertEffects read or change
 * the game screen.
 */
package com.cyvilix.batmanminiaturegame.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.AppStart;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderMainActivity;
import com.cyvilix.batmanminiaturegame.games.activities.GameActivity;
import com.cyvilix.batmanminiaturegame.games.activities.GamesChooseBand;
import com.cyvilix.batmanminiaturegame.games.activities.GamesMainActivity;
import com.cyvilix.domain.models.Band;
import com.cyvilix.domain.models.MinimizedBand;
import com.cyvilix.host.AppHost;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamesJobTest extends AppStart {

    /**
     * The crew that saveCrew parses as a MinimizedBand: four characters, one flagged as boss, and
     * two cards under affiliation 1.
     */
    private static final String CREW = "{\"name\":\"Harbor Crew\",\"affiliation_id\":1,\"max_reputation\":350,\"max_funding\":1000,"
            + "\"characters\":[{\"character_id\":301,\"is_boss\":true,\"rank_id\":1,\"equipment_ids\":[]},"
            + "{\"character_id\":302,\"rank_id\":2,\"equipment_ids\":[]},{\"character_id\":303,\"rank_id\":5,\"equipment_ids\":[]},"
            + "{\"character_id\":304,\"rank_id\":5,\"equipment_ids\":[]}],"
            + "\"cards\":[{\"card_id\":901},{\"card_id\":905}]}";

    @Test
    public void aGameIsTrackedSavedListedContinuedAndRemoved() {
        Activity main = startApp();
        saveCrew(main);

        click(byText(main, "Games"));
        GamesMainActivity games = (GamesMainActivity) AppHost.next(main, 5000);
        // rows gives -1 while the list has no adapter, so waiting for 0 only passes once an empty
        // games list is really bound.
        assertTrue(AppHost.waitFor(() -> games.getAffiliationIcons() != null && rows(games, R.id.recyclerView) == 0, 10000));

        click(games.findViewById(R.id.add_new_game_button));
        GamesChooseBand choose = (GamesChooseBand) AppHost.next(games, 5000);
        // The chooser must list exactly the one crew saved above, and row 0 is that crew.
        assertTrue(AppHost.waitFor(() -> rows(choose, R.id.recyclerView) == 1, 10000));
        click(row(choose, R.id.recyclerView, 0));
        ((EditText) choose.findViewById(R.id.game_name_edit_text)).setText("Night One");
        click(choose.findViewById(R.id.create_game_button));
        GameActivity game = (GameActivity) AppHost.next(choose, 5000);
        // The game screen is ready once its main list holds six rows and the effects list three.
        // The row indices used below (0, 1 and 4) rely on this.
        assertTrue(AppHost.waitFor(() -> rows(game, R.id.recyclerView) == 6 && rows(game, R.id.effectsRecycler) == 3, 10000));
        // Starting totals are round 1, no VP, four characters, three resources and three passes.
        assertSummary(game, "ROUND 1", "0 VP", "4", "3", "3 PASSES");
        assertTrue(AppHost.texts(game).contains("Leader"));
        click(row(game, R.id.recyclerView, 0));
        Activity card = AppHost.next(game, 5000);
        // Tapping the boss's row opens a card screen, which is finished before going back to the
        // game screen.
        assertTrue("the boss's card shows the inspire trait", AppHost.waitFor(
                () -> AppHost.texts(card).contains("Mara Quill") && AppHost.texts(card).contains("Inspire"), 10000));
        card.finish();

        // Row 0 is the boss, so it carries the crown before any change.
        assertEquals(View.VISIBLE, row(game, R.id.recyclerView, 0).findViewById(R.id.crown).getVisibility());
        click(row(game, R.id.recyclerView, 0).findViewById(R.id.damage_container));
        // Seven presses leave stun at 6, so the counter stops there; the one blood press shows 1.
        for (int i = 0; i < 7; i++) {
            click(game.findViewById(R.id.stun_plus));
        }
        click(game.findViewById(R.id.blood_plus));
        assertEquals("6 1", text(game, R.id.stun) + " " + text(game, R.id.blood));
        // Two blood presses from 1 still leave 0, so blood never goes below zero. With stun at 6,
        // the summary now counts 3 characters instead of 4.
        click(game.findViewById(R.id.blood_minus));
        click(game.findViewById(R.id.blood_minus));
        assertSummary(game, "ROUND 1", "0 VP", "3", "3", "3 PASSES");
        assertEquals("6 0", text(game, R.id.stun) + " " + text(game, R.id.blood));

        // Making row 1 the boss must move the crown, showing it on row 1 and leaving it GONE on
        // row 0.
        menu(game, 1, "BOSS");
        assertTrue(AppHost.waitFor(() -> row(game, R.id.recyclerView, 1).findViewById(R.id.crown).getVisibility() == View.VISIBLE
                && row(game, R.id.recyclerView, 0).findViewById(R.id.crown).getVisibility() == View.GONE, 5000));
        menu(game, 1, "EFFECTS");
        // On row 1's effects, four presses on the first show 3, two presses on the second show
        // YES, and one minus on the third still shows 0.
        for (int i = 0; i < 4; i++) {
            click(row(game, R.id.effectsRecycler, 0).findViewById(R.id.effect_plus));
        }
        click(row(game, R.id.effectsRecycler, 1).findViewById(R.id.effect_plus));
        click(row(game, R.id.effectsRecycler, 1).findViewById(R.id.effect_plus));
        click(row(game, R.id.effectsRecycler, 2).findViewById(R.id.effect_minus));
        assertEffects(game, "3", "YES", "0");

        // Next round, one pass fewer, one resource more and a card plus on row 4 give round 2, 2
        // VP, 3 characters, 4 resources and 2 passes.
        click(game.findViewById(R.id.button_next_round));
        click(game.findViewById(R.id.pass_minus));
        click(game.findViewById(R.id.resource_plus));
        click(row(game, R.id.recyclerView, 4).findViewById(R.id.card_plus_button));
        assertSummary(game, "ROUND 2", "2 VP", "3", "4", "2 PASSES");

        // The games screen, still alive under the game screen, already lists Night One, so the
        // game was stored without leaving it.
        assertTrue(AppHost.waitFor(() -> rows(games, R.id.recyclerView) == 1, 10000));
        assertEquals("Night One", text(row(games, R.id.recyclerView, 0), R.id.game_name));
        game.finish();
        choose.finish();

        click(games.findViewById(R.id.add_new_game_button));
        GamesChooseBand second = (GamesChooseBand) AppHost.next(games, 5000);
        assertTrue(AppHost.waitFor(() -> rows(second, R.id.recyclerView) == 1, 10000));
        click(row(second, R.id.recyclerView, 0));
        // Both names must be refused with their own toast: "ab" is under three characters, and
        // "Night One" is taken. The ternary picks the expected message for each name.
        for (String name : new String[] {"ab", "Night One"}) {
            ((EditText) second.findViewById(R.id.game_name_edit_text)).setText(name);
            click(second.findViewById(R.id.create_game_button));
            assertEquals(second.getString(name.length() < 3 ? R.string.name_must_be_bigger_than_3 : R.string.game_name_must_be_unique), ShadowToast.getTextOfLatestToast());
        }
        // Neither refusal may start a game screen.
        assertNull(shadowOf(second).getNextStartedActivity());
        second.finish();
        // Tapping the stored game reopens it, and the checks below prove round, totals, effects
        // and the crown on row 1 were kept.
        click(row(games, R.id.recyclerView, 0));
        GameActivity again = (GameActivity) AppHost.next(games, 5000);
        assertTrue(AppHost.waitFor(() -> rows(again, R.id.recyclerView) == 6 && rows(again, R.id.effectsRecycler) == 3, 10000));
        assertSummary(again, "ROUND 2", "2 VP", "3", "4", "2 PASSES");
        menu(again, 1, "EFFECTS");
        assertEffects(again, "3", "YES", "0");
        assertEquals(View.VISIBLE, row(again, R.id.recyclerView, 1).findViewById(R.id.crown).getVisibility());

        // Removal goes through the row's context menu and the confirm dialog's positive button.
        click(row(games, R.id.recyclerView, 0).findViewById(R.id.context_menu));
        pick("Remove");
        click(waitForDialog(), DialogInterface.BUTTON_POSITIVE);
        // A condition that never holds makes this call a fixed pause before the list is counted.
        AppHost.waitFor(() -> false, 1000);
        assertEquals(0, rows(games, R.id.recyclerView));
    }

    /**
     * Waits up to five seconds for round, VP, characters and passes (not resources) and ignores
     * the wait's result. It then compares all five in one joined string, so a failure shows every
     * value at once.
     */
    private static void assertSummary(Activity game, String round, String vp, String characters, String resources, String passes) {
        AppHost.waitFor(() -> passes.equals(text(game, R.id.pass_number)) && characters.equals(text(game, R.id.characters_number))
                && vp.equals(text(game, R.id.vp)) && round.equals(text(game, R.id.round_summary)), 5000);
        assertEquals(round + " " + vp + " " + characters + " " + resources + " " + passes,
                text(game, R.id.round_summary) + " " + text(game, R.id.vp) + " " + text(game, R.id.characters_number) + " "
                        + text(game, R.id.resource_number) + " " + text(game, R.id.pass_number));
    }

    private static void menu(Activity game, int position, String title) {
        click(row(game, R.id.recyclerView, position).findViewById(R.id.plus_button));
        pick(title);
    }

    private static void pick(String title) {
        // Runs the latest popup's click listener directly for each item whose title matches, then
        // lets the looper run. A title matching nothing changes nothing and does not fail.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (title.contentEquals(popup.getMenu().getItem(i).getTitle())) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
            }
        }
        AppHost.idle();
    }

    private static void assertEffects(Activity game, String... counts) {
        // After a fixed pause, row i of the effects list must show counts[i].
        AppHost.waitFor(() -> false, 500);
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], text(row(game, R.id.effectsRecycler, i), R.id.effect));
        }
    }

    private static String text(Activity activity, int id) {
        // Reads through the decor view, so ids anywhere on the screen are found.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the id is no TextView, and NullPointerException if it is
        // absent.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void saveCrew(Activity main) {
        click(byText(main, "Crews"));
        BandBuilderMainActivity crews = (BandBuilderMainActivity) AppHost.next(main, 5000);
        // Saving is chained to the maximise step: when bandSuccessfullyMaximized emits the full
        // Band, the observer saves it. The test therefore starts only from the minimised JSON.
        crews.getViewModel().bandSuccessfullyMaximized.observe(crews, (Observer<Band>) band -> crews.getViewModel().saveBand(true, band));
        crews.getViewModel().getBandFromMinimizedBand(new Gson().fromJson(CREW, MinimizedBand.class));
        // Success is known only by bandSuccessfullySaved turning TRUE within ten seconds.
        assertTrue(AppHost.waitFor(() -> Boolean.TRUE.equals(crews.getViewModel().bandSuccessfullySaved.getValue()), 10000));
    }

    private static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View row(Activity activity, int id, int position) {
        // Lets pending work run, then measures and lays the list out at 1080 by 5000 so view
        // holders exist. A position not laid out gives null and a NullPointerException.
        AppHost.idle();
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        // Fails when the view had no click listener, then lets the looper run what the click
        // posted.
        assertTrue(view.performClick());
        AppHost.idle();
    }

    private static View byText(Activity activity, String text) {
        // Searches the whole window with the inherited withText and fails with the text as message
        // when nothing matches.
        View found = withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, found);
        return found;
    }
}
