/*
 * An overlay where the user types a band name and picks a size with the embedded size selector.
 * The confirm button hands the name and size to the hosting activity. Tapping the background hides
 * the overlay and resets the name to empty and the size to 350.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.activities.BandBuilderChooseAffiliation;
import com.cyvilix.batmanminiaturegame.common.WalkiriaButton;

public class ChooseBandSettingsLayout extends RelativeLayout {

    public ChooseBandSettingsLayout(Context context) {
        super(context);
        init(context);
    }

    public ChooseBandSettingsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChooseBandSettingsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The views are looked up once and captured by the listeners below, so every tap works on the
     * same instances.
     */
    private void init(Context context) {
        inflate(getContext(), R.layout.band_settings_selector, this);

        final EditText bandName = (EditText) findViewById(R.id.band_name_edit_text);
        final WalkiriaButton confirmButton = (WalkiriaButton) findViewById(R.id.create_band_button);
        final BandSizeSelector bandSizeSelector = (BandSizeSelector) findViewById(R.id.band_size_selector);

        // Consume clicks on the border layout so they don't reach the background view

        View borderLayout = findViewById(R.id.border_layout);
        borderLayout.setOnClickListener(view -> {});

        // The context is cast to BandBuilderChooseAffiliation, so this layout must sit in that
        // activity. Any other host makes the click throw ClassCastException.
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Call back activity
                ((BandBuilderChooseAffiliation) context).setSelectedAffiliationData(
                        bandName.getText().toString(), bandSizeSelector.getProgress());

            }
        });

        View backgroundView = findViewById(R.id.background_view);
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay is only hidden, not removed, so showing it again reuses these views
                // with the reset values below.
                setVisibility(GONE);
                bandName.setText("");
                // Resets to 350 to match the label text that BandSizeSelector writes at start.
                bandSizeSelector.setProgress(350);
            }
        });
    }
}
