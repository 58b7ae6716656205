package com.quavifen.dingdanbao.bean

/**
 * add_time： 购买时间
 * merchant_name：商户昵称
 * first_task_time：首次开始任务时间
 */
data class RecomBean(
    val add_time: String,
    val first_task_time: String,
    val merchant_name: String
)
