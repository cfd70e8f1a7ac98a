// Stand-in for the app's /xbq/api server, which cannot be had: JDK HttpServer + Gson, all state in memory,
// seeded from seed.json beside this file. It serves only the endpoints the app calls; every answer is
// {code, message, data}, code 0 meaning success. Tests: ApiServer().start() on a free port, point
// ApiUtils.baseUrl at baseUrl, stop() at the end. On its own: main [port].
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class ApiServer(port: Int = 0) {
    private class Refused(message: String) : Exception(message)

    private val gson = Gson()
    private val seed = JsonParser.parseReader(ApiServer::class.java.getResourceAsStream("seed.json")!!.reader()).asJsonObject
    private val configs = seed["configs"].asJsonObject
    private val products = seed["products"].asJsonArray.map { it.asJsonObject }
    private val consume = table("consume")
    private val chuxing = table("chuxing")
    private val orderCount = AtomicInteger()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Orders by number; payStatus starts NOTPAY and only [setPayStatus] changes it. */
    val orders = ConcurrentHashMap<String, JsonObject>()
    /** The last code sent to each phone number. */
    val smsCodes = ConcurrentHashMap<String, String>()
    /** Requests answered per endpoint, e.g. "order/order_status". */
    val requests = ConcurrentHashMap<String, AtomicInteger>()
    val baseUrl get() = "http://127.0.0.1:${http.address.port}/"

    private val routes: Map<String, (JsonObject) -> Any?> = mapOf(
        "config/configs" to { _ -> configs },
        "user/send_register_sms_code" to ::sendSmsCode,
        "order/confirm_order" to ::confirmOrder,
        "order/order_status" to { d -> orders[d.str("orderNo")] ?: throw Refused("订单不存在") },
        "user/user_features" to { _ -> features() },
        "travel_guard/consume_query" to { d ->
            page(d, consume.filter { it.matches(d.str("keyword"), "title") }, "consumeTime")
        },
        "travel_guard/friend_chuxing_query" to { d ->
            page(d, chuxing.filter {
                it.str("userName") == d.str("friendUserName") && d.str("type").let { t -> t.isEmpty() || it.str("type") == t } &&
                    it.matches(d.str("keyword"), "personName", "hotelName", "startStation", "endStation", "flightNumber")
            }, "startTime")
        },
        "officeeditor/videos_by_type" to { d -> byType("videos", d) },
        "officeeditor/collections_by_type" to { d -> byType("collections", d) },
    )

    init {
        http.createContext("/xbq/api/") { ex ->
            val route = ex.requestURI.path.removePrefix("/xbq/api/")
            val handler = routes[route]
            val answer = handler?.let {
                requests.getOrPut(route) { AtomicInteger() }.incrementAndGet()
                val dto = JsonParser.parseString(ex.requestBody.reader().readText()).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
                val (code, message, data) = try { Triple(0, "", it(dto)) } catch (e: Refused) { Triple(1, e.message, null) }
                JsonObject().apply { addProperty("code", code); addProperty("message", message); add("data", gson.toJsonTree(data)) }.toString()
            }
            val bytes = (answer ?: "").toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(if (answer == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    /** What the payment provider's notice does on the real server: the order becomes PAID, REFUNDED or CLOSED. */
    fun setPayStatus(orderNo: String, status: String) {
        orders[orderNo] = orders.getValue(orderNo).deepCopy().apply { addProperty("payStatus", status) }
    }

    private fun sendSmsCode(d: JsonObject): Any? {
        val phone = d.str("phone")
        if (!phone.matches(Regex("1[3-9]\\d{9}"))) throw Refused("请输入正确的手机号码")
        smsCodes[phone] = "%06d".format(Random.nextInt(1_000_000))
        return null
    }

    private fun confirmOrder(d: JsonObject): Any {
        val product = products.find { it.str("sku") == d.str("sku") } ?: throw Refused("商品不存在")
        val orderNo = "%tY%<tm%<td%<tH%<tM%<tS%04d".format(Date(), orderCount.incrementAndGet())
        val paymentData = when (d.str("payType")) {
            "ALIPAY_APP" -> "out_trade_no=$orderNo&total_amount=${product["price"]}&subject=${product.str("name")}"
            "WXPAY_APP" -> {
                val req = sortedMapOf("appId" to configs.str("WX_APPID"), "partnerId" to "1900000109", "prepayId" to "wx$orderNo",
                    "packageValue" to "Sign=WXPay", "nonceStr" to UUID.randomUUID().toString().replace("-", "").take(16),
                    "timeStamp" to "${System.currentTimeMillis() / 1000}")
                val sign = MessageDigest.getInstance("MD5").digest(req.toString().toByteArray()).joinToString("") { "%02X".format(it) }
                gson.toJson(req + ("sign" to sign))
            }
            else -> throw Refused("不支持的支付方式")
        }
        orders[orderNo] = JsonObject().apply {
            addProperty("orderNo", orderNo); add("sku", product["sku"]); add("userId", d["userId"]); addProperty("payStatus", "NOTPAY")
        }
        return mapOf("orderNo" to orderNo, "paymentData" to paymentData)
    }

    /** The features bought by paid orders (one client: the app sends no user to this endpoint). */
    private fun features() = orders.values.filter { it.str("payStatus") == "PAID" }
        .mapNotNull { o -> products.find { it.str("sku") == o.str("sku") }?.str("feature") }.distinct().map { mapOf("feature" to it) }

    /** Page pageIndex (zero-based) of pageSize rows, newest first unless sortByTimeAsc. */
    private fun page(d: JsonObject, rows: List<JsonObject>, timeKey: String): Any {
        val size = d.int("pageSize", 20).coerceAtLeast(1)
        val sorted = rows.sortedBy { it.str(timeKey) }.let { if (d["sortByTimeAsc"]?.asBoolean == true) it else it.reversed() }
        return mapOf("content" to sorted.drop(d.int("pageIndex", 0).coerceAtLeast(0) * size).take(size),
            "totalPages" to (sorted.size + size - 1) / size, "totalElements" to sorted.size)
    }

    private fun byType(name: String, d: JsonObject) = seed[name].asJsonArray.filter { it.asJsonObject.str("type") == d.str("type") }

    /** Seed rows ([columns] + [rows]) as objects with ids 1, 2, ... */
    private fun table(name: String): List<JsonObject> {
        val t = seed[name].asJsonObject
        val columns = t["columns"].asJsonArray.map { it.asString }
        return t["rows"].asJsonArray.mapIndexed { i, row ->
            JsonObject().apply { addProperty("id", i + 1); columns.zip(row.asJsonArray).forEach { (c, v) -> add(c, v) } }
        }
    }

    private fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
    private fun JsonObject.int(key: String, default: Int) = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: default
    /** No keyword, or one of [fields] contains it. */
    private fun JsonObject.matches(keyword: String, vararg fields: String) = keyword.isEmpty() || fields.any { str(it).contains(keyword) }
}

fun main(args: Array<String>) {
    println("API server at " + ApiServer(args.firstOrNull()?.toInt() ?: 8080).start().baseUrl)
}
