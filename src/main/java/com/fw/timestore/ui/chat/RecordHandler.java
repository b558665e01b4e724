/*
 * Drives hold-to-record voice input. A press on the record view starts AAC recording from the
 * microphone into a cache file. A release finishes it and reports its length in seconds and its
 * path to the listener, while a release over otherView or a cancel event discards it and deletes
 * the file. isRecording and mediaRecorder track a live session. Stop and cancel act only when a
 * session is live, and in both their normal and failure paths they release the recorder, restore
 * the idle views and cancel the ticker. A one-second CountDownTimer updates an mm:ss label, and
 * its elapsedTime is what stopRecording reports. The output path is fixed once per handler, so
 * every recording it makes writes the same file.
 */
package com.fw.timestore.ui.chat;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fw.timestore.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class RecordHandler {
    private Context context;
    private MediaRecorder mediaRecorder;
    private FrameLayout recordImageView;
    private View otherView;
    private boolean isRecording;

    private View tv_pre_recording;
    private ViewGroup ll_recording;
    private TextView tv_recording_time;

    private long startTime;
    private long elapsedTime;
    private View tv_recording_tip;
    private String outputFilePath = "";
    private CountDownTimer countDownTimer;


    public RecordHandler(Context context, FrameLayout frameLayout, View otherView, View  tv_pre_recording, ViewGroup ll_recording , TextView tv_recording_time, View tv_recording_tip) {
        this.context = context;
        this.recordImageView = frameLayout;
        this.otherView = otherView;
        this.isRecording = false;
        this.tv_pre_recording = tv_pre_recording;
        this.ll_recording = ll_recording;
        this.tv_recording_time = tv_recording_time;
        this.tv_recording_tip = tv_recording_tip;
        File file = context.getCacheDir();
        //包含文件名称与拓展名的完整路径
        if (file != null) {
            // The file name is the construction time in milliseconds. If getCacheDir returned
            // null, the path stays empty.
            outputFilePath = file.getPath() + "/" + System.currentTimeMillis() + ".mp3";
        }

        // The vibrator and a 30 ms one-shot effect are prepared once here and reused for haptic
        // feedback when recording starts and when it is cancelled.
        vibrator = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
        effect = VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE);

    }

    public void handleRecordImageViewTouch(MotionEvent event) {
        // Only press, release and cancel are handled; ACTION_MOVE is ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下事件，开始录音
                startRecording();
                break;

            // Discarding needs both a live recording and a release inside otherView. Any other
            // release goes to stopRecording, which does nothing unless a recording is live.
            case MotionEvent.ACTION_UP:
                // 抬起事件，停止录音
                if (isRecording && isTouchOnOtherView(event)) {
                    // 在其他相同的View上抬起事件，取消录音
                    cancelRecording();
                    Log.e("=======", "取消录音");
                } else {
                    // 否则停止录音
                    stopRecording();
                    Log.e("=======", "停止录音");
                }
                break;

            // A cancel from the system, such as a parent taking over the gesture, always discards
            // rather than keeps the audio.
            case MotionEvent.ACTION_CANCEL:
                cancelRecording();
                break;
        }
    }

    // 判断触摸事件是否在其他相同的View上
    private boolean isTouchOnOtherView(MotionEvent event) {
        // The raw screen coordinates of the release are compared with otherView's on-screen
        // bounds, edges included. For example, a view at (100,200) sized 50x40 covers x 100..150
        // and y 200..240, so a release at (150,240) counts as inside.
        int[] location = new int[2];
        otherView.getLocationOnScreen(location);

        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        int left = location[0];
        int right = location[0] + otherView.getWidth();
        int top = location[1];
        int bottom = location[1] + otherView.getHeight();

        return x >= left && x <= right && y >= top && y <= bottom;
    }

    // 开始录音
    private void startRecording() {
        // A new recorder is made for each press. The source, format, encoder and output file are
        // set in the order MediaRecorder requires before prepare.
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        mediaRecorder.setOutputFile(outputFilePath);

        try {
            // Devices at API 26 or above use the prepared effect, and older ones use the plain 30
            // ms duration overload.
            if (vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(effect);
                } else {
                    vibrator.vibrate(30);
                }
            }

            mediaRecorder.prepare();
            mediaRecorder.start();
            // Recording state and UI change only after start succeeds; a failure leaves both
            // untouched and releases the recorder.
            isRecording = true;
            recordImageView.setBackgroundResource(R.mipmap.bg_chat_audio_recording);
            // 更新UI表示正在录音
            ll_recording.setVisibility(View.VISIBLE);
            tv_pre_recording.setVisibility(View.GONE);
            tv_recording_tip.setVisibility(View.VISIBLE);

            // startTime is taken after start, so the timer measures only time that was actually
            // recorded.
            startTime = System.currentTimeMillis();
            startCountDown();
        } catch (Exception e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    // 停止录音
    private void stopRecording() {
        try {
            // The guard turns a release after a failed start, or after a cancel, into a no-op.
            // MediaRecorder.stop throws if no valid audio was captured, which sends control to the
            // catch below.
            if (isRecording && mediaRecorder != null) {
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
                isRecording = false;
                recordImageView.setBackgroundResource(R.mipmap.bg_chat_audio_normal);
                // 更新UI表示停止录音

                ll_recording.setVisibility(View.GONE);
                tv_pre_recording.setVisibility(View.VISIBLE);
                tv_recording_tip.setVisibility(View.GONE);

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // elapsedTime is the value from the latest tick, so it can trail the true length
                // by up to a second. Integer division truncates, so 2,900 ms is reported as 2.
                listener.onAudioFinish(elapsedTime/1000, outputFilePath);
            }

        } catch (Exception e) {
            // On failure the views and state are reset like a normal stop, but the listener is not
            // told and the file is left in place.
            e.printStackTrace();
            if (mediaRecorder != null) mediaRecorder.release();
            mediaRecorder = null;
            isRecording = false;
            recordImageView.setBackgroundResource(R.mipmap.bg_chat_audio_normal);
            // 更新UI表示停止录音
            ll_recording.setVisibility(View.GONE);
            tv_pre_recording.setVisibility(View.VISIBLE);
            tv_recording_tip.setVisibility(View.GONE);


            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }


    }

    // 取消录音
    private void cancelRecording() {
        try {
            if (isRecording) {

                // Feedback vibration happens only when a live recording is discarded, never on a
                // no-op cancel.
                if (vibrator.hasVibrator()) {
                    // 如果设备支持震动，则执行震动操作
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        vibrator.vibrate(effect);
                    }
                    else{
                        vibrator.vibrate(30);
                    }
                }

                // The recorder is stopped and released before the file is deleted, so the file is
                // closed when it is removed.
                if (mediaRecorder != null) {
                    mediaRecorder.stop();
                    mediaRecorder.release();
                    mediaRecorder = null;
                    isRecording = false;
                    recordImageView.setBackgroundResource(R.mipmap.bg_chat_audio_normal);
                    // 更新UI表示停止录音
                    ll_recording.setVisibility(View.GONE);
                    tv_pre_recording.setVisibility(View.VISIBLE);
                    tv_recording_tip.setVisibility(View.GONE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    // 删除录音文件
                    File file = new File(outputFilePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }

            }
        } catch (Exception e) {
            // Even when stopping fails, the partial file is still removed after the state is
            // reset.
            e.printStackTrace();
            if (mediaRecorder != null) mediaRecorder.release();
            mediaRecorder = null;
            isRecording = false;
            recordImageView.setBackgroundResource(R.mipmap.bg_chat_audio_normal);
            // 更新UI表示停止录音
            ll_recording.setVisibility(View.GONE);
            tv_pre_recording.setVisibility(View.VISIBLE);
            tv_recording_tip.setVisibility(View.GONE);


            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // 删除录音文件
            File file = new File(outputFilePath);
            if (file.exists()) {
                file.delete();
            }

        }

    }

    private Vibrator vibrator;
    private VibrationEffect effect;
    // 开始计时器
    private void startCountDown() {
        // A duration of Long.MAX_VALUE makes this an open-ended one-second ticker that ends only
        // through cancel, so onFinish is not reached in practice.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 75,400 ms gives minutes 1 and seconds 15, which shows as "01:15".
                // Past 99 minutes the minutes field grows beyond two digits.
                elapsedTime = System.currentTimeMillis() - startTime;
                int minutes = (int) (elapsedTime / 1000 / 60);
                int seconds = (int) (elapsedTime / 1000 % 60);
                // 将时间格式化为指定格式的字符串
                String time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                tv_recording_time.setText(time);

            }

            @Override
            public void onFinish() {
                tv_recording_time.setText("00:00");
            }

        }.start();
    }



    // 定义监听器接口
    public interface OnAudioFinishListener {
        /**
         * audioTime is whole seconds, already truncated by stopRecording, and audioFilePath is the
         * handler's fixed cache path.
         */
        void onAudioFinish(long audioTime, String audioFilePath);

    }
    // 设置监听器
    private OnAudioFinishListener listener;

    /**
     * Only a successful stopRecording calls this listener; cancels and failed stops never reach
     * it.
     */
    public void setOnAudioFinishListener(OnAudioFinishListener listener) {
        this.listener = listener;
    }



}
