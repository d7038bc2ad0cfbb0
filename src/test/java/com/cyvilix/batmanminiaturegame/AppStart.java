package com.cyvilix.batmanminiaturegame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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

    /** The first view under root that shows exactly that text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row at that position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shows", holder);
        return holder.itemView;
    }

    /** The row of the list that shows the text, scrolled into view. */
    protected static View rowWithText(RecyclerView list, String text) {
        AppHost.idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (withText(row, text) != null) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The list on screen (not a pager's own), or null. */
    protected static RecyclerView shownList(View root) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof RecyclerView && !(root.getParent() instanceof ViewPager2) && root.getGlobalVisibleRect(new Rect())) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
