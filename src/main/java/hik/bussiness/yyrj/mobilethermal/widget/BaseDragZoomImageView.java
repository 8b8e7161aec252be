/*
 * Pans the image with one finger and pinch-zooms it with two, rebuilding the image Matrix from a
 * snapshot taken when the gesture starts. onTouch stores that snapshot in savedMatrix and an
 * anchor point when a finger goes down. On each move it builds the new transform in matrix, then
 * clamps the translation so the scaled image still covers the screen width and a height of
 * width*4/3 plus 35 dip. Only a clamped result that covers that area is applied and its edges sent
 * as a "dragzoom" broadcast; touchMode, matrix, savedMatrix and matrixValues carry state between
 * events.
 */
package hik.bussiness.yyrj.mobilethermal.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 实现了缩放和拖动的ImageView
 */
@SuppressLint("AppCompatCustomView")
public class BaseDragZoomImageView extends ImageView implements View.OnTouchListener {

    //缩放比例  
    private float scale;
    //拖动的偏移量  
    private float dx, dy;
    // 模式  
    private int touchMode = 0;
    //按下的点  
    private PointF downPoint = new PointF();
    // 缩放  
    private float startDistance;
    private PointF midPoint = new PointF();
    //矩阵辅助  
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    float[] matrixValues = new float[9];
    //图片的边界  
    Rect drawableBounds;
    //广播  
    private Intent broadcastIntent;
    private Context context;

    /**
     * Registers this view as its own touch listener so every gesture reaches onTouch.
     */
    public BaseDragZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.setOnTouchListener(this);
    }

    /**
     * 两点的距离
     */
    private float calculateSpacing(MotionEvent event) {
        // Uses pointer indices 0 and 1, so it needs a second pointer; for (0,0) and (30,40) it
        // gives 50.
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 两点的中点
     */
    private PointF calculateMidPoint(MotionEvent event) {
        float x = event.getX(1) + event.getX(0);
        float y = event.getY(1) + event.getY(0);
        return new PointF(x / 2, y / 2);
    }

    private void sendDragBroadcast() {
        if (broadcastIntent == null) {
            broadcastIntent = new Intent();
        }
        // Index 2 is the x translation, 5 the y translation and 0 the x scale; zooming scales both
        // axes equally, so index 0 also scales the height. Left -100, bounds width 1000 and scale
        // 1.5 give right 1400.
        broadcastIntent.putExtra("left", matrixValues[2]);
        broadcastIntent.putExtra("top", matrixValues[5]);
        broadcastIntent.putExtra("right", matrixValues[2] + drawableBounds.width() * matrixValues[0]);
        broadcastIntent.putExtra("bottom", matrixValues[5] + drawableBounds.height() * matrixValues[0]);
        broadcastIntent.putExtra("type", "drag");
        broadcastIntent.setAction("dragzoom");
        context.sendBroadcast(broadcastIntent);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:// 第一个点 down 即按下时判定位移模式  
                touchMode = 1;
                // Each move starts again from this snapshot, so offsets are measured from the
                // gesture start rather than added up.
                savedMatrix.set(getImageMatrix());
                downPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:// 多个点  
                touchMode = 2;
                startDistance = calculateSpacing(event);
                // Below 10 px the midpoint and snapshot are not updated, so the earlier values
                // stay in use.
                if (startDistance > 10f) {
                    midPoint = calculateMidPoint(event);
                    savedMatrix.set(getImageMatrix());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = 0.0f;
                if (touchMode == 1) {
                    dx = event.getX() - downPoint.x;
                    dy = event.getY() - downPoint.y;
                    matrix.set(savedMatrix);
                    matrix.postTranslate(dx, dy);

                } else if (touchMode == 2) {
                    distance = calculateSpacing(event);
                    if (distance > 10f) {
                        // Ratio of the current spacing to the start spacing: 100 px at the start
                        // and 150 px now give 1.5 around the midpoint.
                        scale = distance / startDistance;
                        matrix.set(savedMatrix);
                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        DisplayMetrics dm2 = getResources().getDisplayMetrics();
                        int newWH2[] = new int[2];
                        newWH2[0] = dm2.heightPixels;
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                break;
        }
        // Runs after every event, including down and up, on whatever matrix was last built.
        matrix.getValues(matrixValues);
        // The view must have a drawable here; its bounds give the unscaled image size.
        drawableBounds = getDrawable().getBounds();
        //控件的屏幕大小  
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // The left terms cancel, so this tests scaled width < 3000; a wider image is neither
        // clamped nor applied.
        if ((matrixValues[2] + drawableBounds.width() * matrixValues[0]) - matrixValues[2] < 3000) {
            // If the right edge falls short of the screen, the image shifts right: width 1080,
            // scaled 1200 and left -200 give right 1000, so left becomes -120.
            if (matrixValues[2] + drawableBounds.width() * matrixValues[0] < width) {
                matrixValues[2] = width - drawableBounds.width() * matrixValues[0];
            }
            if (matrixValues[2] > 0) {
                matrixValues[2] = 0;
            }

            // The same clamp against a target height: width 1080 at density 2.75 gives 1440 + 96 =
            // 1536.
            if (matrixValues[5] + drawableBounds.height() * matrixValues[0] < (width * 4 / 3)
                    + dipToPx(context, 35)) {
                matrixValues[5] = (width * 4 / 3) + dipToPx(context, 35) - (drawableBounds.height() * matrixValues[0]);
            }
            if (matrixValues[5] > 0) {
                matrixValues[5] = 0;
            }

            // When either axis falls short, nothing is applied and the image keeps its last
            // transform.
            if (matrixValues[2] + drawableBounds.width() * matrixValues[0] >= width && matrixValues[5] + drawableBounds.height() * matrixValues[0] >= (width * 4 / 3) + dipToPx(context, 35)) {

                matrix.setValues(matrixValues);
                setImageMatrix(matrix);

                sendDragBroadcast();
            }

        }

        // Consuming every event keeps the later move and pointer events coming to this listener.
        return true;
    }

    public BaseDragZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.setOnTouchListener(this);
    }

    /**
     * Multiplies by the full density before truncating: at 2.75, 35 dip gives 96.
     */
    private int dipToPx(Context context, int dip) {
        return (int) (context.getResources().getDisplayMetrics().density
                * dip);
    }
}
