/*
 * Takes the width it is given and sets the height from the drawable's intrinsic aspect ratio. With
 * no drawable, or one of unknown size, it measures as a normal ImageView.
 */
package com.solbenex.helpers.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose height follows its width at the aspect ratio of the image it shows. */
public class ResizableImageView extends AppCompatImageView {

  public ResizableImageView(Context context) {
    super(context);
  }

  public ResizableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Drawable drawable = getDrawable();
    // Drawables without a fixed size report -1, and a zero width would break the division below,
    // so standard measuring is used.
    if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // For example, width 1080 with a 400×300 image gives 1080 * 300 / 400 = 810. Integer division
    // drops any fraction.
    int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
    setMeasuredDimension(width, height);
  }
}
