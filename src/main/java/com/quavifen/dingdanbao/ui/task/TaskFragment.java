/*
 * A PlainFragment titled 任务包; newInstance returns a fresh instance with no arguments.
 */
package com.quavifen.dingdanbao.ui.task;

import androidx.fragment.app.Fragment;

import com.quavifen.dingdanbao.base.PlainFragment;

/**
 * 任务包
 */
public class TaskFragment extends PlainFragment {

    public static Fragment newInstance() {
        return new TaskFragment();
    }

    @Override
    protected String getPlainTitle() {
        return "任务包";
    }
}
