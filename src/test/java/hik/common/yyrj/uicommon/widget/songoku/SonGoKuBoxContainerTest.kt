/*
 * Builds a SonGoKuBoxContainer as an activity's 1000 by 600 content view. A listener records the
 * description index that onBoxCreated reports, and two rectangle boxes are added under names from
 * getAvailableBoxName. After the first box is removed, the second is renamed from R2 to R1 and the
 * name queue holds two names again.
 */
package hik.common.yyrj.uicommon.widget.songoku

import android.graphics.RectF
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.guardExpert.thgStart.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.LinkedList

/** The measurement overlay names its boxes R1..R3, reports each new box, and renames after a removal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SonGoKuBoxContainerTest {

    @Test
    fun addsNamedBoxesAndRenamesTheRestAfterARemoval() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val container = SonGoKuBoxContainer(activity)
        activity.setContentView(container, ViewGroup.LayoutParams(1000, 600))
        val created = mutableListOf<Int>()
        container.setBoxListener(object : BoxListener {
            override fun onBoxCreated(boxId: Int, boxTempDescriptionIndex: Int, nameQueue: LinkedList<String>, rect: RectF) {
                created += boxTempDescriptionIndex
            }
            override fun onBoxesCleared() {}
            override fun onBoxRemoved(boxId: Int) {}
            override fun onBoxMoved(boxId: Int, index: Int, rect: RectF) {}
            override fun onBoxDescriptionChanged(boxId: Int, descriptionId: Int, index: Int) {}
        })

        // Each add takes the next free name and uses it both as the box name and as a deletable
        // description; addBox returns an id that findViewById resolves to the RuleBox.
        fun add(): Int {
            val name = container.getAvailableBoxName()!!
            return container.addBox(ThermalBox(200, 200, ShapeType.Rectangle, boxName = name),
                TextDescription(descriptionContent = name, deletable = true))
        }
        val first = add()
        val second = add()

        // Indexes start at 0 and follow the order of creation.
        assertEquals(listOf(0, 1), created)
        assertEquals("R2", container.findViewById<RuleBox>(second).boxName)
        container.removeBox(first)
        assertEquals(1, container.getBoxInfos().size)
        assertEquals("R1", container.findViewById<RuleBox>(second).boxName)
        // After the removal and renaming, two names are free again.
        assertEquals(2, container.getNameQueueSize())
    }
}
