package app.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * Runs tasks on the given executor until shutdown; after that the executor takes no more tasks
 * and isEnabled is false.
 */
class TaskExecutor(private val executorService: ExecutorService) {

    fun isEnabled(): Boolean = !executorService.isShutdown

    fun <T> submit(task: () -> T): Future<T> = executorService.submit<T> { task() }

    fun shutdown() {
        executorService.shutdown()
    }
}
