/*
 * A compound slider that picks a band size in points. It inflates its layout, keeps a text label
 * in step with the slider's value plus the points unit string, and lets the plus and minus buttons
 * move the slider by one. getProgress and setProgress give callers the value, and every change to
 * the slider, whether from the user, the buttons or setProgress, goes through the one listener
 * that rewrites the label.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.common.WalkiriaButton;

public class BandSizeSelector extends LinearLayout {

    WalkiriaButton plusButton;
    WalkiriaButton minusButton;
    SeekBar slider;
    TextView textSize;

    public BandSizeSelector(Context context) {
        super(context);
        init(context);
    }

    public BandSizeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BandSizeSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor runs this, and it must run before getProgress or setProgress because both
     * use slider, which is only assigned here after inflation.
     */
    public void init(Context context) {
        inflate(getContext(), R.layout.band_size_slider, this);
        plusButton = ((WalkiriaButton)findViewById(R.id.plus_button));
        minusButton = ((WalkiriaButton)findViewById(R.id.minus_button));
        slider = ((SeekBar)findViewById(R.id.seekBar));
        textSize = ((TextView)findViewById(R.id.tv_band_size));
        // The starting label is fixed at 350 and is not read from the slider, so it matches the
        // slider only if the layout's initial progress is also 350. The first progress change
        // replaces it.
        textSize.setText("350 " + context.getString(R.string.pts));

        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar slider, int i, boolean b) {
                // SeekBar calls this for programmatic setProgress calls as well as drags, so the
                // buttons and setProgress refresh the label too. For example, progress 351 shows
                // "351 " followed by the pts string.
                textSize.setText(i + " " + context.getString(R.string.pts));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        plusButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // SeekBar keeps the value inside its range, so a press at the maximum changes
                // nothing and fires no label update. The minus button behaves the same way at the
                // minimum.
                slider.setProgress(slider.getProgress() + 1);
            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slider.setProgress(slider.getProgress() - 1);
            }
        });

    }

    public int getProgress() {
        return slider.getProgress();
    }

    /**
     * The value is kept inside the SeekBar's range, and the label changes through the listener
     * only if the value actually differs.
     */
    public void setProgress(int size) {
        slider.setProgress(size);
    }
}
