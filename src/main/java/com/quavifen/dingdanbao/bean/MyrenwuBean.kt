package com.quavifen.dingdanbao.bean

/**
 * total_yield： 总流水
 * earn_gtt： 已领取的GTT
 * received_gt： 已领取交易ID
 * today_task_num： 今日任务数
 * finish_task_num： 完成任务数
 * today_task： 今日举报
 * finish_task： 完成举报
 * unclaimed_gt： 未领取GTT
 * wait_task： 等待处理
 * reset_time： 任务重制时间
 * is_first_receive： 是否能领取GTT：true可以
 * task_list： 任务数据---------------------------------
 * task_id： 任务ID
 * end_time： 结束时间
 * daily_flow： 配置日流水
 * earn_gtt： 收益GTT
 */
data class MyrenwuBean(
    val earn_gtt: Int,
    val finish_task: Int,
    val finish_task_num: Int,
    val is_first_receive: Boolean,
    val received_gt: Int,
    val reset_time: Int,
    val task_list: List<Task>,
    val today_task: Int,
    val today_task_num: Int,
    val unclaimed_gt: Int,
    val wait_task: Int,
    val total_yield: String,
)
