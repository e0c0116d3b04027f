/*
 * Carries whether the step-counter sensor exists and its listener registered; it is posted on each
 * startStepCount call.
 */
package com.obbevan.stepcounter.core.bean;

/**
 * 步数支持事件
 */
public class StepSupportEvent {

    private boolean isSupportStep;

    public boolean getIsSupportStep(){
        return isSupportStep;
    }

    public void setIsSupportStep(boolean isSupportStep) {
       this.isSupportStep = isSupportStep;
    }
}
