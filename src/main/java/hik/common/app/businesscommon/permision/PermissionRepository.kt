/*
 * Stores permission-use records in a local Realm database and reads them back as counts or as
 * recent lists. Every method opens its own Realm with the same one-class schema at version 2 and
 * closes it when done, so no Realm instance is shared between calls. The add and update calls run
 * on the IO dispatcher. The reads are cold flows that query once, emit a single value and close
 * the Realm in a finally block.
 */
package hik.common.app.businesscommon.permision

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class PermissionRepository{

    companion object {}

    private fun openRealm(): Realm {
        val config = RealmConfiguration.Builder(schema = setOf(
            PermissionRecord::class
        ))
            .schemaVersion(2)
            .build()
        return Realm.open(config)
    }

    suspend fun addRecord( record: PermissionRecord) = withContext(
        Dispatchers.IO
    ){
        openRealm().also { realm->
            realm.writeBlocking {
                copyToRealm(record)
            }
        }.close()
    }

    suspend fun updateRecord(record: PermissionRecord) = withContext(
        Dispatchers.IO
    ){
        openRealm().also { realm ->
            val recordInDb = realm.query<PermissionRecord>("id == $0", record.id).first().find()
            recordInDb?.also {
                realm.writeBlocking {
                    // findLatest maps the queried object into this write transaction so that it
                    // can be changed; only endTime and status are copied from the argument.
                    findLatest(recordInDb)?.apply {
                        endTime = record.endTime
                        status = record.status
                    }
                }
            }
        }.close()

    }

    fun getThirtyDayRecords(permissionName: String): Flow<List<PermissionRecord>> = flow {
        // Thirty days is 2,592,000,000 ms, so only records started after this cutoff are listed,
        // newest first.
        val oneMonthAgo =
            System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000
        openRealm().also { realm ->
            try {
            val records = realm.query<PermissionRecord>(
                "systemPermissionName == $0 AND startTime > $1",
                permissionName,
                oneMonthAgo
            )
                .sort("startTime", Sort.DESCENDING)
                .find()
            // Copying to unmanaged objects keeps the emitted list usable after the Realm is closed
            // in the finally block.
            val list = realm.copyFromRealm(records)
            emit(list)
            } finally {
                realm.close()
            }
        }
    }.flowOn(Dispatchers.IO)


    fun getCount(permissionName: String):Flow<Int> = flow {
        openRealm().also { realm ->
            try {
                val size = realm.query<PermissionRecord>("systemPermissionName == $0",permissionName)
                    .find().size
                emit(size)
            } finally {
                realm.close()
            }
        }
    }

    fun deleteOldRecords() {
        openRealm().also { realm->
            val currentTimestamp = System.currentTimeMillis()
            // The cutoff is 30 days before now; records whose startTime is strictly earlier are
            // deleted in one write transaction.
            val twoMonthsAgoTimestamp = currentTimestamp - 30L * 24 * 60 * 60 * 1000
            realm.writeBlocking {
                val oldRecords = query<PermissionRecord>("startTime < $0", twoMonthsAgoTimestamp)
                    .find()
                delete(oldRecords)
            }
        }.close()
    }

    fun getCounts(list:List<String>) = flow {
        openRealm().also { realm->
            try {
                // Runs one count query per name, keeps the input order, and emits all the counts
                // together as a single list.
                val counts = list.map { name->
                    PermissionNum(name, realm.query<PermissionRecord>("systemPermissionName == $0",name)
                        .find().size)
                }
                emit(counts)
            } finally {
                realm.close()
            }
        }
    }


}
