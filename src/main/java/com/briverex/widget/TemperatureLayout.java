/*
 * Draws a gauge: a background bitmap scaled to the view height, with a red temperature bar left of
 * centre and a blue humidity bar right of centre, each with a text value. The setters store a
 * value and call postInvalidate, so onDraw repaints with the latest readings. The constants are
 * pixel offsets in the background bitmap's own coordinates and are multiplied by the draw-time
 * scale.
 */
package com.briverex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.briverex.smarthome.R;

import java.io.IOException;
import java.io.InputStream;

public class TemperatureLayout extends View {

    /**
     * A temperature of -40 gives a zero-height bar, and each degree adds 1.53 background pixels;
     * for example, 20 degrees gives (20+40)*1.53 = 91.8 pixels before scaling.
     */
    private final int TEMP_BASE_STEP = 40;
    private final double TEMP_STEP_PIX = 1.53;
    private final int TEMP_BOTTOM_PIX = 55;
    private final int TEMP_CENTER_POS = 54;
    private final int TEMP_TEXT = 120;

    /**
     * Humidity starts from zero at 2 background pixels per unit, so 50 gives a bar 100 pixels tall
     * before scaling.
     */
    private final int HUM_BASE_STEP = 0;
    private final double HUM_STEP_PIX = 2;
    private final int HUM_BOTTOM_PIX = 59;
    private final int HUM_CENTER_POS = 46;
    private final int HUM_TEXT = 75;

    /**
     * Shared by every bitmap and text draw call in onDraw.
     */
    private Paint mPaint;
    private Bitmap mTempBg;
    private Bitmap mTempVerticalBar;
    private Bitmap mHumVerticalBar;
    private double mCurrentTemperature;
    private double mCurrentHum;

    public TemperatureLayout(Context context) {
        this(context, null);
    }

    public TemperatureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The three bitmaps are decoded once here and reused on every draw; an IOException while
     * closing the streams is ignored.
     */
    public TemperatureLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
        mPaint.setTextSize(26);
        mPaint.setColor(Color.BLACK);
        InputStream in = context.getResources().openRawResource(R.drawable.temp_bg);
        mTempBg = BitmapFactory.decodeStream(in);
        InputStream tempBar = context.getResources().openRawResource(R.drawable.red_vertical_bar);
        mTempVerticalBar = BitmapFactory.decodeStream(tempBar);
        InputStream humBar = context.getResources().openRawResource(R.drawable.blue_vertical_bar);
        mHumVerticalBar = BitmapFactory.decodeStream(humBar);
        try {
            in.close();
            tempBar.close();
            humBar.close();
        } catch (IOException e) {
        }
        mCurrentTemperature = 0;
        mCurrentHum = 0;
    }

    public void setTemperature(double tmp) {
        mCurrentTemperature = tmp;
        postInvalidate();
    }

    public void setHum(double hum) {
        mCurrentHum = hum;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = this.getHeight();
        int w = this.getWidth();
        int bg_h = mTempBg.getHeight();
        int bg_w = mTempBg.getWidth();
        Rect bg_src_rect = new Rect(0, 0, bg_w, bg_h);
        // Scale the background to the view height, keeping its aspect ratio.
        double scale = h / (double) bg_h;
        // Compound assignment truncates to int: for a 200x400 background in an 800-pixel-high
        // view, the scale is 2 and bg_w becomes 400, centred horizontally.
        bg_w *= scale;
        Rect bg_dst_rect = new Rect(w / 2 - bg_w / 2, 0, w / 2 + bg_w / 2, h);
        canvas.drawBitmap(mTempBg, bg_src_rect, bg_dst_rect, mPaint);
        // Draw red temperature bar.
        Rect red_bar_src_rect = new Rect(0, 0, mTempVerticalBar.getWidth(),
                mTempVerticalBar.getHeight());
        // For example, 20 degrees at scale 2 gives (int)(60*1.53*2) = 183 pixels.
        int bar_height = (int) ((mCurrentTemperature + TEMP_BASE_STEP) * TEMP_STEP_PIX * scale);
        // The bar is centred TEMP_CENTER_POS scaled pixels left of the view centre and rests
        // TEMP_BOTTOM_PIX scaled pixels above the bottom; its width is the bitmap's unscaled width
        // and its source is stretched vertically to bar_height.
        Rect red_bar_dst_rect = new Rect(w / 2 - (int) (TEMP_CENTER_POS * scale) - mTempVerticalBar.getWidth() / 2,
                h - (int) (TEMP_BOTTOM_PIX * scale) - bar_height,
                w / 2 - (int) (TEMP_CENTER_POS * scale) + mTempVerticalBar.getWidth() / 2,
                h - (int) (TEMP_BOTTOM_PIX * scale));
        canvas.drawBitmap(mTempVerticalBar, red_bar_src_rect, red_bar_dst_rect, mPaint);
        // The baseline sits 30 unscaled pixels above the bottom, and the double is printed in
        // Java's default form, e.g. 21.5 becomes "21.5".
        canvas.drawText(mCurrentTemperature + getContext().getString(R.string.temp_degree),
                (int) (w / 2 - TEMP_TEXT * scale), h - 30, mPaint);
        // Draw blue hum bar.
        Rect blue_bar_src_rect = new Rect(0, 0, mHumVerticalBar.getWidth(), mHumVerticalBar.getHeight());
        int hum_bar_height = (int) ((mCurrentHum + HUM_BASE_STEP) * HUM_STEP_PIX * scale);
        // Mirrors the temperature bar geometry on the right of centre, using the humidity offsets.
        Rect blue_bar_dst_rect = new Rect(w / 2 + (int) (HUM_CENTER_POS * scale) - mHumVerticalBar.getWidth() / 2, h
                - (int) (HUM_BOTTOM_PIX * scale) - hum_bar_height, w / 2 + (int) (HUM_CENTER_POS * scale)
                + mHumVerticalBar.getWidth() / 2, h - (int) (HUM_BOTTOM_PIX * scale));
        canvas.drawBitmap(mHumVerticalBar, blue_bar_src_rect, blue_bar_dst_rect, mPaint);
        canvas.drawText(mCurrentHum + getContext().getString(R.string.hum_percent), (int) (w / 2 + HUM_TEXT * scale),
                h - 30, mPaint);
    }
}
