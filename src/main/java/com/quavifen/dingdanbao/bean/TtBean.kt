/*
 * Immutable data class carrying four string values and a payment-password flag; unlike TasksBean,
 * it does not implement Serializable.
 */
package com.quavifen.dingdanbao.bean

data class TtBean(
        val gtsf_out:String,
        val is_paypwd:Boolean,
        val my_gtsf:String,
        val out_fee:String,
        val total_num:String
)
