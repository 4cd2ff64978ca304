package app.chat.sync

import android.util.Log
import app.chat.store.Clearable
import app.client.AppClient
import app.log.Logger
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.caching.DB
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Base class for cached data sources implementing handling Db jobs and switching off `useLocalCache` on error. */
internal abstract class CachedDataSource<Dao : Clearable>(
  protected val context: AppClient,
  private val db: DB
) {

    /**
     * One worker thread, so executor jobs run one at a time in submission order. A job on it must
     * not call runDbJob with useExecutor, since get() would wait on that same thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /** Client context providing the local cache settings and the current user. */
    abstract val preferences: AppClient

    /** Database access object. Null instance will not be queried. */
    protected abstract val dao: Dao?

    /** Live cached database. Closed database will not be queried. */
    abstract val database: DB

    /** Interface for jobs of type [R] to be performed on a DB object of type [Dao]. */
    fun interface DbJob<in Dao, out R> {
        /** Should be implemented to perform Db job, returning result of type [R]. */
        fun run(dao: Dao): R?
    }

    /** Runs [job] on the calling thread through [runDbJob]. */
    protected fun <T> readFromDb(defaultValue: T, job: DbJob<Dao, T>) = runDbJob(defaultValue, false, job)

    /** Runs `job`. If [useExecutor] runs it on the [executor], else runs it on the calling thread. Returns [defaultValue] if local caching is off, the user is logged out or [database] is closed. */
    protected fun <T> runDbJob(defaultValue: T, useExecutor: Boolean, job: DbJob<Dao, T>): T {
        Logger.devFormat("BaseDataSource::addDbJob(). useCaching: ${preferences.useLocalCaching}, currentUser: ${preferences.currentUser}, db opened: ${database.isOpened()}")

        // Any of these three states skips the job and returns defaultValue without touching dao.
        if (!preferences.useLocalCaching || preferences.isLoggedOut || !database.isOpened()) return defaultValue

        if (useExecutor) {
            try {
                return executor.submit(Callable {
                    executeJob(job, defaultValue)
                }).get()
            }
            catch(throwable: Throwable) {
                // A failed submit or wait is only logged. The job then runs on the calling thread
                // below.
                Logger.devThrowable(throwable)
            }
        }

        return executeJob(job, defaultValue)
    }

    /** Runs `job`. If [useExecutor] runs it on the [executor], else runs it on the calling thread. Returns [defaultValue] if [database] is closed. */
    protected fun <T> runDbJobForced(defaultValue: T, useExecutor: Boolean, job: DbJob<Dao, T>): T {
        Logger.devFormat("BaseDataSource::addDbJobForced(). db opened: ${database.isOpened()}")

        // Unlike runDbJob, this ignores the cache setting and login state. Only a closed database
        // skips the job.
        if (!database.isOpened()) return defaultValue

        if (useExecutor) {
            try {
                return executor.submit(Callable {
                    executeJob(job, defaultValue)
                }).get()
            }
            catch(throwable: Throwable) {
                Logger.devThrowable(throwable)
            }
        }

        return executeJob(job, defaultValue)
    }

    /** Turns local caching off after a database failure and clears the cached data. */
    @Synchronized
    fun onDbError(e: Throwable) {
        Logger.warnFormat("++ Changing to useLocalCache=false mode from exception:\n%s", Log.getStackTraceString(e))
        // Cached data is cleared only when this returns true. @Synchronized keeps concurrent
        // errors from interleaving here.
        if (preferences.trySetLocalCacheEnabled(false)) {
            Logger.devFormat("clearing cached data")
            SendbirdChat.clearCachedData(preferences.applicationContext) { e ->
                Logger.devFormat("++ clearing cached data finished. e : ${Log.getStackTraceString(e)}")
            }
        }
    }

    private fun <T> executeJob(job: DbJob<Dao, T>, defaultValue: T): T {
        return try {
            // A null dao and a null job result both yield defaultValue.
            job.run(dao ?: return defaultValue) ?: return defaultValue
        }
        catch (throwable: Throwable) {
            // Any throwable from the job turns local caching off before defaultValue is returned.
            onDbError(throwable)
            defaultValue
        }
    }
}
