/*
 * Holds one task entry, the element type of MyrenwuBean.task_list, with every amount, time and
 * identifier stored as a String.
 */
package com.quavifen.dingdanbao.bean

/**
 * As a data class, two Task values with the same fields are equal and give the same hash code.
 */
data class Task(
    val daily_yield: String,
    val earn_gtt: String,
    val daily_flow: String,
    val today_total_money: String,
    val end_time: String,
    val id: String,
    val task_id: String,
    val is_receive: Boolean,
    val start_time: String,
    val is_first_receive: Boolean,
    val title: String,
    val total_yield: String,
    val daily_name: String,
    val total_name: String
)
