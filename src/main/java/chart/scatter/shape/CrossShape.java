/*
 * Draws a plus sign with 1 dp strokes: a horizontal and a vertical line, each one shape size long
 * and centered on (x, y). With size 10 they run from x−5 to x+5 and from y−5 to y+5.
 */
package chart.scatter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.Transformer;

public class CrossShape implements ShapeRenderer {

    @Override
    public void render(Canvas c, IScatterDataSet dataSet, Transformer trans, float x, float y, Paint renderPaint) {
        float shapeSize = dataSet.getScatterShapeSize();
        float shapeHalf = shapeSize / 2f;
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        c.drawLine(x - shapeHalf, y, x + shapeHalf, y, renderPaint);
        c.drawLine(x, y - shapeHalf, x, y + shapeHalf, renderPaint);
    }
}
