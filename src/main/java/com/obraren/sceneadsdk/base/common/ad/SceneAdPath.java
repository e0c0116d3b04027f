package com.obraren.sceneadsdk.base.common.ad;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告来源路径：入口、来源，以及转盘的偏移和进度回调名，随Intent传给下一个页面
 */
public class SceneAdPath implements Parcelable {

    private String entrance;
    private String source;
    /**
     * offset and progressListener have setters but no getters. They still survive parceling.
     */
    private String offset;
    private String progressListener;

    public SceneAdPath() {
    }

    public SceneAdPath(String entrance, String source) {
        this.entrance = entrance;
        this.source = source;
    }

    /**
     * Must read in the same order as writeToParcel: entrance, source, offset, progressListener.
     * Changing one side alone shifts every field after it.
     */
    protected SceneAdPath(Parcel in) {
        entrance = in.readString();
        source = in.readString();
        offset = in.readString();
        progressListener = in.readString();
    }

    public String getEntrance() {
        return entrance;
    }

    public String getSource() {
        return source;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setProgressListener(String progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entrance);
        dest.writeString(source);
        dest.writeString(offset);
        dest.writeString(progressListener);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SceneAdPath> CREATOR = new Creator<SceneAdPath>() {
        @Override
        public SceneAdPath createFromParcel(Parcel in) {
            return new SceneAdPath(in);
        }

        @Override
        public SceneAdPath[] newArray(int size) {
            return new SceneAdPath[size];
        }
    };
}
