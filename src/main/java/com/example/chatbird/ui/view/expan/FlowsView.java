/*
 * A bare View that keeps whatever list is passed to setExpans in a public raw-typed field; drawing
 * and layout are left to the View base class.
 */
package com.example.chatbird.ui.view.expan;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class FlowsView extends View {
    /**
     * Raw type, set by direct assignment, so changes the caller makes to the list later are
     * visible here.
     */
    public ArrayList expans;

    public FlowsView(Context context) {
        super(context);
        init(context);
    }

    public FlowsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlowsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each of the three constructors calls this after the View superclass is set up.
     */
    public void init(Context context){

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public void setExpans(ArrayList<Object> expans) {
        this.expans = expans;
    }

}
