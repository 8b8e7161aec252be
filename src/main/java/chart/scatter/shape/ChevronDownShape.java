/*
 * Draws a downward chevron as two 1 dp strokes that join at an apex one shape size below the point
 * and end one size to the left and right at the point's height. With size 10 the apex is (x, y+10)
 * and the ends are (x±10, y).
 */
package chart.scatter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.Transformer;

public class ChevronDownShape implements ShapeRenderer {

    @Override
    public void render(Canvas c, IScatterDataSet dataSet, Transformer trans, float x, float y, Paint renderPaint) {
        float shapeSize = dataSet.getScatterShapeSize();
        float shapeHalf = shapeSize / 2f;
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        c.drawLine(x, y + shapeHalf * 2, x + shapeHalf * 2, y, renderPaint);
        c.drawLine(x, y + shapeHalf * 2, x - shapeHalf * 2, y, renderPaint);
    }
}
