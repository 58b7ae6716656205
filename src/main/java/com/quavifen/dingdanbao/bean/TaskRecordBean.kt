package com.quavifen.dingdanbao.bean

/**
 * 任务包收入明细：money 金额，add_time 时间
 */
data class TaskRecordBean(
    val id: String,
    val title: String,
    val money: String,
    val add_time: String
)
