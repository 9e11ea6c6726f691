// Stand-in for the app's backend: serves the three ScanApiService paths on localhost, checks the
// signature and parameters, and answers AES-encrypted JSON built from a config file.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Config JSON: {"appId": "...", "ads": [RecordBean objects], "extensions": [{"name": "...", "value": "..."}]}. */
class StandInServer(configPath: String, private val port: Int = 0) {
    private val config = Gson().fromJson(File(configPath).readText(), JsonObject::class.java)
    private var http: HttpServer? = null
    val baseUrl: String get() = "http://127.0.0.1:${http!!.address.port}/"

    /** Starts serving and returns the base URL (set it as System property scan.baseUrl). */
    fun start(): String {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        return baseUrl
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun handle(ex: HttpExchange) {
        val h = ex.requestHeaders
        val signed = h.getFirst("Authorization") ==
            md5("APP_ID_PLACEHOLDER" + h.getFirst("pkAge") + "APP_SECRET_PLACEHOLDER" + h.getFirst("timeout"))
        val q = (ex.requestURI.rawQuery ?: "").split("&").associate {
            it.substringBefore("=").let(::decode) to decode(it.substringAfter("=", ""))
        }
        val query = q["mkhgxonmetew"] == config["appId"].asString && !q["oyrvmc"].isNullOrEmpty() && q["rgksmtbmxid"] == "1"
        fun code(given: Boolean) = if (!signed) 401 else if (!given) 400 else 200
        val status: Map<String, Any?>? = when (ex.requestMethod + " " + ex.requestURI.path) {
            "GET /mid/board/component/v1.3/getAdConfigs" -> code(query).let {
                mapOf("dvfebmphp" to it, "ueiqkp" to msg(it), "eiocmorz" to if (it == 200) config["ads"] else null)
            }
            "GET /origin/roof/savant/tag.2/onePlan/wires" -> code(query).let {
                mapOf("vnccxopwwwlj" to it, "success" to (it == 200), "drbhaapxaw" to msg(it),
                    "bpfpbxikgr" to if (it == 200) mapOf("qqpwaf" to extensions()) else null)
            }
            "POST /sys/tower/module/tag.c/loging/bulls" -> code(ex.requestBody.readBytes().isNotEmpty()).let {
                mapOf("lkhkvkofhvzo" to it, "nheamh" to msg(it), "success" to (it == 200))
            }
            else -> null
        }
        val out = if (status == null) ByteArray(0)
        else encrypt(Gson().toJson(mapOf("nrrtlsobvnuthp" to listOf(mapOf("klmnqsojlfd" to status)))))
        ex.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
        ex.sendResponseHeaders(if (status == null) 404 else 200, if (out.isEmpty()) -1 else out.size.toLong())
        if (out.isNotEmpty()) ex.responseBody.write(out)
        ex.close()
    }

    private fun extensions() = (config["extensions"] as JsonArray).map {
        val e = it.asJsonObject
        mapOf("kxmfwamuduljy" to e["name"].asString, "xmhkvirottip" to e["value"].asString)
    }

    private fun msg(code: Int) = if (code == 200) "success" else "fail"

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun md5(s: String) =
        "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    /** AES/CBC/PKCS5Padding, key and IV "AES_KEY_16_BYTES", Base64 without line breaks: what ScanTotalUtil.decryptAes reads. */
    private fun encrypt(s: String): ByteArray {
        val key = "AES_KEY_16_BYTES".toByteArray()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key))
        return Base64.getEncoder().encode(cipher.doFinal(s.toByteArray()))
    }

    companion object {
        /** Args: config path (default stubs/server/config.json), port (default 0 = any free port). */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = StandInServer(args.getOrElse(0) { "stubs/server/config.json" }, args.getOrElse(1) { "0" }.toInt()).start()
            println("Stand-in server at $url")
        }
    }
}
