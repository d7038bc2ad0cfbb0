/*
 * A RelativeLayout that fills itself with the rule document row layout, whichever of its three
 * constructors, from code or XML inflation, creates it.
 */
package com.cyvilix.batmanminiaturegame.rules.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cyvilix.batmanminiaturegame.R;

public class RulesLayout extends RelativeLayout {
    public RulesLayout(Context context) {
        super(context);

        init(context);
    }

    public RulesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public RulesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // View.inflate with this view as root attaches the inflated children directly to it.
        inflate(getContext(), R.layout.rule_document_view, this);
    }
}
