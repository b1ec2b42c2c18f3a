/*
 * Text view whose glyphs are filled with a vertical gradient from startColor at the top of the
 * view to endColor at its bottom. The colors come from XML attributes with fixed fallbacks. When
 * the view is built without attributes, both colors are equal and the text is one solid color.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.example.chatbird.R;

public class GoldGradientTextView extends androidx.appcompat.widget.AppCompatTextView {

    private int startColor;
    private int endColor;
    public GoldGradientTextView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public GoldGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public GoldGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GoldGradientTextView);
            startColor = typedArray.getColor(R.styleable.GoldGradientTextView_startColor, 0xFFE91E63);
            endColor = typedArray.getColor(R.styleable.GoldGradientTextView_endColor, 0xFF2196F3);
            typedArray.recycle();
        } else {
            startColor = 0xFFE91E63;
            endColor = startColor;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        float width = getWidth();
        float height = getHeight();
        // The shader is rebuilt on every draw from the current height and set on the text paint
        // before super.onDraw renders text with it.
        LinearGradient shader = new LinearGradient(0, 0, 0, height, startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        super.onDraw(canvas);
    }
}
