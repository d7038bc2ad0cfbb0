/*
 * Shows a game-settings panel where the player types a game name: pressing the create button hands
 * that text to the hosting activity, and tapping the surrounding background hides the panel and
 * clears the field. The panel layout is inflated into this view itself, so it acts as an overlay
 * whose visibility the host toggles.
 */
package com.cyvilix.batmanminiaturegame.games.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.WalkiriaButton;
import com.cyvilix.batmanminiaturegame.games.activities.GamesChooseBand;

public class ChooseGameSettingsLayout extends RelativeLayout {

    public ChooseGameSettingsLayout(Context context) {
        super(context);
        init(context);
    }

    public ChooseGameSettingsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChooseGameSettingsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The constructor's context must be a GamesChooseBand activity, because the create handler
     * casts it; any other host makes that click throw ClassCastException.
     */
    private void init(final Context context) {
        inflate(getContext(), R.layout.game_settings_selector, this);

        EditText gameName = findViewById(R.id.game_name_edit_text);

        WalkiriaButton createButton = findViewById(R.id.create_game_button);

        // Swallow clicks on the dialog body so they don't reach the background
        findViewById(R.id.border_layout).setOnClickListener(view -> {});

        createButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GamesChooseBand)context).setSelectedBandData(gameName.getText().toString());
            }
        });

        findViewById(R.id.background_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text here means the panel starts empty the next time it is shown.
                setVisibility(GONE);
                gameName.setText("");
            }
        });
    }
}
