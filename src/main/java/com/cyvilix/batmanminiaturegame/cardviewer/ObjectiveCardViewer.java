/*
 * Activity that shows a single objective card image. It reads an image location from the
 * "cardToShow" intent extra and loads it asynchronously into card_image with Picasso. The
 * card_close view exits through the back-press behavior, and saved state is cleared so nothing is
 * restored on recreation.
 */
package com.cyvilix.batmanminiaturegame.cardviewer;

import android.os.Bundle;
import android.widget.ImageView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.BMGActivity;
import com.squareup.picasso.Picasso;

public class ObjectiveCardViewer extends BMGActivity {

    ImageView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.objective_card_view);

        close = findViewById(R.id.card_close);

        // Callers must start this activity with a "cardToShow" string extra. getExtras returns
        // null when the intent carries no extras.
        String cardToShow = getIntent().getExtras().getString("cardToShow");
        ImageView imageView = (ImageView) findViewById(R.id.card_image);
        Picasso.get()
                .load(cardToShow)
                .into(imageView);

        close.setOnClickListener(v -> {
            super.onBackPressed();
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super discards everything super wrote, including view hierarchy state, so
        // a recreated activity starts from the intent alone.
        outState.clear();
    }
}
