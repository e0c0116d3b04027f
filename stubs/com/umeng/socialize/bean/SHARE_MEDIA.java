// Stand-in for Umeng share's platform enum (closed SDK): only WeChat is used.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
