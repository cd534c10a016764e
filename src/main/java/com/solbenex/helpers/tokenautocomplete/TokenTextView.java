package com.solbenex.helpers.tokenautocomplete;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text of one token (a picked contact) in a token list. */
public class TokenTextView extends AppCompatTextView {

  public TokenTextView(Context context) {
    super(context);
  }

  public TokenTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
