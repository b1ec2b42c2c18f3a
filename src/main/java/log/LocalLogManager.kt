/*
 * Keeps one append-mode log file in the app cache's log folder, writes timestamped lines on RxJava
 * io threads and exports the recent tail as a separate file. startFileLogging must run first: it
 * creates the folder, trims an oversized old log and only then opens the shared outputStream that
 * writeLog needs. Until that stream is set, or after closeStream clears it, writeLog drops
 * messages. copyLogTail is the only reader, used for trimming and for the export.
 */
package log

import android.content.Context
import android.util.Log
import app.core.AccountManager
import android.app.Application
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LocalLogManager {
    /**
     * Shared by every writeLog call; null means logging is not open, so writes are discarded
     * rather than queued.
     */
    private var outputStream: OutputStream? = null

    private const val bufferSize = 4096

    private fun getLogDirectory(context: Context): String {
        return (context.cacheDir.absolutePath + File.separator + "log")
    }

    /**
     * Returns null when the log does not exist yet, which makes copyLogTail do nothing and
     * createSubLogFile return null.
     */
    private fun getLogFile(context: Context): File? {
        val logLocalPath = getLogDirectory(context) + File.separator + "chatbird_log.txt"
        val logLocalFile = File(logLocalPath)
        return if (logLocalFile.exists()) {
            logLocalFile
        } else {
            null
        }
    }

    /**
     * Names are unique only per user and second, so a second export within the same second reuses
     * the name; createSubLogFile deletes an existing file first for that case.
     */
    private fun buildArchiveName(): String {
        val currentDateTime = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(Date())
        val accountId = AccountManager.getUserId2()
        return "Android-$accountId-$currentDateTime.txt"
    }

    /**
     * Skips tailLength bytes from the start of the current log and streams the rest into
     * subLogFile in 4096-byte chunks until read returns -1; use closes both streams even if a read
     * or write throws. The argument is the skip offset, not the number of bytes copied.
     */
    private fun copyLogTail(context: Context, subLogFile: File, tailLength: Long) {
        val logFile = getLogFile(context)
        logFile?.apply {
            val inputStream = logFile.inputStream()
            val outputStream = subLogFile.outputStream()

            val buffer = ByteArray(bufferSize)
            synchronized(inputStream) {
                outputStream.use {
                    inputStream.use { stream ->
                        stream.skip(tailLength)
                        while (true) {
                            val size = stream.read(buffer)
                            if (size == -1) {
                                break
                            }
                            outputStream.write(buffer, 0, size)
                        }
                    }
                }
            }
        }
    }

    /**
     * Cold: nothing is copied until subscription, and with no scheduler given the copy runs on the
     * subscribing thread.
     */
    fun observeSubLogFile(context: Context): Observable<File?> {
        return Observable.fromCallable { createSubLogFile(context) }
    }

    private fun createSubLogFile(context: Context): File? {
        val logDirectory = getLogDirectory(context)
        val logDirectoryFile = File(logDirectory)
        val logFile = getLogFile(context)
        val isLogPathOk = logDirectoryFile.exists() && logFile?.exists() == true

        return if (isLogPathOk) {
            val outputName = buildArchiveName()
            val outputFile = File(logDirectory, outputName)
            if (outputFile.exists()) {
                outputFile.delete()
            }
            outputFile.createNewFile()
            val logLength = logFile?.length() ?: 0
            // Example: a 3 MB log gives offset 2 MB, so the export holds the last 1 MB; a 600 KB
            // log gives offset 0 and is copied whole.
            val copyLength = 1024 * 1024L // 1MB
            val offset = if (logLength > copyLength) {
                logLength - copyLength
            } else {
                0L
            }
            logDebug("log size $logLength, offset $offset")
            copyLogTail(context, outputFile, offset)

            logDebug("sub log file created, size: ${outputFile.length()}")
            outputFile
        } else {
            null
        }
    }

    fun startFileLogging(application: Application) {
        Observable.fromCallable { openLogFile(application) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::onLogFileCreated, ::onCreateError)
    }

    /**
     * Trimming must come before the append stream opens, because trimOldLog deletes and replaces
     * the file that stream writes to.
     */
    private fun openLogFile(application: Application) {
        val applicationContext = application.applicationContext
        val logPath = getLogDirectory(applicationContext)
        val logDirectory = File(logPath)
        if (logDirectory.exists().not()) {
            logDirectory.mkdirs()
        }
        val logLocalPath = logPath + File.separator + "chatbird_log.txt"
        val logFile = File(logLocalPath)
        trimOldLog(application.applicationContext, logFile)
        outputStream = FileOutputStream(logFile, true)
    }

    private fun onLogFileCreated(unit: Unit) {
        logDebug("log file created")
    }

    private fun onCreateError(throwable: Throwable) {
        throwable.printStackTrace()
        logDebug("Error creating log file: ${throwable.message}")
    }

    /**
     * A missing log is created empty. Above 1 MB only the last 100 KB is kept: for a 1.5 MB log,
     * copyLogTail skips 1.5 MB minus 100 KB, and the copy then takes the deleted original's name.
     */
    private fun trimOldLog(context: Context, logFile: File) {
        if (logFile.exists()) {
            val oldLogFileLength = logFile.length()
            logDebug("oldLogFileLength: $oldLogFileLength")
            val trimLength = 1024 * 1024L
            if (oldLogFileLength > trimLength) {
                val tempFileName = "temp_chatbird_log.txt"
                val tempFileLength = 100 * 1024L
                val fileLength = oldLogFileLength - tempFileLength
                val tempFile = File(logFile.parentFile.absolutePath, tempFileName)
                if (tempFile.exists().not()) {
                    tempFile.delete()
                }
                tempFile.createNewFile()
                copyLogTail(context, tempFile, fileLength)
                logDebug("mv log file -> ${tempFile.length()}")
                logFile.delete()
                logDebug("delete old log file")
                tempFile.renameTo(logFile)
            }
        } else {
            logFile.createNewFile()
        }
    }

    /**
     * Each call schedules its own io-thread write, so lines from separate calls may land in a
     * different order than the calls were made.
     */
    fun writeLog(tag: String, message: String) {
        outputStream?.let {
            Observable.fromCallable { writeLogLine(tag, message, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(::onWriteSuccess, ::onWriteError)
        } ?: run {
            logDebug("output stream null, $tag disposal!")
        }
    }

    private fun writeLogLine(tag: String, message: String, outputStream: OutputStream) {
        val currentDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date())
        val logMessage = "$currentDateTime [$tag] $message \n"
        // Locks on the shared stream so concurrent io-thread writes do not mix bytes within one
        // line.
        synchronized(outputStream) {
            outputStream.write(logMessage.toByteArray())
        }
    }

    private fun onWriteSuccess(unit: Unit) {

    }

    private fun onWriteError(throwable: Throwable) {
        throwable.printStackTrace()
        logDebug("Error write log: ${throwable.message}")
    }

    /**
     * Clearing the field makes later writeLog calls drop their messages until startFileLogging
     * opens a new stream.
     */
    fun closeStream() {
        outputStream?.apply {
            close()
            logDebug("close log file output stream")
            outputStream = null
        }
    }

    private fun logDebug(message: String) {
        Log.d("LocalLogManager", message)
    }
}
