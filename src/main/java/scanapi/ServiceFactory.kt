/*
 * Assembles the ScanApiService client by hand and turns response bodies into text. createApi
 * registers ScanAuthInterceptor, parses the base URL, builds converter and call-adapter factory
 * lists around a Gson instance, wraps them in d0_2, checks the service interface and returns a
 * dynamic proxy. ScanAuthInterceptor calls bodyToString for each response.
 */
package scanapi

import com.google.gson.Gson
import hc.c0_2
import hc.c_2
import hc.d0_2
import hc.j_2
import hc.y_2
import java.io.EOFException
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Deque
import java.util.concurrent.Executor
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import wb.s_2
import wb.w_2

object ServiceFactory {
    fun bodyToString(theBody: ResponseBody?): String? {
        if (theBody == null){
            // A null body yields an empty string, never null.
            return ""
        }else{
            val source: BufferedSource = theBody.source()
            // Pulls the whole body into the source's buffer, so buffer.size covers every byte.
            source.request(Long.MAX_VALUE)
            val buffer: Buffer = source.buffer
            val contentType: MediaType? = theBody.contentType()
            var charset = StandardCharsets.UTF_8
            if (contentType != null) {
                try {
                    val charsetName = contentType.parameter("charset")
                    if (charsetName != null) {
                        // IllegalCharsetNameException and UnsupportedCharsetException both extend
                        // IllegalArgumentException and land in the catch below.
                        charset = Charset.forName(charsetName)
                    }
                } catch (e: IllegalArgumentException) {
                    // 无法识别的编码时沿用UTF-8
                }
            }
            return try {
                // Reading from a clone leaves the original buffer intact for the next consumer.
                buffer.clone().readString(buffer.size,
                    charset
                )
            } catch (e: EOFException) {
                // Exactly buffer.size bytes are read from the clone, so EOF is not expected here.
                throw AssertionError(e)
            }
        }
    }
    /**
     * Each call builds a new interceptor, base URL, factory lists and proxy; nothing is cached
     * between calls.
     */
    fun createApi() : ScanApiService {
        val theBuilder = w_2.b_2()
        val headerInterceptor = ScanAuthInterceptor()
        theBuilder.d.add(headerInterceptor)

        val urlBuilder = s_2.a_2()
        // The system property scan.baseUrl replaces the default host when it is set.
        urlBuilder.b(null, System.getProperty("scan.baseUrl", "https://api.service.example"))
        val baseUrl = urlBuilder.a()
        val pathSegments: List<String> = baseUrl.f
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }

        val platform = y_2.c
        val theConverterFactories: MutableList<Any> = ArrayList()
        val gson = Gson()
        theConverterFactories.add(ic.a_2(gson))
        val callAdapterFactories: MutableList<c_2.a_2> = ArrayList()
        val callbackExecutor: Executor? = platform.a()
        val allCallAdapterFactories = ArrayList<c_2.a_2>(callAdapterFactories)
        val defaultCallAdapterFactory = j_2(callbackExecutor)
        // With platform.a true the list becomes [hc.e_2.a, default]; otherwise it is just
        // [default].
        allCallAdapterFactories.addAll(
            if (platform.a) Arrays.asList<c_2.a_2>(hc.e_2.a, defaultCallAdapterFactory)
            else Collections.singletonList<c_2.a_2>(defaultCallAdapterFactory)
        )
        // Capacity counts the leading hc.a_2, the Gson factory list and the optional trailing
        // hc.u_2.a; with one Gson factory and platform.a true that is 3.
        val allConverterFactories = ArrayList<Any>(theConverterFactories.size + 1 + (if (platform.a) 1 else 0))
        allConverterFactories.add(hc.a_2())
        allConverterFactories.addAll(theConverterFactories)
        allConverterFactories.addAll(
            if (platform.a) Collections.singletonList<Any>(hc.u_2.a)
            else Collections.emptyList<Any>()
        )
        // 列表中均为转换器工厂，按构造函数声明的元素类型传入
        @Suppress("UNCHECKED_CAST")
        val retrofit = d0_2(
            w_2(
                theBuilder
            ),
            baseUrl,
            Collections.unmodifiableList(allConverterFactories) as List<Nothing>,
            Collections.unmodifiableList(allCallAdapterFactories),
            callbackExecutor
        )
        val service : Class<ScanApiService> = ScanApiService::class.java
        // Proxy.newProxyInstance only accepts interfaces, so classes are rejected before reaching
        // it.
        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        val check: Deque<Class<*>> = ArrayDeque<Class<*>>(1)
        check.add(service)
        // Breadth-first walk over the service and all its superinterfaces; ScanApiService has
        // neither superinterfaces nor type parameters, so the loop runs once.
        while (!check.isEmpty()) {
            val candidate: Class<*> = check.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val message = StringBuilder("Type parameters are unsupported on ")
                message.append(candidate.name)
                if (candidate != service) {
                    message.append(" which is an interface of ").append(service.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(check, *candidate.interfaces)
        }
        //验证使用这个retrofit的方法是不是正确的，如果有接口类型的错误，则抛出异常
        if (retrofit.g) {
            for (method in service.declaredMethods) {
                // Static methods, and default methods when platform.a is set, are skipped.
                if (!(platform.a && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.b(method)
                }
            }
        }
        // Every call on the returned object is dispatched to the c0_2 handler built around
        // retrofit.
        val proxy = Proxy.newProxyInstance(
            service.classLoader,
            arrayOf<Class<*>>(
                service
            ),
            c0_2(
                retrofit
            )
        )
        return proxy as ScanApiService
    }
}
