// Stand-in for RxHttp's coroutine extensions (toParser, tryAwait, toFlow): awaits OkHttp calls and downloads with progress.
package rxhttp

import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.parse.Parser

/** A request waiting to be sent and parsed. */
interface Await<T> {
    suspend fun await(): T
}

/** Download progress: percent (0-100), bytes written and bytes expected. */
class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching { response.use { parser.onParse(it) } }
                result.onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
            }
        })
    }
}

/** The parsed value, or null after handing the failure to onCatch. */
suspend fun <T> Await<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? =
    try {
        await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onCatch?.invoke(e)
        null
    }

/** Downloads the response body to destPath, reporting progress on each new percent, then emits destPath. */
fun RxHttp.toFlow(destPath: String, progress: suspend (Progress) -> Unit): Flow<String> = flow {
    newCall().execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message}")
        val body = response.body ?: throw IOException("empty body")
        val total = body.contentLength()
        val file = File(destPath)
        file.parentFile?.mkdirs()
        var current = 0L
        var last = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    currentCoroutineContext().ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    current += read
                    val percent = if (total > 0) (current * 100 / total).toInt() else 0
                    if (percent != last) {
                        last = percent
                        progress(Progress(percent, current, total))
                    }
                }
            }
        }
        if (last != 100) progress(Progress(100, current, current))
        emit(destPath)
    }
}.flowOn(Dispatchers.IO)
