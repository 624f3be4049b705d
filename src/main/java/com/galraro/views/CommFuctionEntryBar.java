package com.galraro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One entry row of a menu: its name, with a ">" at the end.
 */
public class CommFuctionEntryBar extends TextView {

    public CommFuctionEntryBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setText(getText() + "  >");
    }
}
