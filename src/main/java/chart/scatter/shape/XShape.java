/*
 * Draws an X with 1 dp strokes as the two diagonals of a square one shape size across, centered on
 * (x, y). With size 10 the lines join (x−5, y−5) to (x+5, y+5) and (x+5, y−5) to (x−5, y+5).
 */
package chart.scatter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.Transformer;

public class XShape implements ShapeRenderer {

    @Override
    public void render(Canvas c, IScatterDataSet dataSet, Transformer trans, float x, float y, Paint renderPaint) {
        float shapeSize = dataSet.getScatterShapeSize();
        float shapeHalf = shapeSize / 2f;
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        c.drawLine(x - shapeHalf, y - shapeHalf, x + shapeHalf, y + shapeHalf, renderPaint);
        c.drawLine(x + shapeHalf, y - shapeHalf, x - shapeHalf, y + shapeHalf, renderPaint);
    }
}
