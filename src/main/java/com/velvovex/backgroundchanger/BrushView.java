/*
 * Draws a brush indicator on an ImageView during touch editing, shifted above the touch point so
 * the finger does not cover it. In stroke mode it draws the green path built by startStroke and
 * addStrokePoint, and in every drawing mode a red dot marks (circleX, circleY) while topOffset is
 * above zero. Around that point it adds a filled circle, a crosshair offset by topOffset, or a
 * crosshair offset by crosshairOffset. Callers pick the mode with setMode, passing a number from 0
 * to 3 because the mode fields are private. Every size is scaled by screen density, worked out in
 * the constructors.
 */
package com.velvovex.backgroundchanger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class BrushView extends ImageView {


    public Path path;
    // DRAG MODES
    private int MODE_CIRCLE_DRAW = 1;
    private int MODE_STROKE = 3;
    /**
     * Mode values: 0 draws no indicator, 1 draws a filled circle, 2 draws a crosshair at
     * crosshairOffset, and 3 draws the stroke path plus a crosshair at topOffset. The default is
     * 1.
     */
    private int mode = MODE_CIRCLE_DRAW;
    private int MODE_NONE = 0;
    private int MODE_CROSSHAIR = 2;

    // ALPHA
    int alpha = 200;

    // Circle coordinates and radius for displaying the point of contact at top
    // Crosshair coordinates and radius
    public float circleX = 166 * this.density;
    /**
     * Field initializers run before the constructor body, so density is still 0 here and both
     * coordinates start at 0. The constructors then set them again using the real density.
     */
    public float circleY = 200 * this.density;



    public float topOffset;
    public final float crosshairOffset;

    public float circleRadius;
    public float crosshairRadius;
    public float dotRadius;

    // Screen density
    float density;

    DisplayMetrics displayMetrics;

    /**
     * With density 2.0, both radii become 66 px, the dot becomes 6 px, topOffset becomes 200 px,
     * crosshairOffset becomes 132 px and the circle sits at (332, 400). Both constructors repeat
     * the same setup, so any change must be made in both.
     */
    public BrushView(Context context, AttributeSet attr) {
        super(context, attr);

        displayMetrics = getResources().getDisplayMetrics();
        density = displayMetrics.density;

        crosshairRadius = 33 * density;
        circleRadius = 33 * density;
        dotRadius = 3 * density;
        topOffset = 100 * density;
        crosshairOffset = 66 * density;
        circleX = 166 * density;
        circleY = 200 * density;

        path = new Path();

    }

    public BrushView(Context context) {
        super(context);

        displayMetrics = getResources().getDisplayMetrics();
        density = displayMetrics.density;

        crosshairRadius = 33 * density;
        circleRadius = 33 * density;
        dotRadius = 3 * density;
        topOffset = 100 * density;
        crosshairOffset = 66 * density;
        circleX = 166 * density;
        circleY = 200 * density;

        path = new Path();

    }


    public void startStroke(float x, float y) {
        // Reset drops the previous stroke. The y value is shifted up by topOffset so the path
        // lines up with the indicator drawn at circleY - topOffset.
        path.reset();
        path.moveTo(x, y-topOffset);

    }

    public void addStrokePoint(float x, float y) {
        // Needs startStroke first. After a reset the path has no current point, so lineTo would
        // start from (0, 0).
        path.lineTo(x, y-topOffset);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
        }

        if (mode != MODE_NONE) {

            if (mode == MODE_STROKE) {
                Paint paint = new Paint();
                paint.setColor(Color.argb(alpha,0, 255,0));
                paint.setStrokeWidth(3*density);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, paint);

            }
            // The dot is drawn at the unshifted (circleX, circleY) position, which marks the real
            // touch point beneath the shifted indicator.
            if (topOffset > 0 || mode == MODE_CROSSHAIR) {
                // draw dot at start of offset (Top of the view)
                Paint paint = new Paint();
                paint.setColor(Color.argb(255, 255, 0, 0));
                paint.setAntiAlias(true);
                canvas.drawCircle(circleX, circleY, dotRadius, paint);
            }
            if (mode == MODE_CIRCLE_DRAW) {
                // draw circle around offset dot ( at top of the view)
                Paint paint = new Paint();
                paint.setColor(Color.argb(alpha, 255, 0, 0));
                paint.setAntiAlias(true);
                canvas.drawCircle(circleX, circleY - topOffset, circleRadius, paint);

            } else if (mode == MODE_STROKE) {
                // draw crosshair
                Paint paint = new Paint();
                paint.setColor(Color.argb(alpha, 255, 0, 0));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4*density);
                paint.setAntiAlias(true);
                // Draws an outlined ring with a horizontal and a vertical line, each spanning one
                // diameter through the shifted centre.
                canvas.drawCircle(circleX, circleY-topOffset, crosshairRadius, paint);
                paint.setStrokeWidth(1*density);
                canvas.drawLine(circleX-crosshairRadius, circleY-topOffset, circleX+crosshairRadius, circleY-topOffset, paint);
                canvas.drawLine(circleX, circleY-crosshairRadius-topOffset, circleX, circleY+crosshairRadius-topOffset, paint);

            } else if (mode == MODE_CROSSHAIR) {
                // draw crosshair
                Paint paint = new Paint();
                paint.setColor(Color.argb(alpha, 255, 0, 0));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4*density);
                paint.setAntiAlias(true);
                // Same crosshair as stroke mode, but shifted by the fixed crosshairOffset instead
                // of topOffset.
                canvas.drawCircle(circleX, circleY-crosshairOffset, crosshairRadius, paint);
                paint.setStrokeWidth(1*density);
                canvas.drawLine(circleX-crosshairRadius, circleY-crosshairOffset, circleX+crosshairRadius, circleY-crosshairOffset, paint);
                canvas.drawLine(circleX, circleY-crosshairRadius-crosshairOffset, circleX, circleY+crosshairRadius-crosshairOffset, paint);
            }

        } else {
            System.out.println("dhaka TRANSPARENT");
            canvas.drawColor(Color.TRANSPARENT);
        }

    }

    public void setMode(int mode) {
        // Does not call invalidate, so the new mode only shows on the next redraw.
        this.mode = mode;
    }

}
