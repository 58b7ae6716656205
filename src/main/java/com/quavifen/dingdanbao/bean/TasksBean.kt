package com.quavifen.dingdanbao.bean

import java.io.Serializable

/**
 * Implements Serializable, so any property added must also be serializable. Yields and counts such
 * as num are kept as strings, not numbers.
 */
data class TasksBean (
        val daily_flow:String,//流水要求则未完成 0:今日有运做量才可领奖；-1：今日运做任务不达标; 1：今日运做任务达标
        val daily_yield:String,//今日总收益
        val gs_num:Int,
        val gt_num:Int,
        val is_exchange:Boolean,//能否兑换，true 可兑换
        val is_receive:Boolean,
        val level:Int,//	任务等级
        val num:String,//直属或间接人数
        val period:String,//所需期限
        val task_id:Int,
        val title:String,//当前任务
        val total_yield:String,//当前任务累计奖励金／／累计总收益
        val daily_name:String,//当前任务名称
        val total_name:String,//当期任务累计金名称

        val is_first_receive:Boolean//领取为true无pop
):Serializable
