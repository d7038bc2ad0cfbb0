/*
 * Splash screen that checks whether local data is current before moving on to MainActivity. Up to
 * date or no internet moves on after a short delay. Not up to date shows a dialog whose button
 * starts a full load. A successful load then moves on, and a failed one shows the error again with
 * no retry listener.
 */
package com.cyvilix.batmanminiaturegame.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.BatmanConstants;
import com.cyvilix.batmanminiaturegame.main.MainActivity;

public class SplashActivity extends Hilt_SplashActivity {
    /**
     * Holds the activity so the anonymous dialog listener can pass it to observe as the
     * LifecycleOwner.
     */
    private Context ctx = this;

    private ProgressBar pbSplash;
    private SplashViewModel splashViewModel;

    /**
     * Retry path: shows the progress bar, observes the load result, then starts the load. True
     * goes to the main screen, false shows the error, and null is skipped; either non-null outcome
     * hides the bar.
     */
    private DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            showProgress(true);
            splashViewModel.dataLoadedSuccessfully.observe(((LifecycleOwner)ctx), dataLoaded -> {
                if(dataLoaded != null) {
                    if (!((boolean)dataLoaded))
                        showErrorMessage(getString(R.string.error_retrieving_values), null);
                    else
                        goToMainScreen();
                    showProgress(false);
                }
            });
            splashViewModel.loadData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The color only shows because translucent status was cleared and system bar background
        // drawing was enabled just above.
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.yellow));
        FirebaseApp.initializeApp(this);
        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        splashViewModel.dateLoadedSuccessfully.observe(this, datesLoaded -> {
            if(datesLoaded != null) {
                // Up to date and no internet both continue to the main screen, and not up to date
                // offers a retry. Any other code leaves the splash screen showing.
                switch ((int) datesLoaded) {
                    case BatmanConstants.UP_TO_DATE:
                        goToMainScreen();
                        break;
                    case BatmanConstants.NOT_UP_TO_DATE:
                        showErrorMessage(getString(R.string.error_retrieving_values), listener);
                        break;
                    case BatmanConstants.NO_INTERNET:
                        goToMainScreen();
                }
            }
        });

        splashViewModel.isOutDated();

        // pbSplash is assigned here, after the check starts. The posted result is delivered on the
        // main thread only after onCreate returns, so showProgress never finds the bar unset.
        initializeUI();
    }

    private void goToMainScreen() {
        Handler handler = new Handler();
        // After 2000 ms it starts MainActivity and finishes the splash so Back does not return to
        // it, then applies a fade transition.
        handler.postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }, 2000);
    }

    public void initializeUI() {
        pbSplash = findViewById(R.id.pb_splash);
    }

    public void showProgress(boolean show) {
        if(show)
            pbSplash.setVisibility(View.VISIBLE);
        else
            pbSplash.setVisibility(View.GONE);
    }

    /**
     * The listener is passed on unchanged; in the failed-load path it is null, so the dialog gets
     * no retry action.
     */
    public void showErrorMessage(String error, DialogInterface.OnClickListener listener) {
        super.showDialog(getString(R.string.welcome_to_gotham), error, listener);
        showProgress(false);
    }
}
