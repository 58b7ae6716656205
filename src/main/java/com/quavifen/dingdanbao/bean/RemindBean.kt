package com.quavifen.dingdanbao.bean

/**
 * 收款提醒：message 为 "ok" 时响铃，其余文字播报
 */
data class RemindBean(
    val message: String
)
