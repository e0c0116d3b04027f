package com.obraren.sceneadsdk.base.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 广告框架页面的基类
 */
public abstract class BaseActivity extends AppCompatActivity {
}
