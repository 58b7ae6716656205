/*
 * Feeds a list of TaskRecordBean into BaseQuickAdapter, which inflates item_task_record per row
 * and calls convert to fill it.
 */
package com.quavifen.dingdanbao.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.bean.TaskRecordBean;

import java.util.List;

/**
 * 任务包收入明细：每条记录显示标题、金额和时间。
 */
public class TaskRecAdapter extends BaseQuickAdapter<TaskRecordBean, BaseViewHolder> {

    public TaskRecAdapter(List<TaskRecordBean> data) {
        super(R.layout.item_task_record, data);
    }

    /**
     * Runs on every bind, including recycled rows. It overwrites all three texts from the bean's
     * getters, with no formatting applied here.
     */
    @Override
    protected void convert(BaseViewHolder helper, TaskRecordBean item) {
        helper.setText(R.id.tv_record_title, item.getTitle());
        helper.setText(R.id.tv_record_money, item.getMoney());
        helper.setText(R.id.tv_record_time, item.getAdd_time());
    }
}
