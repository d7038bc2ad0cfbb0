/*
 * Settings screen with a switch for the eternal preference and two entries that open text dialogs.
 * The switch state and the changelog both come from SettingsViewModel as LiveData: onCreate
 * registers observers and triggers the eternal load, while the changelog loads only when the
 * updates entry is tapped. The about entry shows fixed legal text without going through the view
 * model.
 */
package com.cyvilix.batmanminiaturegame.settings;

import android.os.Bundle;
import android.os.Handler;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.cardviewer.CustomDialogClass;
import com.cyvilix.batmanminiaturegame.common.BMGActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SettingsActivity extends BMGActivity {
    private SwitchCompat mySwitch;
    private SettingsViewModel settingsViewModel;
    private TextView about;
    private TextView updates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        setTitle(R.string.settings_menu);

        loadDrawer();

        this.settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        mySwitch = (SwitchCompat) findViewById(R.id.eternal_switch);
        // The value arrives as a raw Object, hence the Boolean cast; a null value would throw when
        // unboxed.
        this.settingsViewModel.isEternalLoadedSuccessfully.observe(this,
                isEternalEnabled -> {
                    // The state is set before the listener is attached, so loading the stored
                    // value does not write it straight back.
                    mySwitch.setChecked((Boolean)isEternalEnabled);
                    mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        // Stores the new switch state as the eternal preference
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            settingsViewModel.setEternal(mySwitch.isChecked());
                        }
                    });
                });
        // Called after the observer is registered; the result is posted from a worker thread.
        settingsViewModel.loadIsEternalEnabled();

        about = findViewById(R.id.about);
        about.setOnClickListener(e -> {
            CustomDialogClass cdc = new CustomDialogClass(this);
            // Handler() binds to this thread's looper, so the dialog is shown on the main thread
            // 350 ms after the tap.
            new Handler().postDelayed(() -> {
                cdc.show();
                cdc.setDialogTitle(getString(R.string.about));
                cdc.setText(getString(R.string.legal_text));
            }, 350);
        });

        // Each changelog value opens a new dialog; its text is cast from the raw LiveData value.
        this.settingsViewModel.isChangelogLoadedSuccessfully.observe(this, (value) -> {
            CustomDialogClass cdc = new CustomDialogClass(this);
            new Handler().postDelayed(() -> {
                cdc.show();
                cdc.setDialogTitle(getString(R.string.changelog));
                cdc.setText((String)value);
            }, 350);
        });

        updates = findViewById(R.id.updates);
        updates.setOnClickListener(e -> {
            this.settingsViewModel.loadChangeLog();
        });
    }

    /**
     * Sets the toolbar title when the activity resumes
     */
    @Override
    protected void onResume() {
        super.onResume();

        setToolbarTitle(getString(R.string.settings_menu));
    }
}
