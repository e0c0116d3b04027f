package com.obbevan.stepcounter.view;

/**
 * 计步网络结果回调
 */
public interface StepCountView {

    /**
     * 从网络取到今日步数
     *
     * @param num 今日步数
     */
    void onStepNumFromNet(int num);

    /**
     * 从网络取今日步数失败
     */
    void onStepNumFromNetFail();
}
