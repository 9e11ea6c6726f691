/*
 * Declares the endpoints served by the proxy from ServiceFactory.createApi; each method pairs a
 * relative path with an annotated string map or request body and returns b_2 of String.
 */
package scanapi

import hc.b_2
import jc.a_2
import jc.f_2
import jc.o
import jc.u_2
import okhttp3.RequestBody

interface ScanApiService {

    //获取广告配置
    @f_2("/mid/board/component/v1.3/getAdConfigs")
    fun getAdConfigs(@u_2 theParams: MutableMap<String, String>) : b_2<String>
    //上传日志
    @o("/sys/tower/module/tag.c/loging/bulls")
    fun postLogs(@a_2 requestBody: RequestBody) : b_2<String>
    @f_2("/origin/roof/savant/tag.2/onePlan/wires")
    fun getOnePlanWires(@u_2 theParams: MutableMap<String, String>) : b_2<String>
}
