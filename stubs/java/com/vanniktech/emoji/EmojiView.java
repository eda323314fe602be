// Stand-in for the Emoji library (com.vanniktech.emoji), which no registry here serves: own code.
// The library's emoji picker panel; here an empty vertical panel, since the app shows no picker.
package com.vanniktech.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmojiView extends LinearLayout {
    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
