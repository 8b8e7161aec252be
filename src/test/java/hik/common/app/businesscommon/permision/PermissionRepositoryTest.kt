/*
 * Checks the 30-day permission record end to end. The record helper builds granted
 * PermissionRecord entries dated a given number of days back. The test stores a recent and an old
 * camera use in a fresh PermissionRepository, reads the 30-day listing, then counts what remains
 * after the purge.
 */
package hik.common.app.businesscommon.permision

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The record of permission use keeps 30 days: older uses are dropped, recent ones are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionRepositoryTest {

    private fun record(name: String, daysAgo: Long) = PermissionRecord().apply {
        systemPermissionName = name
        // Days become milliseconds before now: 2 days is 172,800,000 ms earlier and 40 days is
        // 3,456,000,000 ms earlier, which is outside the 30-day window.
        startTime = System.currentTimeMillis() - daysAgo * 24 * 60 * 60 * 1000
        status = true
    }

    @Test
    fun keepsThirtyDaysOfPermissionUse() = runBlocking {
        val repository = PermissionRepository()
        val camera = "android.permission.CAMERA"
        repository.addRecord(record(camera, 2))
        repository.addRecord(record(camera, 40))

        // Only the 2-day record falls inside the window, so the listing has one entry.
        assertEquals(1, repository.getThirtyDayRecords(camera).first().size)
        repository.deleteOldRecords()
        // After deleteOldRecords, one camera record remains, the 2-day one.
        assertEquals(1, repository.getCount(camera).first())
    }
}
