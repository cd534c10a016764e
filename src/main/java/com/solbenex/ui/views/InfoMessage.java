package com.solbenex.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A line of information shown under an option. */
public class InfoMessage extends AppCompatTextView {

  public InfoMessage(Context context) {
    super(context);
  }

  public InfoMessage(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
