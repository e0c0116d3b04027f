/*
 * Singleton that counts steps and reports them through StepCountPresenter. init may first ask the
 * presenter for today's count from the network, then startStep registers a listener with
 * StepCounterHelper. While that request is pending, mIsLoadStep makes the listener drop every
 * event. The presenter answers through onStepNumFromNet or onStepNumFromNetFail; both clear the
 * flag and call startStep again. Each accepted event may be raised to the network count, and it is
 * submitted at most once per 4 s unless StepWorkerHelper's pause or WeChat flag is set.
 */
package com.obbevan.stepcounter;

import android.content.Context;

import com.quavafen.web.handle.StepCountHandle;
import com.obbevan.stepcounter.core.StepCounterHelper;
import com.obbevan.stepcounter.core.bean.StepEvent;
import com.obbevan.stepcounter.core.utils.StepUtils;
import com.obbevan.stepcounter.presenter.StepCountPresenter;
import com.obbevan.stepcounter.view.StepCountView;

import org.greenrobot.eventbus.EventBus;

public class StepCounter implements StepCountView {

    /**
     * Application context, so the singleton holds no Activity. It stays null if the first
     * getInstance call got null, and then init and startStep do nothing.
     */
    private Context mContext;

    private StepCountPresenter mStepCountPresenter;

    private static final Object mObjLock = new Object();

    private static StepCounter INSTANCE = null;

    /**
     * 计步 提交数据 间隔 4s
     */
    private final long SUBMIT_DT_TIME = 4000L;
    /**
     * Event time of the last submission. Starting at 0 lets the first event with a time of 4000 or
     * more submit at once.
     */
    private long mPreSubmitTime = 0L;
    /**
     * 是否正在加载步数，不能提交步数
     */
    private boolean mIsLoadStep = false;

    /**
     * Today's count from the network. The listener applies it once and then sets it back to 0, so
     * a later lower local count is not raised again.
     */
    private int mNetStepNum = 0;

    private StepCounter(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
            mStepCountPresenter = new StepCountPresenter(mContext, this);
        }
    }

    /**
     * Only the context from the first call is used; later calls return the same instance whatever
     * they pass.
     */
    public static StepCounter getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (mObjLock) {
                if (INSTANCE == null) {
                    INSTANCE = new StepCounter(context);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * 午夜重置当天步数
     */
    private void resetStepByMidnight(Context context) {
        if (StepCounterHelper.isMidnight()) {
            StepUtils stepUtils = new StepUtils(context);
            boolean isSameDay = stepUtils.isTheSameDay(System.currentTimeMillis());
            if (!isSameDay) {
                startStep();
            }
        }
    }

    public void init() {
        if (mContext != null) {
            // If the type-change flag is true, isFirstStartApp is not called because of
            // short-circuiting, so its read-and-clear flag stays true for a later init.
            if (StepWorkerHelper.isTypeChange(mContext) || StepWorkerHelper.isFirstStartApp(mContext)) {
                if (StepWorkerHelper.isTypeChange(mContext)) {
                    // 清除缓存类型
                    StepWorkerHelper.setTypeChange(mContext, false);
                }
                // Set before the request so that events arriving before the reply are neither
                // counted nor submitted.
                mIsLoadStep = true;
                mStepCountPresenter.getStepFromNet();
            }
            // Counting starts at once even while loading; the listener ignores events until a
            // presenter callback clears mIsLoadStep.
            startStep();
        }
    }

    @Override
    public void onStepNumFromNet(int num) {
        mNetStepNum = num;
        mIsLoadStep = false;
        startStep();
    }

    @Override
    public void onStepNumFromNetFail() {
        mIsLoadStep = false;
        if (mStepCountPresenter != null && mContext != null) {
            StepUtils stepUtils = new StepUtils(mContext);
            // When the fetch fails, the locally stored total is submitted instead.
            mStepCountPresenter.submitStep(stepUtils.getTotalStepNum());
        }
        startStep();
    }

    /**
     * 开启计步
     */
    public void startStep() {
        if (mContext != null) {
            StepCounterHelper.startStepCount(mContext, new StepCounterHelper.OnStepCounterListener() {
                @Override
                public void onStepChange(StepEvent stepEvent) {
                    if (mIsLoadStep) {
                        // 加载步数不统计 不提交
                        return;
                    }
                    if (null != mContext) {
                        // Example: local 120 and network 500 means 500 is saved, the event is
                        // rewritten to 500 and posted, and mNetStepNum becomes 0. Local 600 leaves
                        // the event unchanged and posts nothing here.
                        if (stepEvent.getTodayStepNum() < mNetStepNum) {
                            StepCounterHelper.saveStepNum(mNetStepNum, mContext);
                            stepEvent.setTodayStepNum(mNetStepNum);
                            EventBus.getDefault().post(stepEvent);
                            mNetStepNum = 0;
                        }
                        // 暂停或微信步数时不提交，否则间隔满 4s 才提交
                        boolean b = StepWorkerHelper.isPause(mContext) || StepWorkerHelper.isWeixinStep(mContext);

                        if (!b) {
                            long dtTime = stepEvent.getCurrentTime() - mPreSubmitTime;
                            // Example: with mPreSubmitTime 10000, an event at 13000 gives 3000, so
                            // it is skipped. An event at 14000 submits and moves mPreSubmitTime to
                            // 14000.
                            if (dtTime >= SUBMIT_DT_TIME) {
                                mPreSubmitTime = stepEvent.getCurrentTime();
                                if (null != mStepCountPresenter) {
                                    mStepCountPresenter.submitStep(stepEvent.getTodayStepNum());
                                }
                            }
                        }
                    }
                }

                @Override
                public void onInit(boolean isInit) {
                    // The first argument is always true; the second is the helper's init result.
                    StepCountHandle.onStepCounterInit(true, isInit);
                }
            });
        }
    }

}
