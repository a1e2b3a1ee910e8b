// Stand-in for SimpleAndroidBridge (de.andycandy.android.bridge, com.github.andycandy-de:
// simple-android-bridge), which is not served from Maven Central. A small working bridge: each
// JSInterface added becomes `Bridge.interfaces.<name>` in the page, whose @NativeCall methods take
// JSON arguments and answer with values or JavaScript promises settled by the native Promise.
package de.andycandy.android.bridge

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/** An object the page can call, published as `Bridge.interfaces.<name>`. */
interface JSInterface {
    val name: String
}

/**
 * FULL_SYNC returns the value to the page directly; WEB_PROMISE wraps it in a JavaScript promise;
 * FULL_PROMISE methods return a native [Promise] that settles the page's promise later.
 */
enum class CallType { FULL_SYNC, WEB_PROMISE, FULL_PROMISE }

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NativeCall(val value: CallType = CallType.FULL_SYNC)

/** Settled once, by resolve or reject; later calls are ignored. */
class Promise<T> {
    private var settled = false
    private var value: T? = null
    private var error: Throwable? = null
    private val listeners = mutableListOf<Pair<(T) -> Unit, (Throwable) -> Unit>>()

    fun resolve(value: T) = settle { this.value = value }

    fun reject(error: Throwable) = settle { this.error = error }

    /** Called once the promise settles, at once if it already has. */
    fun then(onResolve: (T) -> Unit, onReject: (Throwable) -> Unit) {
        val settledNow = synchronized(this) {
            if (!settled) listeners += onResolve to onReject
            settled
        }
        if (settledNow) notify(onResolve, onReject)
    }

    private fun settle(store: () -> Unit) {
        val toNotify = synchronized(this) {
            if (settled) return
            store()
            settled = true
            listeners.toList().also { listeners.clear() }
        }
        toNotify.forEach { (onResolve, onReject) -> notify(onResolve, onReject) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun notify(onResolve: (T) -> Unit, onReject: (Throwable) -> Unit) =
        error?.let(onReject) ?: onResolve(value as T)
}

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class Bridge(context: Context, private val webView: WebView) {

    private val interfaces = LinkedHashMap<String, JSInterface>()

    init {
        webView.addJavascriptInterface(Native(), NATIVE_NAME)
    }

    fun addJSInterface(jsInterface: JSInterface) {
        interfaces[jsInterface.name] = jsInterface
    }

    /** Publishes the interfaces in the current page; call it when a page starts loading. */
    fun init() {
        webView.evaluateJavascript(bootstrapScript(), null)
    }

    private fun bootstrapScript() = buildString {
        append("(function(){var B=window.Bridge=window.Bridge||{};B.interfaces=B.interfaces||{};B.__calls=B.__calls||{};B.__next=B.__next||0;")
        append("B.__settle=function(id,ok,v){var c=B.__calls[id];delete B.__calls[id];if(c){(ok?c.resolve:c.reject)(v);}};")
        append("B.__call=function(i,m,t,a){var args=JSON.stringify(Array.prototype.slice.call(a));")
        append("if(t==='FULL_PROMISE'){return new Promise(function(res,rej){var id=String(B.__next++);B.__calls[id]={resolve:res,reject:rej};$NATIVE_NAME.call(i,m,args,id);});}")
        append("var r=JSON.parse($NATIVE_NAME.callSync(i,m,args));if(r.error!==undefined){if(t==='WEB_PROMISE'){return Promise.reject(r.error);}throw new Error(r.error);}")
        append("return t==='WEB_PROMISE'?Promise.resolve(r.value):r.value;};")
        interfaces.forEach { (name, jsInterface) ->
            append("B.interfaces[${JSONObject.quote(name)}]={")
            nativeCalls(jsInterface).forEach { (method, type) ->
                append("${JSONObject.quote(method.name)}:function(){return B.__call(${JSONObject.quote(name)},${JSONObject.quote(method.name)},'$type',arguments);},")
            }
            append("};")
        }
        append("})();")
    }

    private fun nativeCalls(jsInterface: JSInterface) = jsInterface.javaClass.methods
        .mapNotNull { method -> method.getAnnotation(NativeCall::class.java)?.let { method to it.value } }

    private fun invoke(interfaceName: String, methodName: String, argsJson: String): Any? {
        val jsInterface = requireNotNull(interfaces[interfaceName]) { "No interface $interfaceName" }
        val args = JSONArray(argsJson)
        val method = nativeCalls(jsInterface).map { it.first }
            .firstOrNull { it.name == methodName && it.parameterCount == args.length() }
            ?: throw IllegalArgumentException("No native call $interfaceName.$methodName with ${args.length()} arguments")
        val values = method.parameterTypes.mapIndexed { index, type -> fromJson(args.opt(index), type) }
        return try {
            method.invoke(jsInterface, *values.toTypedArray())
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    private inner class Native {
        @JavascriptInterface
        fun callSync(interfaceName: String, methodName: String, argsJson: String): String = try {
            JSONObject().put("value", toJson(invoke(interfaceName, methodName, argsJson))).toString()
        } catch (e: Throwable) {
            JSONObject().put("error", e.message ?: e.toString()).toString()
        }

        @JavascriptInterface
        fun call(interfaceName: String, methodName: String, argsJson: String, callId: String) {
            try {
                @Suppress("UNCHECKED_CAST")
                val promise = invoke(interfaceName, methodName, argsJson) as Promise<Any?>
                promise.then({ settle(callId, true, toJson(it)) }, { settle(callId, false, it.message ?: it.toString()) })
            } catch (e: Throwable) {
                settle(callId, false, e.message ?: e.toString())
            }
        }
    }

    private fun settle(callId: String, ok: Boolean, value: Any?) {
        val json = JSONArray().put(value ?: JSONObject.NULL).toString()
        webView.post { webView.evaluateJavascript("window.Bridge.__settle(${JSONObject.quote(callId)},$ok,$json[0]);", null) }
    }

    private fun toJson(value: Any?): Any? = if (value == null || value == Unit) JSONObject.NULL else JSONObject.wrap(value)

    private fun fromJson(value: Any?, type: Class<*>): Any? = when {
        value == null || value == JSONObject.NULL -> null
        type == String::class.java -> value.toString()
        type == Int::class.javaPrimitiveType || type == Integer::class.java -> (value as Number).toInt()
        type == Long::class.javaPrimitiveType || type == java.lang.Long::class.java -> (value as Number).toLong()
        type == Double::class.javaPrimitiveType || type == java.lang.Double::class.java -> (value as Number).toDouble()
        type == Boolean::class.javaPrimitiveType || type == java.lang.Boolean::class.java -> value as Boolean
        else -> plain(value)
    }

    /** JSON objects and arrays as Maps and Lists. */
    private fun plain(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.opt(it)) }
        is JSONArray -> (0 until value.length()).map { plain(value.opt(it)) }
        else -> value
    }

    private companion object {
        const val NATIVE_NAME = "AndroidBridgeNative"
    }
}
