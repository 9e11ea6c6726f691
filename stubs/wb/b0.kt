// Stands in for OkHttp's RequestBody (shrunk): it is okhttp3.RequestBody itself.
package wb

typealias b0 = okhttp3.RequestBody
