/*
 * Plays one audio file from a URL, with a cover image, a play/pause button and a seek bar, and can
 * download the file. initView reads the title and isDown extras, adds a download button when
 * allowed, shows a loading indicator, then calls initListeners and initPlayer. The MediaPlayer
 * prepares asynchronously and starts itself when ready. A scheduled task sends a message every 50
 * ms to ProgressHandler on the main thread, which copies the play position into the seek bar and
 * the elapsed-time text. The seeking flag and the mediaPlayer field are shared by all of these,
 * and onDestroy stops the scheduled task and stops, releases and clears the player.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import common.lib.base.util.CommonUtils;
import common.lib.base.util.permission.PermissionHelper;
import tai.mengzhu.circle.ad.BaseAdActivity;
import tai.mengzhu.circle.util.AudioDownloadCallback;
import tai.mengzhu.circle.util.AudioDownloader;

/**
 * 音频播放
 */
public final class PlayerAudioActivity extends BaseAdActivity {

    private String title = "";
    private MediaPlayer mediaPlayer;
    private ScheduledThreadPoolExecutor executor;

    private String imgUrl = "";
    private String audioUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idiom_audio;
    }

    @Override
    protected void initView() {
        // String.valueOf turns a missing extra into the text "null", so title is never null.
        title = String.valueOf(getIntent().getStringExtra("title"));
        QMUITopBarLayout topbar = (QMUITopBarLayout) findCachedView(R.id.topbar);
        topbar.setTitle(title);

        // It defaults to true, so the download button appears unless the caller passes false.
        boolean isDown = getIntent().getBooleanExtra("isDown", true);
        if (isDown) topbar.addRightTextButton("下载", R.id.topbar_right_btn).setOnClickListener(v -> {
            PermissionHelper.requestPermission(hostActivity, "下载语音包", new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    downloadAudio();
                }

                @Override
                public void onDenied() {
                    // Denial is handed to the interface's default handling; the download is not
                    // started.
                    PermissionHelper.PermissionCallback.super.onDenied();
                }
            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        });
        // The indicator stays up until the prepared listener in initPlayer calls hideLoading.
        showLoading("加载中");

        ((QMUITopBarLayout) findCachedView(R.id.topbar)).addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> {
            finish();
        });

        initListeners();
        initPlayer();
    }

    private void initListeners() {
        ((SeekBar) findCachedView(R.id.sb_idiom)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While this is true, ProgressHandler skips its updates, so the bar is not pulled
                // back under the user's finger.
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;

                if (mediaPlayer != null) {
                    SeekBar sb_idiom = (SeekBar) findCachedView(R.id.sb_idiom);
                    // The bar's max is the duration in milliseconds, so its progress can be passed
                    // straight to seekTo.
                    mediaPlayer.seekTo(sb_idiom.getProgress());
                }

                TextView tv_time1 = (TextView) findCachedView(R.id.tv_time1);
                SeekBar sb_idiom = (SeekBar) findCachedView(R.id.sb_idiom);
                // The elapsed text is refreshed at once instead of waiting up to 50 ms for the
                // next handler tick.
                tv_time1.setText(CommonUtils.formatTime(sb_idiom.getProgress(), false, 2, null));
            }
        });

        ((QMUIAlphaImageButton) findCachedView(R.id.qmib_play)).setOnClickListener(view -> {
            // When the player is null, the first branch only swaps the icon.
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                ((QMUIAlphaImageButton) findCachedView(R.id.qmib_play)).setImageResource(R.mipmap.ic_music_pause);
                if (mediaPlayer != null) mediaPlayer.start();
            } else {
                ((QMUIAlphaImageButton) findCachedView(R.id.qmib_play)).setImageResource(R.mipmap.ic_music_play);
                if (mediaPlayer != null) mediaPlayer.pause();
            }
        });
    }

    private void initPlayer() {
        imgUrl = getIntent().getStringExtra("img");
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(hostActivity).load(imgUrl).placeholder(R.mipmap.ic_launcher).into((QMUIRadiusImageView2) findCachedView(R.id.rv_cover));
        }

        // Any earlier player is stopped and dropped, so the field refers to only the new instance.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer = null;
        }

        // The task runs on the executor's threads but only posts a message, so all view updates
        // happen on the main looper.
        executor = new ScheduledThreadPoolExecutor(2);
        mediaPlayer = new MediaPlayer();
        audioUrl = getIntent().getStringExtra("url");
        try {
            mediaPlayer.setDataSource(audioUrl);
            // prepareAsync returns at once; the prepared listener below does the UI setup and
            // starts playback.
            mediaPlayer.prepareAsync();
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                    hideLoading();
                    // For example, a three-minute clip gives 180000, which becomes the bar's max,
                    // so progress equals position in ms.
                    int duration = mediaPlayer.getDuration();
                    SeekBar sb_idiom = (SeekBar) findCachedView(R.id.sb_idiom);
                    sb_idiom.setMax(duration);
                    TextView tv_time2 = (TextView) findCachedView(R.id.tv_time2);
                    tv_time2.setText(CommonUtils.formatTime(duration, false, 2, null));
                    ((QMUIAlphaImageButton) findCachedView(R.id.qmib_play)).setImageResource(R.mipmap.ic_music_pause);
                    mediaPlayer.start();
                });
            }
            if (mediaPlayer != null) {
                // When playback ends, the icon goes back to play so the next tap restarts playback
                // through start().
                mediaPlayer.setOnCompletionListener(mediaPlayer -> ((QMUIAlphaImageButton) findCachedView(R.id.qmib_play)).setImageResource(R.mipmap.ic_music_play));
            }
            // No initial delay and a 50 ms period give about 20 progress updates a second for as
            // long as the executor runs.
            executor.scheduleAtFixedRate(() -> progressHandler.sendEmptyMessage(0), 0, 50, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            hideLoading();
            Toast.makeText(hostActivity, "加载失败", Toast.LENGTH_SHORT).show();
            ((QMUIAlphaImageButton) findCachedView(R.id.qmib_play)).setImageResource(R.mipmap.ic_music_play);
        }
    }

    private void downloadAudio() {
        if (audioUrl != null) {
            AudioDownloader.holder.download(hostActivity, audioUrl, title, new AudioDownloadCallback() {
                @Override
                public void onSuccess(String str) {
                    hideLoading();
                    CommonUtils.scanFile(hostActivity, str);
                    String dirPath = "";
                    // For example, "/storage/emulated/0/Music/a.mp3" becomes "内部储存/Music/a.mp3";
                    // any other path leaves dirPath empty, so the toast names no location.
                    if (str.startsWith("/storage/emulated/0")) {
                        dirPath = str.replace("/storage/emulated/0", "内部储存");
                    }
                    Log.d("TAG", "success: " + audioUrl);
                    Toast.makeText(hostActivity, "下载成功，可在" + dirPath + "中查看", Toast.LENGTH_SHORT).show();
                }


                @Override
                public void onFailure() {
                    hideLoading();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (executor != null) executor.shutdownNow();

        // The field is nulled after release, so ticks that arrive later return early at the
        // handler's null check.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    private boolean seeking = false;

    /**
     * It is bound to the main looper, so handleMessage runs on the UI thread even though the
     * messages come from executor threads.
     */
    private ProgressHandler progressHandler = new ProgressHandler(Looper.getMainLooper());

    private class ProgressHandler extends Handler {
        public ProgressHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mediaPlayer == null) {
                return;
            }

            if (seeking) {
                return;
            }

            int currentPosition = mediaPlayer.getCurrentPosition();
            SeekBar sb_idiom = (SeekBar) findCachedView(R.id.sb_idiom);
            sb_idiom.setProgress(currentPosition);
            TextView tv_time1 = (TextView) findCachedView(R.id.tv_time1);
            tv_time1.setText(CommonUtils.formatTime(currentPosition, false, 2, null));
        }
    }

    /**
     * Maps view id to View, so each findViewById runs once per id; a lookup that finds nothing
     * stores null, and the next call for that id searches again.
     */
    private HashMap<Integer, View> viewCache;

    public View findCachedView(int viewId) {
        if(viewCache == null) viewCache = new HashMap<>();
        View view = viewCache.get(viewId);
        if(view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }
}
