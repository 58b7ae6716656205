package com.quavifen.dingdanbao.bean

/**
 * 首页头条消息：title 标题，addtime 时间
 */
data class MsgBean(
    val title: String,
    val addtime: String
)
