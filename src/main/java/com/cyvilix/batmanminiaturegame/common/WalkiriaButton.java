package com.cyvilix.batmanminiaturegame.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button, declared in layouts; it behaves as a plain AppCompat button.
 */
public class WalkiriaButton extends AppCompatButton {

    public WalkiriaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
