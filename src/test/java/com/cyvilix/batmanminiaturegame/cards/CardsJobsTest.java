/*
 * Drives the card browser end to end against the stub server, starting from the app set up by the
 * inherited AppStart. The main menu opens a tabbed list of affiliations; a tap opens that
 * affiliation's characters or cards, and a tap on a character or card starts a viewer activity.
 * Loading is asynchronous, so the helpers below poll for lists and painted cards instead of
 * reading them at once. RulesJobsTest also uses waitForRows. Rows are picked by their position in
 * the stub data, since each test starts a fresh app.
 */
package com.cyvilix.batmanminiaturegame.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.AppStart;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.AffiliationsAdapter;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.cardviewer.CardsAdapter;
import com.cyvilix.batmanminiaturegame.tabactivity.adapters.cardviewer.CharactersAdapter;
import com.cyvilix.host.AppHost;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Browse cards, and the viewer's and filters' rules under it. */
@RunWith(RobolectricTestRunner.class)
public class CardsJobsTest extends AppStart {

    @Test
    public void browseCards() {
        Activity cards = openCards();
        EditText filter = cards.findViewById(R.id.filter_edit_text);

        // Models tab: the affiliations (not the eternal one), filtered by name.
        RecyclerView list = waitForRows(cards, AffiliationsAdapter.class, 4);
        // The wait only proves at least 4 rows, so the exact count is checked here.
        assertEquals(4, list.getAdapter().getItemCount());
        // The filter is upper case and still finds one row, so matching ignores case.
        assertEquals(1, filtered(list, filter, "WATCH"));
        assertEquals(0, filtered(list, filter, "zzz"));
        // The same field filters the character list next, so it is emptied first. Left-over text
        // would narrow that list and change which row sits at index 0.
        filter.setText("");

        row(list, 0).performClick(); // Harbor Syndicate
        list = waitForRows(cards, CharactersAdapter.class, 5);
        assertTrue(AppHost.texts(cards).contains("Mara Quill\n"));
        assertTrue(AppHost.texts(cards).contains("Old Gus\n"));
        // Only one of the five Harbor Syndicate characters matches "harbor", so the affiliation's
        // own name is not part of what the filter searches.
        assertEquals(1, filtered(list, filter, "harbor")); // the alias "The Harbormaster"
        assertEquals(0, filtered(list, filter, "zzz"));
        filter.setText("");

        row(list, 0).performClick(); // Mara Quill
        Activity viewer = AppHost.next(cards, 10000);
        RecyclerView traits = waitForCard(viewer);
        // The viewer writes names and traits with trailing separators and spaces, so these exact
        // strings include them.
        assertEquals("Mara Quill / ", text(viewer, R.id.character_name));
        assertEquals("6", text(viewer, R.id.willpower_value));
        assertEquals("3+", text(viewer, R.id.strength_value));
        assertEquals("Harpoon Gun", text(viewer, R.id.weapon_name));
        assertEquals("Keen Edge ", text(viewer, R.id.weapon_traits));
        assertEquals("2", text(viewer, R.id.ammunition));
        assertEquals(2, traits.getAdapter().getItemCount());
        // The trait row ends with a period, but the dialog title below does not.
        assertEquals("Rallying Cry.", ((TextView) row(traits, 0)).getText().toString());
        row(traits, 0).performClick();
        AppHost.idle();
        // texts lists a showing dialog after a "[dialog]" line, so endsWith ties the title and
        // description to the open dialog.
        assertTrue(AppHost.texts(viewer).endsWith("[dialog]\nRallying Cry\nOnce per round a friend within 6 inches removes 1 Stun.\n"));
        ShadowDialog.getLatestDialog().dismiss();
        viewer.findViewById(R.id.character_close).performClick();
        assertTrue(viewer.isFinishing());

        // Objectives tab: the affiliation's cards; a card opens its image.
        ((TabLayout) cards.findViewById(R.id.tab_layout)).getTabAt(1).select();
        row(waitForRows(cards, AffiliationsAdapter.class, 4), 0).performClick();
        list = waitForRows(cards, CardsAdapter.class, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppHost.texts(cards).contains("Seize the Docks\n"));
        assertTrue(AppHost.texts(cards).contains("Ledger of the Harbor\n"));
        rowWithText(list, "Seize the Docks").performClick();
        Activity card = AppHost.next(cards, 10000);
        // The card viewer receives its image address in the "cardToShow" extra, built from the
        // stub server's url plus the card's image path.
        assertEquals(server.url() + "img/card901.png", card.getIntent().getStringExtra("cardToShow"));
        assertTrue("the card image loads", AppHost.waitFor(() -> ((ImageView) card.findViewById(R.id.card_image)).getDrawable() != null, 10000));
    }

