/*
 * Draws a round record button with two looks. When idle, onDraw shows a full orange ring around a
 * filled orange disc. After toogleStatus is called, it shows a translucent white outer disc, a
 * white middle disc, a small orange centre and an orange arc whose sweep follows the given
 * fraction. end returns the button to the idle look. onSizeChanged must run before any drawing,
 * because it builds rectF and the radii that both looks use.
 */
package com.aliyun.svideo.recorder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class RecordView extends View {

    private int width;
    private int height;
    private float radius;
    private int centerX;
    private int centerY;
    private int color;
    private Paint paint;
    private Paint textPaint;
    private Paint circlePaint;
    private int color1;
    private int color2;
    private Context context;
    private int color3;
    private boolean isStarted = false;
    private int offsetX = 0;
    private RectF rectF;
    private float borderWidth;
    private float percent;
    private int totalTime;
    private int currentTime;
    private boolean isRecord = false;
    private float mradius, sRadius;

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        borderWidth = dp2px(context, 5);
        color1 = Color.parseColor("#90FFFFFF");
        color2 = Color.parseColor("#FFFFFF");
        color3 = Color.parseColor("#FD7903");
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color3);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(color2);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(borderWidth);
        circlePaint.setColor(color3);
    }

    /**
     * For example, a density of 2.75 turns 5 dp into 13.75, and adding 0.5 then truncating gives
     * 14 px.
     */
    public static int dp2px(Context context, float dpVal) {
        // rounded to the nearest pixel
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        // The ring bounds are inset by half the stroke width, so the stroke, which is centred on
        // the path, stays inside the view.
        rectF = new RectF(
                borderWidth / 2, borderWidth / 2,
                width - borderWidth / 2,
                height - borderWidth / 2);
        centerX = width / 2;
        centerY = height / 2;
        offsetX = width - width * 2 / 3;
        // All radii come from the width alone. A width of 200 gives a radius of 100, a middle disc
        // of 60 and a centre disc of 21.6.
        radius = width / 2;
        mradius = radius * 3 / 5;
        sRadius = mradius * 9 / 25;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isRecord) {
            drawSelected(canvas);
        } else {
            drawNormal(canvas);
        }
    }

    private void drawNormal(Canvas canvas) {
        paint.setColor(color3);
        canvas.drawArc(rectF, -90, 360, false, circlePaint);
        // The ring covers radius minus borderWidth up to radius, so this disc leaves a gap of one
        // border width inside it.
        canvas.drawCircle(centerX, centerY, radius - borderWidth * 2, paint);//画中心圆
    }

    private void drawSelected(Canvas canvas) {
        // A single fill paint is recoloured before each circle, so its colour must be set before
        // every draw.
        paint.setColor(color1);
        canvas.drawCircle(centerX, centerY, radius, paint);//画外圆
        paint.setColor(color2);
        canvas.drawCircle(centerX, centerY, mradius, paint);//画中心圆
        paint.setColor(color3);
        canvas.drawCircle(centerX, centerY, sRadius, paint);//画中心圆
        // The sweep starts at the top and runs clockwise, so a percent of 0.5 draws half the ring
        // and 1 draws all of it.
        canvas.drawArc(rectF, -90, 360 * percent, false, circlePaint);
    }


    /**
     * postInvalidate lets this be called from any thread, and the first call switches the view
     * into the recording look.
     */
    public void toogleStatus(float percent) {
        Log.e("tag", "进度：" + percent);
        this.percent = percent;
        if (!isRecord) {
            isRecord = true;
        }
        postInvalidate();
    }

    public void end() {
        isRecord = false;
        percent = 0;
        postInvalidate();
    }


}
