/*
 * Plays one video from a URL. goIntent passes the URL, and getIntentData rejects an empty one.
 * initView assembles a controller with error, completion and on-demand playback controls, and
 * loadData hooks up back handling and starts playback. onResume, onPause and onDestroy resume,
 * pause and release the player, tying it to the activity lifecycle.
 */
package com.telrelin.producer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import com.telrelin.base.base.BaseActivity;
import com.telrelin.base.base.presenter.BasePresenter;
import com.telrelin.base.utils.StringUtils;
import com.telrelin.producer.R;
import com.telrelin.producer.databinding.SingleVideoPlayerActivityBinding;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class SingleVideoPlayerActivity extends BaseActivity<SingleVideoPlayerActivityBinding, BasePresenter> {

    private static final String EXTRA_URL = "extra_url";

    private String videoUrl;

    public static void goIntent(Context context, String url) {
        Intent intent = new Intent(context, SingleVideoPlayerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData(Intent intent) {

        videoUrl = intent.getStringExtra(EXTRA_URL);
        // isNoChars treats a null or character-free URL as invalid, so the intent data is reported
        // as invalid when there is nothing to play.
        return !StringUtils.isNoChars(videoUrl);
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.back).setOnClickListener((v)->{
            finish();
        });
        StandardVideoController controller = new StandardVideoController(this);
        VodControlView controller2 = new VodControlView(this);
        // Hides the fullscreen button and gives the total time a 16dp right margin, so it keeps
        // spacing from the edge once the button is gone.
        controller2.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        LinearLayout.LayoutParams tv4 = (LinearLayout.LayoutParams) controller2.findViewById(R.id.total_time).getLayoutParams();
        tv4.rightMargin = PlayerUtils.dp2px(this, 16);
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(controller2);
        binding.videoView.setVideoController(controller);
    }

    @Override
    public void loadData() {
        super.loadData();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When the player consumes the back press itself, the activity stays open;
                // otherwise back closes it.
                if (binding.videoView.onBackPressed()) {
                    return;
                }
                finish();
            }
        });

        binding.videoView.setUrl(videoUrl);
        binding.videoView.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
    }

}
