package unnamed;

import android.media.MediaPlayer;

import com.zensaza.app.StringCipher;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class BufferedMediaPlayer extends MediaPlayer {
    private final ListenerDispatcher dispatcher = new ListenerDispatcher();


    public BufferedMediaPlayer() {
        super.setOnBufferingUpdateListener(dispatcher);
        super.setOnCompletionListener(dispatcher);
        super.setOnVideoSizeChangedListener(dispatcher);
        super.setOnErrorListener(dispatcher);
        super.setOnPreparedListener(dispatcher);
    }

    @Override
    public void release() {
        super.release();
        dispatcher.clear();
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        dispatcher.setBufferingUpdateListener(listener);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        dispatcher.setCompletionListener(listener);
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        dispatcher.setErrorListener(listener);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        dispatcher.setPreparedListener(listener);
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        dispatcher.setVideoSizeChangedListener(listener);
    }


    private static class PendingEvent {
        protected MediaPlayer player;
    }

    private static final class PendingBufferingUpdate extends PendingEvent {
        private int percent;
    }

    private static final class PendingError extends PendingEvent {
        private int what;
        private int extra;
    }

    private static final class PendingVideoSize extends PendingEvent {
        private int width;
        private int height;
    }

    /**
     * 转发播放器回调；尚未设置监听时暂存最近一次事件，待设置监听后补发
     */
    private static final class ListenerDispatcher implements OnBufferingUpdateListener,
            OnCompletionListener, OnErrorListener, OnPreparedListener, OnVideoSizeChangedListener {
        private OnBufferingUpdateListener bufferingUpdateListener;
        private OnCompletionListener completionListener;
        private OnErrorListener errorListener;
        private OnPreparedListener preparedListener;
        private OnVideoSizeChangedListener videoSizeListener;


        private PendingBufferingUpdate pendingBufferingUpdate;
        private PendingEvent pendingCompletion;
        private PendingError pendingError;
        private PendingEvent pendingPrepared;
        private PendingVideoSize pendingVideoSize;

        private void clear() {
            bufferingUpdateListener = null;
            errorListener = null;
            preparedListener = null;
            completionListener = null;
            videoSizeListener = null;
            LogUtils.logi(null, StringCipher.decrypt(""));
        }

        private void setPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
            if (pendingPrepared != null && listener != null) {
                listener.onPrepared(pendingPrepared.player);
                pendingPrepared = null;
            }
        }

        private void setVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
            videoSizeListener = listener;
            if (pendingVideoSize != null && listener != null) {
                listener.onVideoSizeChanged(pendingVideoSize.player, pendingVideoSize.width, pendingVideoSize.height);
                pendingVideoSize = null;
            }
        }

        private void setCompletionListener(OnCompletionListener listener) {
            completionListener = listener;
            if (pendingCompletion != null && listener != null) {
                listener.onCompletion(pendingCompletion.player);
                pendingCompletion = null;
            }
        }

        private void setBufferingUpdateListener(OnBufferingUpdateListener listener) {
            bufferingUpdateListener = listener;
            if (pendingBufferingUpdate != null && listener != null) {
                listener.onBufferingUpdate(pendingBufferingUpdate.player, pendingBufferingUpdate.percent);
                pendingBufferingUpdate = null;
            }
        }

        private void setErrorListener(OnErrorListener listener) {
            errorListener = listener;
            if (pendingError != null && listener != null) {
                listener.onError(pendingError.player, pendingError.what, pendingError.extra);
                pendingError = null;
            }
        }


        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (bufferingUpdateListener != null) {
                bufferingUpdateListener.onBufferingUpdate(mp, percent);
            } else {
                if (pendingBufferingUpdate == null) {
                    pendingBufferingUpdate = new PendingBufferingUpdate();
                }
                pendingBufferingUpdate.player = mp;
                pendingBufferingUpdate.percent = percent;
            }
            LogUtils.logi(null, StringCipher.decrypt("") + percent);
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            if (completionListener != null) {
                completionListener.onCompletion(mp);
            } else {
                if (pendingCompletion == null) {
                    pendingCompletion = new PendingEvent();
                }
                pendingCompletion.player = mp;
            }
            LogUtils.logi(null, StringCipher.decrypt(""));
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            LogUtils.logi(null, StringCipher.decrypt("") + what + StringCipher.decrypt("") + extra);
            if (errorListener != null) {
                return errorListener.onError(mp, what, extra);
            }
            if (pendingError == null) {
                pendingError = new PendingError();
            }
            pendingError.player = mp;
            pendingError.what = what;
            pendingError.extra = extra;
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            } else {
                if (pendingPrepared == null) {
                    pendingPrepared = new PendingEvent();
                }
                pendingPrepared.player = mp;
            }
            LogUtils.logi(null, StringCipher.decrypt(""));
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            if (videoSizeListener != null) {
                videoSizeListener.onVideoSizeChanged(mp, width, height);
            } else {
                if (pendingVideoSize == null) {
                    pendingVideoSize = new PendingVideoSize();
                }
                pendingVideoSize.player = mp;
                pendingVideoSize.width = width;
                pendingVideoSize.height = height;
            }
            LogUtils.logi(null, StringCipher.decrypt("")+width+StringCipher.decrypt("")+height);
        }
    }

}
