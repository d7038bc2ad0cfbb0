// Stand-in for the TextInlineImage library: a TextView that shows "[img src=NAME/]" tags as inline drawables.
package com.android.lib.textinlineimage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextInlineImage extends TextView {

    private static final Pattern IMG_TAG = Pattern.compile("\\[img src=(.*?)/\\]");

    public TextInlineImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces each tag with an ImageSpan of the drawable of that name, sized to the text. */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null) text = "";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = IMG_TAG.matcher(text);
        int size = Math.round(getTextSize());
        while (matcher.find()) {
            Context context = getContext();
            int id = context.getResources().getIdentifier(matcher.group(1), "drawable", context.getPackageName());
            if (id == 0) continue;
            Drawable drawable = context.getDrawable(id);
            int width = drawable.getIntrinsicHeight() > 0
                    ? size * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : size;
            drawable.setBounds(0, 0, width, size);
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(builder, BufferType.SPANNABLE);
    }
}
