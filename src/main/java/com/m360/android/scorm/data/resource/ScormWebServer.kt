package com.m360.android.scorm.data.resource

import com.m360.android.scorm.core.boundary.ScormServer
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.URLConnection
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A small HTTP server on the loopback interface serving the files under [rootPath] to the player's
 * WebView (GET and HEAD only), so downloaded packages run as they would from the platform.
 */
class ScormWebServer(
    private val rootPath: String,
    private val port: Int,
) : ScormServer {

    /**
     * Both are null while stopped and are set together by start; a non-null socket is what marks
     * the server as running.
     */
    private var serverSocket: ServerSocket? = null
    private var executor: ExecutorService? = null

    /** The port actually listened on (differs from [port] when that is 0). */
    val listeningPort: Int get() = serverSocket?.localPort ?: port

    override fun start() {
        // Calling start again while the server is running does nothing.
        if (serverSocket != null) return
        val socket = ServerSocket(port, BACKLOG, InetAddress.getByName("127.0.0.1")).apply { reuseAddress = true }
        val pool = Executors.newCachedThreadPool()
        serverSocket = socket
        executor = pool
        pool.execute {
            // Closing the socket in stop makes accept throw SocketException, which ends this loop.
            while (!socket.isClosed) {
                val client = try {
                    socket.accept()
                } catch (e: SocketException) {
                    break
                }
                pool.execute {
                    try {
                        client.use { serve(it) }
                    } catch (e: IOException) {
                        // A request the WebView dropped, or a file that could not be read, ends
                        // only its own connection.
                    } catch (e: IllegalArgumentException) {
                        // So does a path with a malformed escape.
                    }
                }
            }
        }
    }

    override fun stop() {
        serverSocket?.close()
        serverSocket = null
        executor?.shutdownNow()
        executor = null
    }

    private fun serve(client: Socket) {
        // Only the request line is read; a connection that sends nothing yields null and is closed
        // without a reply.
        val requestLine = client.getInputStream().bufferedReader().readLine() ?: return
        val output = BufferedOutputStream(client.getOutputStream())
        val parts = requestLine.split(" ")
        val method = parts.getOrNull(0)
        // Too few parts also fails: a bare "GET" line gets 405.
        if (parts.size < 2 || (method != "GET" && method != "HEAD")) {
            output.respond(405, "Method Not Allowed", "text/plain", "Method Not Allowed".toByteArray(), method)
            return
        }
        // Query and fragment are dropped before decoding, so "/a%20b.html?x=1" becomes "/a
        // b.html".
        val path = URLDecoder.decode(parts[1].substringBefore('?').substringBefore('#'), "UTF-8")
        val root = File(rootPath).canonicalFile
        val file = File(root, path.trimStart('/')).canonicalFile
        // The canonical file must lie strictly inside root. "/../x" resolves beside root and "/"
        // resolves to root itself, so both answer 404, just like a missing file or a directory.
        if (!file.path.startsWith(root.path + File.separator) || !file.isFile) {
            output.respond(404, "Not Found", "text/plain", "Not Found".toByteArray(), method)
        } else {
            // The whole file is read into memory, which also gives the Content-Length.
            output.respond(200, "OK", contentType(file.name), file.readBytes(), method)
        }
    }

    private fun OutputStream.respond(code: Int, reason: String, type: String, body: ByteArray, method: String?) {
        // HEAD gets the same headers, including the full Content-Length, but no body. Connection:
        // close matches the socket being closed after each reply.
        write(
            ("HTTP/1.1 $code $reason\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\n" +
                "Access-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n").toByteArray()
        )
        if (method != "HEAD") write(body)
        flush()
    }

    /**
     * The extension is matched in lower case, so "INDEX.HTM" is text/html. A name without a dot
     * falls to the library guess and then to application/octet-stream.
     */
    private fun contentType(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
        "html", "htm" -> "text/html"
        "js" -> "application/javascript"
        "css" -> "text/css"
        "json" -> "application/json"
        "xml" -> "text/xml"
        "svg" -> "image/svg+xml"
        "woff" -> "font/woff"
        "woff2" -> "font/woff2"
        "mp4" -> "video/mp4"
        else -> URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
    }

    private companion object {
        const val BACKLOG = 50
    }
}
