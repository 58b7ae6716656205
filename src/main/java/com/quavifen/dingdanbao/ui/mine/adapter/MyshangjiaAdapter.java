/*
 * Binds each Task to an item_mytask row through BaseQuickAdapter, and convert fills the four text
 * views for that row.
 */
package com.quavifen.dingdanbao.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.bean.Task;

import java.util.List;

/**
 * 我的任务列表：标题、今日收益、累计收益、起止时间；详情区和底栏都上报子项点击。
 */
public class MyshangjiaAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {

    public MyshangjiaAdapter(List<Task> data) {
        super(R.layout.item_mytask, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Task item) {
        helper.setText(R.id.tv_task_title, item.getTitle());
        // Each label is joined to its value with ": ", so the name 今日收益 with the yield 5 shows
        // "今日收益: 5".
        helper.setText(R.id.tv_task_daily, item.getDaily_name() + ": " + item.getDaily_yield());
        helper.setText(R.id.tv_task_total, item.getTotal_name() + ": " + item.getTotal_yield());
        helper.setText(R.id.tv_task_time, "起止时间：" + item.getStart_time() + " 至 " + item.getEnd_time());
        // Registering both ids makes taps on them go to the adapter's item-child click listener,
        // which can tell the two areas apart by view id.
        helper.addOnClickListener(R.id.ll_taskdtail, R.id.ll_bottom);
    }
}
