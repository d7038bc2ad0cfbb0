/*
 * An AlertDialog that inflates dialog_layout to show a title, a message and one button. Pressing
 * the button posts a DialogObjectClickedEvent carrying the object last given to setObject on the
 * default EventBus, where subscribers handle it. The view fields are assigned only in onCreate, so
 * setText, setDialogTitle and setButtonVisibility must wait until the dialog has been created, for
 * example after show. Before that, those fields are null. setObject may be called at any time
 * before the click.
 */
package com.cyvilix.batmanminiaturegame.cardviewer;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.android.lib.textinlineimage.TextInlineImage;
import com.cyvilix.batmanminiaturegame.R;
import com.cyvilix.batmanminiaturegame.cardviewer.events.DialogObjectClickedEvent;

import org.greenrobot.eventbus.EventBus;

public class CustomDialogClass extends AlertDialog {

    public Button button;
    public TextInlineImage text;
    public TextInlineImage title;
    /**
     * Keeps the Activity passed to the constructor, which is also the dialog's context.
     */
    public Activity c;
    public Object object;

    public CustomDialogClass(Activity a) {
        super(a);
        this.c = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout);
        text = findViewById(R.id.text_dialog);
        title = findViewById(R.id.title_dialog);
        button = findViewById(R.id.button_dialog);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The object is read when the button is clicked, not when the listener is set. A
                // later setObject therefore changes what is posted, and the event carries null if
                // setObject was never called.
                EventBus.getDefault().post(new DialogObjectClickedEvent(object));
            }
        });
    }

    public void setText(String dialogMsg) {
        text.setText(dialogMsg);
    }

    public void setDialogTitle(String title) {
        this.title.setText(title);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setButtonVisibility(boolean status) {
        if (status) {
            button.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the button from the layout entirely instead of leaving an empty gap as
            // INVISIBLE would.
            button.setVisibility(View.GONE);
        }
    }
}
