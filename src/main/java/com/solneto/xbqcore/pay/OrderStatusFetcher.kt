/*
 * Polls the server for an order's payment status after a payment and, once it is paid, refreshes
 * the stored member features. fetchOrderStatus launches a main-scope coroutine that shows a
 * non-cancelable progress dialog and pushes it on DialogUtils.dialogStack. It then requests the
 * status every 3 seconds until the order is paid, refunded or closed, the attempt limit passes, or
 * cancel() sets the shared flag. If paid, it fetches the features, saves them into the login info,
 * posts UserInfoChanged and calls onSuccess. Last, it pops and dismisses the top dialog on the
 * stack, and join keeps the caller suspended until all of this ends.
 */
package com.solneto.xbqcore.pay

import android.app.ProgressDialog
import android.content.Context
import com.solneto.wordeditor.bean.event.UserInfoChanged
import com.solneto.xbqcore.constants.PayStatusEnum
import com.solneto.xbqcore.net.base.BaseDto
import com.solneto.xbqcore.net.common.CommonApi
import com.solneto.xbqcore.net.common.dto.OrderStatusDto
import unnamed.DialogUtils
import unnamed.SysConfig
import unnamed.ToastUtils
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class OrderStatusFetcher(val commonApi: CommonApi, val context: Context) {

    /**
     * Checked before every poll; nothing in this class sets it back to false, so after cancel()
     * every later fetch skips polling and only dismisses the dialog.
     */
    var canceled : AtomicBoolean = AtomicBoolean(false)

    fun cancel(){
        canceled.set(true)
    }

    /**
     * Reset at the start of each fetch, so every payment gets its own budget of 21 requests.
     */
    var repeatCount = 0
    suspend fun fetchOrderStatus(orderNo: String,onSuccess : (()->Unit)?){
        repeatCount = 0
        val job = MainScope().launch {
            DialogUtils.dialogStack
            val progressDialog = ProgressDialog(context).also {
                it.setTitle("")
                it.setMessage("正在加载数据,请稍候...")
                it.setCancelable(false)
                DialogUtils.dialogStack.push(it)
                it.show()
            }
            var paySuccess = false
            while (!canceled.get()){
                // After the 21st request repeatCount is 21, so the next pass shows the timeout
                // toast and leaves; with a 3 s wait after each request that is about 63 s of
                // waiting.
                if(repeatCount>20){
                    ToastUtils.showShort("获取订单状态超时，请重新打开应用。")
                    break
                }
                repeatCount++
                val dto = OrderStatusDto(orderNo)
                // Only IOException is turned into null and retried; any other exception ends the
                // coroutine.
                val orderStatusResult = try { commonApi.orderStatus(dto) } catch (e: IOException) { null }
                if(orderStatusResult?.success() == true){
                    // Any status other than the three checked below, such as one still awaiting
                    // payment, falls through to the wait and polls again.
                    val status = orderStatusResult.data!!/** OrderVO 实例 */.payStatus
                    if(status==PayStatusEnum.PAID){
                        paySuccess = true
                        break
                    }
                    if(status==PayStatusEnum.REFUNDED){
                        ToastUtils.showShort("订单已退款")
                        break
                    }
                    if(status==PayStatusEnum.CLOSED){
                        ToastUtils.showShort("订单已关闭，请重新支付")
                        break
                    }
                    delay(3000)
                }else{
                    // A failed or unreachable request waits and retries, using up an attempt like any
                    // other.
                    delay(3000)
                }
            }
            //取得新的会员功能并保存
            if(paySuccess){
                // Requested once with no retry, because the payment is already confirmed at this
                // point.
                val result = try { commonApi.userFeatures(BaseDto()) } catch (e: IOException) { null }
                if(result?.success() == true){
                    val featureNameList = result.data!!.map { it.feature }
                    // The saved login info gets the new feature list before the event is posted,
                    // so listeners reading SysConfig see the new value.
                    val loginRetVO = SysConfig.getLoginVO().apply { userFeatures = featureNameList }
                    SysConfig.saveLoginVO(loginRetVO)
                    EventBus.getDefault().post(UserInfoChanged())
                    ToastUtils.showShort("恭喜您，支付成功！")
                }else{
                    ToastUtils.show("支付成功，但是获取会员信息失败，请重新打开应用即可看到会员信息。", 1)
                }
                // Runs even when the feature request failed, since the order itself is paid.
                onSuccess?.invoke()
            }
            // Pops whatever dialog is on top of the shared stack; the check skips the pop when the
            // stack is already empty.
            if(!DialogUtils.dialogStack.isEmpty()){
                DialogUtils.dialogStack.pop().dismiss()
            }
        }
        // The caller resumes only after polling, the callbacks and the dialog dismissal are all
        // done.
        job.join()
    }
}
