/*
 * Contract for drawing one scatter point's marker at canvas position (x, y) with the given paint
 * and the dataset's shape settings.
 */
package chart.scatter.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Transformer;

public interface ShapeRenderer {
    void render(Canvas c, IScatterDataSet dataSet, Transformer trans, float x, float y, Paint renderPaint);
}
