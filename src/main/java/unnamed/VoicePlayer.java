package unnamed;

import android.media.MediaPlayer;

import com.obraren.tool.utils.LogHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class VoicePlayer {
    private static final String TAG = "MediaPlayerHelper";
    private static final Map<String,MediaPlayer> players=new HashMap();
    private static final Set<String> prepared=new HashSet<>();
    private static final Set<String> startWhenPrepared=new HashSet<>();

    /**
     * 创建播放器并异步准备
     *
     * @param url 播放链接
     * @param remove 播放完毕，是否移除缓存并释放
     * @param cache 为 true 时不放入缓存，准备完成后立即播放
     */
    private static void playInternal(final String url, final boolean remove, final boolean cache) {
        if(hasPlayer(url)){
            return;
        }
        try {
            final MediaPlayer mediaPlayer = new MediaPlayer();
            if(!cache){
                players.put(url,mediaPlayer);
            }
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    LogHelper.logInfo(TAG, "Voice异步文件准备完成");
                    LogHelper.logInfo(TAG, "Voice异步文件时长" +  mp.getDuration() / 1000);
                    if(!cache){
                        prepared.add(url);
                    }
                    if(cache || startWhenPrepared.remove(url)){
                        mp.start();
                    }
                }
            });
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int i) {
                    LogHelper.logInfo(TAG, "Voice进度"+i+"%");
                    LogHelper.logInfo(TAG, "Voice文件长度" +  mp.getDuration() / 1000);
                }
            });
            mediaPlayer.setOnCompletionListener( mp -> {
                if(remove) {
                    players.remove(url);
                    prepared.remove(url);
                    mediaPlayer.release();
                }
            });

        } catch (IOException e) {
        }
    }

    /**
     * 预加载并缓存，不立即播放
     */
    public static void play(String url,boolean remove) {
        playInternal(url,remove,false);
    }

    /**
     * 播放
     */
    public static void playCached(String url) {
        if(hasPlayer(url)){

            final MediaPlayer mediaPlayer = players.get(url);
            if(mediaPlayer==null){
                return;
            }
            if(prepared.contains(url)){
                mediaPlayer.start();
            }else{
                startWhenPrepared.add(url);
            }
        }else{

            playInternal(url,true,true);
        }
    }

    private static boolean hasPlayer(String url){
        return players.containsKey(url);
    }


}