    @Test
    public void secondWeaponTraitWordsAndCardsWithoutAffiliation() {
        Activity cards = openCards();
        row(waitForRows(cards, AffiliationsAdapter.class, 4), 2).performClick(); // Clockwork Court
        RecyclerView list = waitForRows(cards, CharactersAdapter.class, 4);
        rowWithText(list, "Copper Sentinel").performClick();
        Activity viewer = AppHost.next(cards, 10000);
        waitForCard(viewer);
        // waitForCard only waits for the first weapon's name, so the second weapon's fields are
        // awaited separately.
        assertTrue(AppHost.waitFor(() -> text(viewer, R.id.weapon_2_name).length() > 0, 10000));
        assertEquals("Spring Blade", text(viewer, R.id.weapon_name));
        assertEquals("Gear Launcher", text(viewer, R.id.weapon_2_name));
        // Two weapon traits are joined by " / ", and each word is its own ClickableSpan.
        assertEquals("Keen Edge / Blunt ", text(viewer, R.id.weapon_2_traits));
        assertEquals(" - ", text(viewer, R.id.ammunition));
        // A tapped word opens the dialog of the weapon trait that holds it.
        TextView words = viewer.findViewById(R.id.weapon_2_traits);
        Spanned spanned = (Spanned) words.getText();
        // Spans are found by their text range and clicked directly, so no touch at a screen
        // position has to be simulated.
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if ("Blunt".equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())) span.onClick(words);
        }
        AppHost.idle();
        assertTrue(AppHost.texts(viewer).endsWith("[dialog]\nBlunt\nBlood damage from this weapon becomes Stun damage.\n"));
        viewer.finish();

        // Drifters (id 23) also get the cards of no affiliation; the card filter narrows them.
        ((TabLayout) cards.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Row 3 is Drifters, whose card list also takes cards that have no affiliation; there are
        // two in all.
        row(waitForRows(cards, AffiliationsAdapter.class, 4), 3).performClick();
        list = waitForRows(cards, CardsAdapter.class, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Both titles appear together and in this order.
        assertTrue(AppHost.texts(cards).contains("Gather Supplies\nClaim the Square\n"));
        assertEquals(1, filtered(list, (EditText) cards.findViewById(R.id.filter_edit_text), "CLAIM"));
    }

    /**
     * Taps the main menu entry found by its label and returns the activity that the tap starts.
     */
    private static Activity openCards() {
        Activity main = startApp();
        withText(main.getWindow().getDecorView(), main.getString(R.string.cards_menu)).performClick();
        return AppHost.next(main, 10000);
    }

    /** Waits until the character card is painted over its image and its traits are listed. */
    private static RecyclerView waitForCard(Activity viewer) {
        RecyclerView traits = viewer.findViewById(R.id.recyclerView);
        // An adapter alone is not enough, because the weapon name only fills in once the card is
        // painted. Both must hold within 15 seconds.
        assertTrue("the card is painted", AppHost.waitFor(() -> traits.getAdapter() != null && text(viewer, R.id.weapon_name).length() > 0, 15000));
        return traits;
    }

    private static int filtered(RecyclerView list, EditText filter, String text) {
        filter.setText(text);
        AppHost.idle();
        return list.getAdapter().getItemCount();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the list on screen has an adapter of the given type with at least that many rows. */
    static RecyclerView waitForRows(Activity activity, Class<?> adapter, int rows) {
        // A one-element array lets the lambda store the list it found, since a lambda may only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("a list of " + rows + " shows", AppHost.waitFor(() -> {
            list[0] = shownList(activity.getWindow().getDecorView());
            // The adapter type check keeps the wait from returning the previous screen's list
            // while the next one loads. ">=" means callers check exact counts themselves.
            return list[0] != null && adapter.isInstance(list[0].getAdapter()) && list[0].getAdapter().getItemCount() >= rows;
        }, 15000));
        return list[0];
    }
}
