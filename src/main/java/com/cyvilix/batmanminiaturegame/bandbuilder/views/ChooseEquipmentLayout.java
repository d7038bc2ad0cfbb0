/*
 * An overlay that lists the equipment available for one character in a RecyclerView. Callers
 * should call setActivity first, then displayEquipment, which makes the overlay visible and
 * installs an adapter built from the given list, character, context and activity. Tapping the
 * background view hides the overlay again.
 */
package com.cyvilix.batmanminiaturegame.bandbuilder.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.bandbuilder.adapters.AvailableEquipmentForCharacterAdapter;
import com.cyvilix.domain.models.Equipment;

import java.util.ArrayList;

public class ChooseEquipmentLayout extends RelativeLayout {

    /**
     * Context captured in init and passed to the layout manager and adapter.
     */
    Context ctx;
    /**
     * Null until setActivity is called. displayEquipment passes it to the adapter as it is, so
     * calling that first hands the adapter null.
     */
    Activity activity;

    public ChooseEquipmentLayout(Context context) {
        super(context);
        init(context);
    }

    public ChooseEquipmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChooseEquipmentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void init(Context ctx) {
        this.ctx = ctx;
        inflate(getContext(), R.layout.equipment_selector, this);

        View backgroundView = findViewById(R.id.background_view);
        backgroundView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay is only hidden; the list and adapter stay until the next
                // displayEquipment call replaces them.
                setVisibility(GONE);
            }
        });

    }

    /**
     * Shows the overlay and builds a new layout manager and adapter on every call, so the list
     * reflects the arguments of the latest call. The divider decoration is added only on the first
     * call.
     */
    public void displayEquipment(ArrayList<Equipment> equipmentListValue, com.cyvilix.domain.models.Character entityValue) {
        setVisibility(View.VISIBLE);

        RecyclerView recyclerView = findViewById(R.id.recyclerViewChooseEquipment);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
        // The decoration is built on every call but added only when none exists. Without that
        // check, each repeat call would add another divider and the lines would stack.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.sk_line_divider));
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setHasFixedSize(true);
        // A fresh adapter on every call means no list state carries over from an earlier
        // character.
        recyclerView.setAdapter(new AvailableEquipmentForCharacterAdapter(ctx, activity, equipmentListValue, entityValue));
    }
}
