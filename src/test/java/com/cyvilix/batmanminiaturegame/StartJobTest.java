/*
 * Robolectric tests of the app's launch path against the stub server that AppStart starts for the
 * class. A first launch shows the retrieval error with a retry dialog, and accepting it leads to
 * MainActivity. The app's Room database is then checked against the counts in the stub's
 * gamedata.json, and a second launch must reach the main screen without a dialog. The other two
 * tests repoint or stop the server and restore it in finally, so the tests that run after them
 * find a live server again.
 */
package com.cyvilix.batmanminiaturegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;

import com.cyvilix.batmanminiaturegame.main.MainActivity;
import com.cyvilix.host.AppHost;
import com.cyvilix.room.AppDatabase;
import com.cyvilix.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start and load game data. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest extends AppStart {

    @Test
    public void firstStartLoadsTheGameDataAndTheNextStartIsUpToDate() throws Exception {
        Activity splash = AppHost.launch();
        // On a first start the splash shows the retrieval error text, and pressing the dialog's
        // positive button starts the load.
        AlertDialog retry = waitForDialog();
        assertTrue(AppHost.texts(splash).contains(splash.getString(R.string.error_retrieving_values)));
        click(retry, DialogInterface.BUTTON_POSITIVE);
        assertEquals(MainActivity.class, AppHost.next(splash, 20000).getClass());

        // The expected counts are read from the stub's gamedata.json, a path resolved against the
        // test's working directory.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/gamedata.json"))).getAsJsonObject();
        // allowMainThreadQueries is needed because the DAO reads run on the test thread. The
        // database is closed once the counts are checked.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "BATMAN").allowMainThreadQueries().build();
        assertEquals(data.getAsJsonArray("characters").size(), db.characterDao().getCharactersAllCharacters().size());
        assertEquals(data.getAsJsonArray("cards").size(), db.cardDao().getCards().size());
        db.close();

        // Second start: the stored version is the server's, so no dialog comes up.
        assertMainScreenDirectly(AppHost.launch());
    }

    @Test
    public void withTheServerDownTheMainScreenOpensDirectly() throws Exception {
        // Binding port 0 yields a free port, which is closed again when the try ends, so nothing
        // listens there and the app's requests fail.
        try (ServerSocket free = new ServerSocket(0)) {
            AppHost.pointAt("http://127.0.0.1:" + free.getLocalPort() + "/");
        }
        try {
            assertMainScreenDirectly(AppHost.launch());
        } finally {
            // Points the app back at the stub server for the tests that follow.
            AppHost.pointAt(server.url());
        }
    }

    @Test
    public void aFailedLoadShowsTheErrorWithoutRetry() throws Exception {
        Activity splash = AppHost.launch();
        AlertDialog retry = waitForDialog();
        // Stopping the server after the retry dialog shows makes the load started by the click
        // fail.
        server.stop();
        try {
            click(retry, DialogInterface.BUTTON_POSITIVE);
            AlertDialog error = waitForDialog();
            // The error must be a new dialog, not the retry dialog still left up.
            assertNotSame(retry, error);
            assertTrue(AppHost.texts(splash).contains(splash.getString(R.string.error_retrieving_values)));
            click(error, DialogInterface.BUTTON_POSITIVE);
            // After the error is dismissed the app stays on the splash: no main screen appears
            // within 3 seconds and no further dialog opens.
            assertNull("no retry, no main screen", AppHost.next(splash, 3000));
            assertSame(error, ShadowDialog.getLatestDialog());
            assertFalse(error.isShowing());
        } finally {
            // The old server is stopped, so a new one is started and stored in the shared field
            // that the AfterClass stop uses.
            server = StubServer.start(0);
            AppHost.pointAt(server.url());
        }
    }

    private static void assertMainScreenDirectly(Activity splash) {
        // The check passes when no new dialog appeared after this point or when the latest dialog
        // is no longer showing.
        Dialog before = ShadowDialog.getLatestDialog();
        assertEquals(MainActivity.class, AppHost.next(splash, 20000).getClass());
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", latest == before || !latest.isShowing());
    }
}
