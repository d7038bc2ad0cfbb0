/*
 * Drives the crew screens end to end under Robolectric: each test starts the app, opens the crew
 * list, and works through the affiliation chooser, the tabbed builder and the per-row popup menus
 * by clicking views. It then checks shown texts, decoded QR codes or the stub server's stored
 * crews. The helpers share the chooser field, so a crew begun with choose must be closed with
 * closeChooser in the same test before the list is checked. The server is seeded and read over
 * HTTP with the same basic-auth credentials the login screen is given, and the static reset around
 * every test keeps login and event-bus state from leaking between tests.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvilix.batmanminiaturegame.AppStart;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderChooseAffiliation;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderMainActivity;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BatmanTabbedActivityBands;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.host.AppHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Crews built, managed, imported and synced, from the app's start against the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrewJobsTest extends AppStart {
    /**
     * Used by logIn on the login form and by request's basic-auth header, so the server data the
     * tests read belongs to the user who logged in.
     */
    private static final String ANA = "ana@example.com";
    private static final String ANA_PASSWORD = "harbor-lights";
    /**
     * A crew in the server's JSON form, used both to seed the server before login and as scanned
     * QR text: character 301 is boss at rank 1, character 314 is at rank 5 with equipment 501, and
     * card 901 is in the main deck.
     */
    private static final String PIER_GANG = "{\"name\":\"Pier Gang\",\"affiliation_id\":1,\"max_reputation\":350,\"max_funding\":1500,"
            + "\"own\":true,\"last_updated\":1,\"characters\":[{\"character_id\":301,\"is_boss\":true,\"rank_id\":1,\"equipment_ids\":[501]},"
            + "{\"character_id\":314,\"rank_id\":5,\"equipment_ids\":[501]}],\"cards\":[{\"card_id\":901,\"sideboard\":false}]}";

    /**
     * Set by choose and read by closeChooser and the tests; it always holds the chooser opened
     * most recently.
     */
    private BandBuilderChooseAffiliation chooser;

    /** The app keeps the login flag and its event bus in static fields, which outlive a test's app. */
    @Before
    @After
    public void freshStatics() throws Exception {
        BatmanConstants.isLoggedIn = false;
        // Clearing EventBus's private defaultInstance makes the next EventBus.getDefault() build a
        // new bus, so subscribers left by a finished test's activities are dropped; running this
        // after each test as well leaves the statics clean for other test classes.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Adds seven entries, then takes an equipment item off the leader and removes one entry on the
     * crew page; the two removals move the summary from 275 to 250 reputation and from 750 to 800
     * funding, and saving lists the crew.
     */
    @Test
    public void buildsACrewUnderTheBandRulesAndListsIt() {
        BandBuilderMainActivity crews = openCrews(startApp());
        BatmanTabbedActivityBands builder = newCrew(crews, "Dock Crew", "The Harbormaster", "Tide Runner", "Dock Tough",
                "Net Thrower", "The Wanderer", "Seize the Docks", "Ledger of the Harbor");
        assertSummary(builder, "275 / 350 rep", "750 / 1500 $", "4 / 8");

        swipeTo(builder, 1);
        // Seven rows, one for each entry passed to newCrew.
        RecyclerView chosen = waitForRows(builder, 7);
        rowWithText(chosen, "The Harbormaster").findViewById(R.id.plus_button).performClick();
        // The popup from the leader's plus button leads to equipment management, where the item's
        // delete button takes it off again.
        menuItem(builder.getString(R.string.res_bands_equipment));
        RecyclerView offered = builder.findViewById(R.id.recyclerViewChooseEquipment);
        rowWithText(offered, "Tide Charts").findViewById(R.id.delete_equipment_button).performClick();
        AppHost.idle();
        rowWithText(chosen, "Net Thrower").findViewById(R.id.plus_button).performClick();
        menuItem(builder.getString(R.string.remove));
        assertSummary(builder, "250 / 350 rep", "800 / 1500 $", "4 / 8");

        save(builder);
        rowWithText(waitForRows(crews, 1), "Dock Crew");
    }

    @Test
    public void editsRemovesCopiesAndSharesACrew() throws Exception {
        BandBuilderMainActivity crews = openCrews(startApp());
        save(newCrew(crews, "Dock Crew", "The Harbormaster", "Tide Runner"));
        RecyclerView own = waitForRows(crews, 1);

        contextMenu(own, "Dock Crew", R.string.copy);
        // The count is polled for up to 10 seconds rather than read once, and the second copy is
        // only made after the first shows.
        assertTrue(AppHost.waitFor(() -> own.getAdapter().getItemCount() == 2, 10000));
        contextMenu(own, "Dock Crew", R.string.copy);
        assertTrue(AppHost.waitFor(() -> own.getAdapter().getItemCount() == 3, 10000));
        rowWithText(own, "Dock Crew (1)");
        rowWithText(own, "Dock Crew (2)");

        contextMenu(own, "Dock Crew", R.string.res_bands_share);
        ImageView qr = waitForDialog().findViewById(R.id.dialog_imageview);
        // The shared JSON is read back from the dialog's QR image and must carry the crew's name
        // and character 302.
        String shared = decodeQr(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertTrue(shared, shared.contains("\"name\":\"Dock Crew\"") && shared.contains("\"character_id\":302"));
        waitForDialog().dismiss();

        contextMenu(own, "Dock Crew (1)", R.string.remove);
        AlertDialog confirm = waitForDialog();
        assertTrue(AppHost.texts(crews).contains(crews.getString(R.string.sure_remove_band)));
        click(confirm, DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppHost.waitFor(() -> own.getAdapter().getItemCount() == 2, 10000));

        contextMenu(own, "Dock Crew", R.string.edit);
        // Editing opens the builder on the saved crew, whose two entries and totals must come back
        // as they were saved.
        BatmanTabbedActivityBands builder = (BatmanTabbedActivityBands) AppHost.next(crews, 5000);
        assertEquals("Dock Crew", builder.getBand().getName());
        rowWithText(waitForRows(builder, 2), "Tide Runner");
        assertSummary(builder, "150 / 350 rep", "500 / 1500 $", "0 / 8");
    }

    /**
     * The scan goes out through ZXing's IntentIntegrator, and the test feeds the scanner's result
     * intents back itself.
     */
    @Test
    public void importsAScannedCrewAsShared() throws Exception {
        BandBuilderMainActivity crews = openCrews(startApp());
        swipeTo(crews, 1);
        RecyclerView shared = waitForRows(crews, 0);
        ((View) shared.getParent()).findViewById(R.id.add_new_band_button).performClick();

        ShadowActivity.IntentForResult scan = shadowOf(crews).getNextStartedActivityForResult();
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scan.intent.getComponent().getClassName());

        // The camera's stand-in: the scanner's result intent, carrying the QR code's text; a web link is no crew
        shadowOf(crews).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://example.com/crews"));
        // Only this second result carries crew JSON, so the link given first must add nothing; the
        // crew lands on the shared page, not on the own page checked at the end.
        shadowOf(crews).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", PIER_GANG).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        RecyclerView imported = waitForRows(crews, 1);
        rowWithText(imported, "Pier Gang");
        // The stored crew is the one shared: Old Gus as the henchman he was taken as, with his coat
        contextMenu(imported, "Pier Gang", R.string.res_bands_share);
        ImageView qr = waitForDialog().findViewById(R.id.dialog_imageview);
        String stored = decodeQr(((BitmapDrawable) qr.getDrawable()).getBitmap());
        // [^}]* keeps each match inside one character object, so rank 5 and equipment 501 must
        // belong to character 314 itself.
        assertTrue(stored, stored.matches(".*\\{\"character_id\":314,[^}]*\"rank_id\":5,[^}]*\"equipment_ids\":\\[501\\]}.*"));
        assertTrue(stored, stored.contains("\"card_id\":901"));
        waitForDialog().dismiss();

        swipeTo(crews, 0);
        // Imported crews must not appear among the user's own crews, which stay at zero.
        assertEquals(0, waitForRows(crews, 0).getAdapter().getItemCount());
    }

    /**
     * Seeds the server, logs in, and checks that each crew action reaches the server: the download
     * lists the seeded crew, saving an edit uploads character 302, copying adds a crew suffixed
     * (1), and removing deletes only the original.
     */
    @Test
    public void syncsCrewsWithTheServerWhileLoggedIn() throws Exception {
        put("[" + PIER_GANG + "]");
        Activity main = startApp();
        logIn(main);

        BandBuilderMainActivity crews = openCrews(main);
        RecyclerView own = waitForRows(crews, 1);
        rowWithText(own, "Pier Gang");

        contextMenu(own, "Pier Gang", R.string.edit);
        BatmanTabbedActivityBands builder = (BatmanTabbedActivityBands) AppHost.next(crews, 5000);
        swipeTo(builder, 0);
        // Page 0 holds the offer list here; after Tide Runner is added, the saved crew on the
        // server must show character 302.
        rowWithText(waitForRows(builder, 1), "Tide Runner").findViewById(R.id.plus_button).performClick();
        AppHost.idle();
        swipeTo(builder, 1);
        // The button is clicked directly because this builder came from the edit action, not from
        // a chooser, so save's closeChooser does not apply.
        builder.findViewById(R.id.button_save).performClick();
        assertTrue(AppHost.waitFor(() -> crewOnServer("Pier Gang").contains("\"character_id\":302"), 10000));

        contextMenu(own, "Pier Gang", R.string.copy);
        assertTrue(AppHost.waitFor(() -> !crewOnServer("Pier Gang (1)").isEmpty(), 10000));

        contextMenu(own, "Pier Gang", R.string.remove);
        click(waitForDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppHost.waitFor(() -> crewOnServer("Pier Gang").isEmpty(), 10000));
        // The copy made before the removal stays on the server.
        assertFalse(crewOnServer("Pier Gang (1)").isEmpty());
    }

    /**
     * A two-letter name is refused with a toast and nothing started; the chooser's plus button
     * then raises the reputation limit from 350 to 351 before the crew is created.
     */
    @Test
    public void builderChecksTheNameSizesTheCrewSideboardsCardsAndDiscards() {
        BandBuilderMainActivity crews = openCrews(startApp());
        choose(crews, "Do");
        chooser.findViewById(R.id.create_band_button).performClick();
        assertEquals(chooser.getString(R.string.name_must_be_bigger_than_3), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chooser).getNextStartedActivity());

        ((EditText) chooser.findViewById(R.id.band_name_edit_text)).setText("Dock Crew");
        chooser.findViewById(R.id.plus_button).performClick();
        chooser.findViewById(R.id.create_band_button).performClick();
        BatmanTabbedActivityBands builder = (BatmanTabbedActivityBands) AppHost.next(chooser, 5000);
        // At least five offers must show before entries are picked.
        RecyclerView available = waitForRows(builder, 5);
        assertSummary(builder, "0 / 351 rep");

        // The leader's Strategist gives two sideboard places: a card of no affiliation asks where it goes
        rowWithText(available, "The Harbormaster").findViewById(R.id.plus_button).performClick();
        rowWithText(available, "Gather Supplies").findViewById(R.id.plus_button).performClick();
        // The menu belongs to the card added just above; picking the sideboard entry is what makes
        // its crew row read (Sideboard) on the next page.
        menuItem("Add to Sideboard");
        rowWithText(available, "Seize the Docks").findViewById(R.id.plus_button).performClick();
        assertSummary(builder, "3 / 8");

        swipeTo(builder, 1);
        RecyclerView chosen = waitForRows(builder, 3);
        rowWithText(chosen, "Gather Supplies (Sideboard)");
        rowWithText(chosen, "Seize the Docks").findViewById(R.id.plus_button).performClick();
        AppHost.idle();
        assertSummary(builder, "0 / 8");

        // Discarding ends the builder with RESULT_CANCELED; once that is passed to the chooser, no
        // crew is listed.
        builder.findViewById(R.id.button_discard).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(builder).getResultCode());
        closeChooser(builder);
        assertEquals(0, waitForRows(crews, 0).getAdapter().getItemCount());
    }

    /**
     * A crew saved before login blocks a second crew of the same name; at login the pending local
     * crew is uploaded over the server's seeded list, and a crew imported by scan afterwards is
     * not sent to the server.
     */
    @Test
    public void anOfflineCrewKeepsItsNameUniqueAndIsUploadedAtLoginWhileSharedCrewsStayLocal() throws Exception {
        put("[" + PIER_GANG + "]");
        Activity main = startApp();
        BandBuilderMainActivity crews = openCrews(main);
        save(newCrew(crews, "Dock Crew", "The Harbormaster"));
        rowWithText(waitForRows(crews, 1), "Dock Crew");
        choose(crews, "Dock Crew");
        chooser.findViewById(R.id.create_band_button).performClick();
        assertEquals(chooser.getString(R.string.band_name_must_be_unique), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chooser).getNextStartedActivity());
        // The list is finished so that it is opened anew after login.
        crews.finish();
        logIn(main);

        // The upload pending since the offline save replaces the download
        crews = openCrews(main);
        RecyclerView own = waitForRows(crews, 1);
        assertTrue(AppHost.waitFor(() -> !crewOnServer("Dock Crew").isEmpty(), 10000));
        // crewOnServer returns an empty string when no crew has the name, so the seeded crew must
        // be gone from the server.
        assertEquals("", crewOnServer("Pier Gang"));
        assertEquals(1, own.getAdapter().getItemCount());

        swipeTo(crews, 1);
        ((View) waitForRows(crews, 0).getParent()).findViewById(R.id.add_new_band_button).performClick();
        shadowOf(crews).receiveResult(shadowOf(crews).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", PIER_GANG));
        rowWithText(waitForRows(crews, 1), "Pier Gang");
        // Expects the condition to stay false for the whole 2000 ms window, so the shared crew is
        // not uploaded.
        assertFalse(AppHost.waitFor(() -> !crewOnServer("Pier Gang").isEmpty(), 2000));
    }

    /** As a user logs in: the login view, ana's credentials, the success dialog. */
    private static void logIn(Activity main) {
        // Opens the login form, types the shared credentials and confirms the success dialog; the
        // flag check proves the login took effect.
        main.findViewById(R.id.login_button).performClick();
        ((EditText) main.findViewById(R.id.edit_text_login)).setText(ANA);
        ((EditText) main.findViewById(R.id.edit_text_password)).setText(ANA_PASSWORD);
        main.findViewById(R.id.sign_in).performClick();
        click(waitForDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(BatmanConstants.isLoggedIn);
    }

    private static BandBuilderMainActivity openCrews(Activity main) {
        // Finds the menu entry by its label text and returns the crew-list activity it starts.
        withText(main.getWindow().getDecorView(), main.getString(R.string.crews_menu)).performClick();
        return (BandBuilderMainActivity) AppHost.next(main, 5000);
    }

    /** Add button, affiliation Harbor Syndicate (listed first), the name typed. */
    private void choose(BandBuilderMainActivity crews, String name) {
        ((View) waitForRows(crews, 0).getParent()).findViewById(R.id.add_new_band_button).performClick();
        // Kept in the field so closeChooser can later hand the builder's result to this chooser;
        // the row clicked is the first affiliation listed.
        chooser = (BandBuilderChooseAffiliation) AppHost.next(crews, 5000);
        row(waitForRows(chooser, 1), 0).performClick();
        ((EditText) chooser.findViewById(R.id.band_name_edit_text)).setText(name);
    }

    /** A new Harbor Syndicate crew with the entries added with their plus buttons. */
    private BatmanTabbedActivityBands newCrew(BandBuilderMainActivity crews, String name, String... entries) {
        choose(crews, name);
        chooser.findViewById(R.id.create_band_button).performClick();
        BatmanTabbedActivityBands builder = (BatmanTabbedActivityBands) AppHost.next(chooser, 5000);
        RecyclerView available = waitForRows(builder, 5);
        for (String entry : entries) {
            // Idling after each click lets the offer list refresh before the next entry is looked
            // up, as each addition can change which rows are offered.
            rowWithText(available, entry).findViewById(R.id.plus_button).performClick();
            AppHost.idle();
        }
        return builder;
    }

    /** Saves on the crew's page. */
    private void save(BatmanTabbedActivityBands builder) {
        // The save button is on page 1, the crew page.
        swipeTo(builder, 1);
        builder.findViewById(R.id.button_save).performClick();
        closeChooser(builder);
    }

    /** The builder closes and hands its result to the chooser, as the device does, which closes too. */
    private void closeChooser(BatmanTabbedActivityBands builder) {
        // The builder must finish on its own within 10 seconds after the save or discard click.
        assertTrue("the builder closes", AppHost.waitFor(builder::isFinishing, 10000));
        // Robolectric does not pass an activity's result to its caller, so the builder's result
        // code and intent are fed to the chooser's pending request by hand; the chooser is then
        // expected to finish too.
        ShadowActivity shadow = shadowOf(chooser);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, shadowOf(builder).getResultCode(), shadowOf(builder).getResultIntent());
        AppHost.idle();
        assertTrue("the chooser closes", chooser.isFinishing());
    }

    /**
     * Jumps without smooth scrolling so the page is current at once, then idles so its list is
     * bound before it is looked up.
     */
    private static void swipeTo(Activity screen, int page) {
        ((ViewPager2) screen.findViewById(R.id.viewPager2)).setCurrentItem(page, false);
        AppHost.idle();
    }

    /**
     * Each value is matched as a substring of all the screen's text, so 4 / 8 also passes inside a
     * longer line; a miss prints the whole text.
     */
    private static void assertSummary(Activity builder, String... values) {
        String texts = AppHost.texts(builder);
        for (String value : values) {
            assertTrue(value + " in\n" + texts, texts.contains(value));
        }
    }

    /**
     * Clicks the row's own menu button, then picks the item whose title is the given string
     * resource.
     */
    private static void contextMenu(RecyclerView list, String crew, int item) {
        rowWithText(list, crew).findViewById(R.id.context_menu).performClick();
        menuItem(list.getContext().getString(item));
    }

    /**
     * Copies the ARGB pixels row by row into one array, binarizes them and decodes a QR code; this
     * relies on the class's NATIVE graphics mode, under which Robolectric bitmaps hold real
     * pixels, and a failed decode throws instead of returning null.
     */
    private static String decodeQr(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** The named crew as the stub server holds it for ana, or "". */
    private static String crewOnServer(String name) {
        // Fetches all of the user's crews and returns the first whose name matches, as JSON text;
        // I/O errors are rethrown unchecked so the call can run inside a waitFor lambda.
        try {
            for (JsonElement crew : JsonParser.parseString(request("GET", null)).getAsJsonArray()) {
                if (name.equals(crew.getAsJsonObject().get("name").getAsString())) return crew.toString();
            }
            return "";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends the JSON array as a PUT body; the tests use it to seed crews before the app starts.
     */
    private static void put(String crews) throws IOException {
        request("PUT", crews);
    }

    private static String request(String method, String body) throws IOException {
        // Every call targets the same crew endpoint and authenticates with HTTP Basic: Base64 of
        // the user, a colon and the password, in UTF-8.
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "crew").openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((ANA + ":" + ANA_PASSWORD).getBytes(StandardCharsets.UTF_8)));
        // Only a request with a body opens the output stream, so a GET sends none.
        if (body != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails the test here, before the body is read.
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Picks the item of the popup menu that shows. */
    private static void menuItem(String title) {
        // Robolectric keeps the popup shown most recently; its click listener is called directly
        // with the matching item, and the titles seen are collected for the failure message.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("a menu shows", popup);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            titles.add(item.getTitle().toString());
            if (title.equals(item.getTitle().toString())) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                AppHost.idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title + " in " + titles);
    }

    /** Waits until the screen shows a list with at least the given number of rows. */
    private static RecyclerView waitForRows(Activity activity, int rows) {
        // A one-slot array lets the polling lambda hand the list out; with a count of 0 any shown
        // list with an adapter is enough, and the last list found is returned after at most 15
        // seconds.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("a list with " + rows + " rows shows", AppHost.waitFor(() -> {
            list[0] = shownList(activity.getWindow().getDecorView());
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= rows;
        }, 15000));
        return list[0];
    }
}
