package com.cyvilix.batmanminiaturegame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.cyvilix.host.AppHost;
import com.cyvilix.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;

/** Base of the job tests: the stub server in-process, and the app started as its users start it. */
public abstract class AppStart {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        AppHost.pointAt(server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** From the launcher to the main screen: a first start loads the game data through the retry dialog. */
    protected static Activity startApp() {
        Activity splash = AppHost.launch();
        AlertDialog dialog = waitForDialog();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Activity main = AppHost.next(splash, 20000);
        assertNotNull("the main screen opens", main);
        return main;
    }

    /** Waits for a dialog to show and returns it. */
    protected static AlertDialog waitForDialog() {
        assertTrue("a dialog shows", AppHost.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof AlertDialog && latest.isShowing();
        }, 20000));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        AppHost.idle();
    }
}
