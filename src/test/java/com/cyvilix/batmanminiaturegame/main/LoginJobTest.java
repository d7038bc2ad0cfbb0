/*
 * Checks sign-in, auto-login and logout on the main screen, the email check made before any
 * request, and the login view's link. Each test starts the app and signs in by filling the login
 * view and pressing sign in. It reads the outcome from the dialog text, the login button's alpha,
 * the static BatmanConstants.isLoggedIn flag and the email the main screen's view model keeps in
 * preferences.
 */
package com.cyvilix.batmanminiaturegame.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.cyvilix.batmanminiaturegame.AppStart;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.batmanminiaturegame.main.viewmodel.MainActivityViewModel;
import com.cyvilix.batmanminiaturegame.webview.WebViewActivity;
import com.cyvilix.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Log in and out; the login view's link opens the web page. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends AppStart {

    /** The flag is static: a new test stands for a new process. */
    @Before
    public void newProcess() {
        BatmanConstants.isLoggedIn = false;
    }

    @Test
    public void rightCredentialsLogInTheNextStartLogsInAutomaticallyAndLogoutForgetsThem() {
        Activity main = startApp();
        signIn(main, "ben@example.com", "night:watch");
        // The result dialog must show the success string before it is confirmed.
        AlertDialog ok = waitForDialog();
        assertTrue(AppHost.texts(main).contains(main.getString(R.string.login_succesful)));
        click(ok, DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.GONE, main.findViewById(R.id.login_view).getVisibility());
        // Once logged in, the login view is hidden and the login button drawn at half alpha; alpha
        // 1 marks logged out below.
        assertEquals(0.5f, main.findViewById(R.id.login_button).getAlpha(), 0);
        // a rotation hands the kept login result to the new screen, which keeps the login
        main.recreate();
        AppHost.idle();
        assertTrue(BatmanConstants.isLoggedIn);
        // A successful login stores the email.
        assertEquals("ben@example.com", storedEmail(main));

        // Next start, in a new process: the stored credentials log in without the login view.
        BatmanConstants.isLoggedIn = false;
        // A fresh launch gets up to 20 seconds to reach its next screen.
        Activity again = AppHost.next(AppHost.launch(), 20000);
        assertTrue("auto-login", AppHost.waitFor(() -> BatmanConstants.isLoggedIn, 10000));
        assertEquals(0.5f, again.findViewById(R.id.login_button).getAlpha(), 0);
        // The latest dialog is the one confirmed earlier, so it must not show, because auto-login
        // opens no dialog of its own.
        assertFalse("no dialog", ShadowDialog.getLatestDialog().isShowing());

        // With a login kept, the login button opens the logout dialog, which names the stored
        // email.
        again.findViewById(R.id.login_button).performClick();
        AlertDialog logout = waitForDialog();
        assertTrue(AppHost.texts(again).contains("ben@example.com"));
        click(logout, DialogInterface.BUTTON_POSITIVE);
        assertFalse(BatmanConstants.isLoggedIn);
        assertEquals(1f, again.findViewById(R.id.login_button).getAlpha(), 0);
        // Logout clears the stored email to an empty string and restores full alpha.
        assertEquals("", storedEmail(again));
    }

    @Test
    public void wrongCredentialsAreRefusedAndForgotten() {
        Activity main = startApp();
        signIn(main, "ana", "harbor-lights");
        // "ana" is no email, so the field gets an error and the progress bar never shows, meaning
        // no request went out.
        assertNotNull("email checked before any request", ((EditText) main.findViewById(R.id.edit_text_login)).getError());
        assertEquals(View.GONE, main.findViewById(R.id.progress_bar_main).getVisibility());

        // A well-formed email with the password that worked for the other account must still be
        // refused, leave the flag false and store nothing.
        signIn(main, "ana@example.com", "night:watch");
        waitForDialog();
        assertTrue(AppHost.texts(main).contains(main.getString(R.string.credentials_not_valid)));
        assertFalse(BatmanConstants.isLoggedIn);
        assertEquals(1f, main.findViewById(R.id.login_button).getAlpha(), 0);
        assertEquals("", storedEmail(main));
    }

    @Test
    public void theLoginViewLinkOpensTheWebPageItNames() {
        Activity main = startApp();
        main.findViewById(R.id.login_button).performClick();
        main.findViewById(R.id.register_button).performClick();
        Activity web = AppHost.next(main, 5000);
        assertEquals(WebViewActivity.class, web.getClass());
        // The web screen gets its address through the webViewURL extra, and its WebView must have
        // loaded exactly that address.
        String url = web.getIntent().getStringExtra("webViewURL");
        assertNotNull(url);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    private static void signIn(Activity main, String email, String password) {
        main.findViewById(R.id.login_button).performClick();
        // Pressing the login button while logged out must open the login view before the fields
        // are filled.
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_view).getVisibility());
        ((EditText) main.findViewById(R.id.edit_text_login)).setText(email);
        ((EditText) main.findViewById(R.id.edit_text_password)).setText(password);
        main.findViewById(R.id.sign_in).performClick();
        AppHost.idle();
    }

    private static String storedEmail(Activity main) {
        // ViewModelProvider on the activity returns that activity's own MainActivityViewModel, so
        // the preference is read as the screen reads it.
        return new ViewModelProvider((MainActivity) main).get(MainActivityViewModel.class).getEmailInPreferences();
    }
}
