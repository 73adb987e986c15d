/*
 * Hosts the libGDX game on Android and turns its integer callback messages into full-screen ad
 * actions. Messages pass through a main-thread Handler. A "ready" message creates the ad objects.
 * The enter ad is loaded, shown once cached, and starts the game when it closes or fails. Level
 * ads alternate between two networks, and the exit ad runs before the app quits.
 */
package com.melvevio.sy.bunny.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.melvevio.android.ads.AdmobAds;
import com.melvevio.android.ads.FullAds;
import com.melvevio.android.ads.StartappAds;
import com.melvevio.sy.bunny.Bunny;
import com.melvevio.sy.bunny.Callback;

public class AndroidLauncher extends AndroidApplication {

	private static final String TAG = "AndoridLauncher";

	private Bunny game;
	/**
	 * All four are null until message 0 runs onGameReady, so codes 1, 2 and -1 must arrive after
	 * it.
	 */
	private FullAds enterAds,exitAds , levelAds1,levelAds2;
	/**
	 * Counts level-ad requests so that odd counts pick levelAds1 and even counts pick levelAds2.
	 */
	private int levelAdCount = 0;

	public static final String ADMOB_ID = "YOUR_ADMOB_AD_UNIT_ID";
	public static final String STARTAPP_ID = "YOUR_STARTAPP_APP_ID";

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;

        game = new Bunny(new Callback() {
            @Override
            public void sendMessage(int message) {
                Gdx.app.log(TAG,"sendMessage = "+message);
                // The Handler is created with the activity, so each message is handled on the main
                // thread, not the thread that called sendMessage.
                handler.sendEmptyMessage(message);
            }
        });

        initialize(game, config);
	}

    // message codes from the game: 0 = ready, 1 = load enter ad, 2 = level ad, -1 = exit
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0){
                onGameReady();
            }else if(msg.what == 1){
                enterAds.load();
            }else if(msg.what == 2){
                levelAdCount ++;
                // alternate between the two level ad networks
                if(levelAdCount % 2 == 0){
                    levelAds2.show();
                }else{
                    levelAds1.show();
                }
            }else if(msg.what == -1){
                // If the exit ad is not ready, the app quits at once; if it shows, its onClosed
                // listener quits instead.
                if(exitAds.isLoaded()){
                    exitAds.show();
                }else{
                    Gdx.app.exit();
                }
            }
        }
    };

    private void onGameReady() {
        enterAds = new StartappAds(this,STARTAPP_ID);
        enterAds.setListener(new FullAds.Listener(){
            @Override
            public void onClosed() {
                startGame();
            }

            @Override
            public void onFailed() {
                startGame();
            }

            // The enter ad is shown as soon as it finishes loading, so the game starts only after
            // that ad is dismissed or fails.
            @Override
            public void onCached() {
                enterAds.show();
            }
        });

        exitAds = new StartappAds(this,STARTAPP_ID);
        exitAds.setListener(new FullAds.Listener() {
            @Override
            public void onClosed() {
                Gdx.app.exit();
            }


            @Override
            public void onCached() {

            }

            @Override
            public void onFailed() {

            }
        });

        levelAds1 = new AdmobAds(this,ADMOB_ID);
        levelAds2 = new StartappAds(this,STARTAPP_ID);
    }

    /**
     * Level ads and the exit ad start loading only once the enter ad is finished.
     */
    private void startGame(){
        game.startGame();
        levelAds1.setAutoLoad(true);
        levelAds2.setAutoLoad(true);
        exitAds.load();
    }

    @Override
    protected void onResume() {
        if(enterAds != null){
            enterAds.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if(enterAds != null){
            enterAds.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if(exitAds != null){
            exitAds.onDestroy();
        }
        if(enterAds != null){
            enterAds.onDestroy();
        }
        // levelAds2 is created together with levelAds1, so this one check covers both.
        if(levelAds1 != null){
            levelAds1.onDestroy();
            levelAds2.onDestroy();
        }
        super.onDestroy();
    }
}
