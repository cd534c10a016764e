/*
 * A text view that turns each "[img src=name/]" tag in its text into an inline image of the
 * drawable resource with that name. Every setText call goes through toSpannable, which copies the
 * text into a new Spannable and runs insertImageSpans over it. The result is always handed to the
 * superclass as a SPANNABLE buffer, whatever buffer type the caller asked for, so the image spans
 * are kept.
 */
package com.solbenex.helpers.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageTagTextView extends AppCompatTextView {

    /**
     * One shared factory for the class; each setText call uses it to make a new Spannable copy of
     * the incoming text.
     */
    private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

    public ImageTagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTagTextView(Context context) {
        super(context);
    }

    // Replaces "[img src=name/]" tags with image spans of the drawable of that name
    private static boolean insertImageSpans(Context context, Spannable s) {
        boolean ok = false;
        // \Q and \E quote the literal brackets and "src=". Group 1 takes one or more letters,
        // digits or underscores, so "[img src=ic_star/]" yields "ic_star", while a name with a
        // dash or space does not match at all.
        Pattern pattern = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E");
        Matcher matcher = pattern.matcher(s);
        while (matcher.find()) {
            // check if span already applied to avoid overlaps
            ImageSpan[] spans = s.getSpans(matcher.start(), matcher.end(), ImageSpan.class);
            boolean skip = false;
            // A span lying wholly inside the tag is removed so the tag can get a fresh span. A
            // span that reaches past either end of the tag makes the whole tag skipped, and the
            // loop stops at the first such span.
            for (ImageSpan span: spans) {
                int spanStart = s.getSpanStart(span);
                int spanEnd = s.getSpanEnd(span);
                if (spanStart >= matcher.start() && spanEnd <= matcher.end()) {
                    // remove old span!
                    s.removeSpan(span);
                } else {
                    skip = true;
                    break;
                }
            }
            String imageName = s.subSequence(matcher.start(1), matcher.end(1)).toString().trim();
            // The name is looked up as a drawable in the app's own package. getIdentifier returns
            // 0 when no resource has that name.
            final int imageId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
            if (!skip) {
                // Set to true once any tag gets a span. toSpannable ignores this value.
                ok = true;
                s.setSpan(new ImageSpan(context, imageId), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ok;
    }

    private static Spannable toSpannable(Context context, CharSequence s) {
        Spannable spannable = spannableFactory.newSpannable(s);
        insertImageSpans(context, spannable);
        return spannable;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null is turned into an empty string so the Spannable factory always receives text.
        if (text == null) text = "";
        super.setText(toSpannable(getContext(), text), BufferType.SPANNABLE);
    }

}
