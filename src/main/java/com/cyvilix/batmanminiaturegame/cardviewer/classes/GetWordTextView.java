/*
 * setText splits the text into word ranges with Utils.getEnglishWordIndices and gives each range a
 * ClickableSpan holding a copy of that word, so a tap reports the word to whichever listener is
 * set when it happens.
 */
package com.cyvilix.batmanminiaturegame.cardviewer.classes;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose words, as split by Utils.getEnglishWordIndices, can each be tapped; a tap hands
 * the word to the OnWordClickListener.
 */
public class GetWordTextView extends AppCompatTextView {

    private OnWordClickListener onWordClickListener;

    public GetWordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinkMovementMethod passes touches on the text to the ClickableSpans; without it they
        // never get clicks.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null becomes an empty text with no spans.
        if (text == null) text = "";
        SpannableString spannable = new SpannableString(text);
        for (WordInfo wordInfo : Utils.getEnglishWordIndices(text.toString())) {
            // Each word is copied out here, so later text changes do not alter what its span
            // reports.
            final String word = text.subSequence(wordInfo.getStart(), wordInfo.getEnd()).toString();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // With no listener set the tap does nothing.
                    if (onWordClickListener != null) onWordClickListener.onClick(word);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Words keep the text's own look instead of the link colour and underline.
                }
            }, wordInfo.getStart(), wordInfo.getEnd(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // SPANNABLE is used whatever type was passed in, so the spans survive.
        super.setText(spannable, BufferType.SPANNABLE);
    }

    public void setOnWordClickListener(OnWordClickListener onWordClickListener) {
        this.onWordClickListener = onWordClickListener;
    }

    public interface OnWordClickListener {
        void onClick(String word);
    }
}
