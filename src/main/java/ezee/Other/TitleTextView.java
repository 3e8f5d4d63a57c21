/*
 * A text view that always shows a fixed font from FontCache in red. Each constructor applies both,
 * and the overrides of setTextColor and setTextAppearance keep callers from changing that look.
 */
package ezee.Other;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;


public class TitleTextView extends AppCompatTextView {



    public TitleTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public TitleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        // The requested resid is ignored and the large system appearance is applied instead; below
        // API 23 the overload that takes a context is used, because the single-argument one does
        // not exist there.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M) {
            super.setTextAppearance(context, android.R.style.TextAppearance_Large);
        } else {
            super.setTextAppearance(android.R.style.TextAppearance_Large);
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Any color passed in is replaced straight away with red.
        setColor(getContext());
    }

    private void applyCustomFont(Context context) {
        Typeface customFont = FontCache.getTypeface("mermaid.ttf", context);
        setTypeface(customFont);
        setColor(context);
    }

    private void setColor(Context context) {
        super.setTextColor(Color.RED);
    }

}
