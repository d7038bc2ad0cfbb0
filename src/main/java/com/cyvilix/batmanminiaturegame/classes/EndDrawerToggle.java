/*
 * Puts a DrawerArrowDrawable inside an ImageButton at the end of the toolbar. Taps open or close
 * the END drawer, and the drawer callbacks map slide, open and close to a position from 0 (closed)
 * to 1 (open) that drives the arrow and the button's content description. The constructor only
 * sets the starting state; following the drawer needs the toggle registered as a listener on the
 * DrawerLayout.
 */
package com.cyvilix.batmanminiaturegame.classes;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer toggle for a drawer on the end side: puts a hamburger/arrow button at the toolbar's end
 * that opens and closes the end drawer and follows its slide once added as a DrawerListener.
 */
public class EndDrawerToggle implements DrawerLayout.DrawerListener {

    private final DrawerLayout drawerLayout;
    private final DrawerArrowDrawable arrowDrawable;
    private final ImageButton toggleButton;
    private final String openDrawerContentDesc;
    private final String closeDrawerContentDesc;

    public EndDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                           int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        this.openDrawerContentDesc = activity.getString(openDrawerContentDescRes);
        this.closeDrawerContentDesc = activity.getString(closeDrawerContentDescRes);

        arrowDrawable = new DrawerArrowDrawable(toolbar.getContext());
        arrowDrawable.setDirection(DrawerArrowDrawable.ARROW_DIRECTION_END);

        toggleButton = new ImageButton(toolbar.getContext());
        // A null background leaves just the arrow icon on the toolbar.
        toggleButton.setBackground(null);
        toggleButton.setImageDrawable(arrowDrawable);
        toggleButton.setOnClickListener(v -> {
            // isDrawerVisible is also true while the drawer is partly open, so a tap mid-slide
            // closes it.
            if (drawerLayout.isDrawerVisible(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);
            } else {
                drawerLayout.openDrawer(GravityCompat.END);
            }
        });
        toolbar.addView(toggleButton, new Toolbar.LayoutParams(Gravity.END));

        // Starts in the open state when the drawer is already open at construction.
        setPosition(drawerLayout.isDrawerOpen(GravityCompat.END) ? 1f : 0f);
    }

    private void setPosition(float position) {
        // Only the exact ends switch the mirror and content description; values in between only
        // move the arrow, e.g. a slide of 0.4 keeps whatever description the last end set.
        if (position == 1f) {
            arrowDrawable.setVerticalMirror(true);
            toggleButton.setContentDescription(closeDrawerContentDesc);
        } else if (position == 0f) {
            arrowDrawable.setVerticalMirror(false);
            toggleButton.setContentDescription(openDrawerContentDesc);
        }
        arrowDrawable.setProgress(position);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        // Clamps to 0..1, so an offset of 1.2 is treated as 1 and the open state is applied.
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        setPosition(0f);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
