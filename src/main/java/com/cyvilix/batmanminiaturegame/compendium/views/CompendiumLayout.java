/*
 * A RelativeLayout that fills itself with the trait_row layout whichever of its three constructors
 * runs. It can therefore be placed in XML or built in code, with the row's views as its children.
 */
package com.cyvilix.batmanminiaturegame.compendium.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cyvilix.batmanminiaturegame.R;

public class CompendiumLayout extends RelativeLayout {

    public CompendiumLayout(Context context) {
        super(context);
        init(context);
    }

    public CompendiumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CompendiumLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        inflate(getContext(), R.layout.trait_row, this);
    }

}
