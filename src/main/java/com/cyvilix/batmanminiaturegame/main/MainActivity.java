/*
 * Home screen that opens the other sections and handles login. On creation it colours the status
 * bar, gets the view model, observes the login result, and tries a login with stored credentials
 * if the static logged-in flag is unset. performLogin is called from here and from the login view.
 * It stores the credentials, records the email it expects back and starts the view model's
 * background login. The observer compares the posted result with that email to decide success. The
 * static flag in BatmanConstants is shared beyond this screen and is changed here on login,
 * failure and logout.
 */
package com.cyvilix.batmanminiaturegame.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderMainActivity;
import com.cyvilix.batmanminiaturegame.cardviewer.BatmanTabbedActivityCards;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.batmanminiaturegame.games.activities.GamesMainActivity;
import com.cyvilix.batmanminiaturegame.main.viewmodel.MainActivityViewModel;
import com.cyvilix.batmanminiaturegame.rules.RulesActivity;
import com.cyvilix.batmanminiaturegame.settings.SettingsActivity;

public class MainActivity extends Hilt_MainActivity {
    private Intent intent;
    private MainActivityViewModel viewModel;
    private ProgressBar progressBar;
    private Button loginButton;
    /**
     * Email of the login in progress; the observer treats a result equal to it as success, so it
     * must be set before the view model posts.
     */
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.yellow));
        progressBar = findViewById(R.id.progress_bar_main);
        viewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        loginButton = findViewById(R.id.login_button);
        // Runs on the main thread when the background login posts its result. Anything but the
        // exact email sent, including null, counts as a failed login and clears the stored
        // credentials.
        viewModel.logginCompleted.observe(this, s -> {
            progressBar.setVisibility(View.GONE);
            if (s != null && s.equals(email)) {
                //LOGIN SUCCESFUL
                BatmanConstants.isLoggedIn = true;
                // Half opacity marks the logged-in state; tapping the button then offers logout
                // instead of the login form.
                loginButton.setAlpha(0.5f);
                // The dialog and hiding apply only to a login typed into the visible form; an
                // automatic login from stored credentials succeeds silently.
                if (findViewById(R.id.login_view).getVisibility() == View.VISIBLE) {
                    showDialog(getString(R.string.login), getString(R.string.login_succesful), null);
                    hideLogin();
                }
            } else {
                //LOGIN FAILED
                BatmanConstants.isLoggedIn = false;
                viewModel.deleteLoginData();
                loginButton.setAlpha(1.0f);
                showDialog(getString(R.string.login), getString(R.string.credentials_not_valid), null);
            }
        });
        email = viewModel.getEmailInPreferences();
        // Logs in automatically only when the flag is unset and the stored email is longer than
        // three characters. After logout the stored email is blank, so no login is tried and the
        // button keeps full opacity.
        if (!BatmanConstants.isLoggedIn && email.length() > 3) {
            performLogin(email, viewModel.getPasswordInPreferences());
        } else if (BatmanConstants.isLoggedIn) {
            loginButton.setAlpha(0.5f);
        }
    }

    public void launchCards(View view) {
        intent = new Intent(this, BatmanTabbedActivityCards.class);
        // Passes "cards" under the "sectionType" key for the card viewer to read.
        intent.putExtra("sectionType", "cards");
        startActivity(intent);
    }

    public void launchRules(View view) {
        intent = new Intent(MainActivity.this, RulesActivity.class);
        startActivity(intent);
    }

    public void launchBands(View view) {
        intent = new Intent(this, BandBuilderMainActivity.class);
        startActivity(intent);
    }

    public void launchSettings(View view) {
        intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    public void launchGame(View view) {
        intent = new Intent(this, GamesMainActivity.class);
        startActivity(intent);
    }

    /**
     * Branches on the static flag. Logged out shows the login form. Logged in asks for
     * confirmation; on yes it clears stored credentials, resets the flag and restores full button
     * opacity.
     */
    public void launchLogin(View view) {
        if (!BatmanConstants.isLoggedIn) {
            findViewById(R.id.login_view).setVisibility(View.VISIBLE);
        } else {
            showDialogYesNo(viewModel.getEmailInPreferences(), getString(R.string.sure_you_want_to_logout), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    viewModel.deleteLoginData();
                    BatmanConstants.isLoggedIn = false;
                    loginButton.setAlpha(1.0f);
                }
            }, null);
        }
    }

    public void hideLogin() {
        findViewById(R.id.login_view).setVisibility(View.GONE);
    }


    /**
     * Credentials are saved before the result is known, and a failed result later overwrites them
     * through deleteLoginData. The progress bar stays visible until the observer hides it.
     */
    public void performLogin(String email, String password) {
        progressBar.setVisibility(View.VISIBLE);
        viewModel.saveLoginDataInPersistance(email, password);
        this.email = email;
        viewModel.performLogin(email, password);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
