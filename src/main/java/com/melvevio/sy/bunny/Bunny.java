/*
 * Blank libGDX screen that reports events to its host as integers through a Callback. create sends
 * 0 then 1 and installs the input handler: the back key sends -1, and after startGame, which may
 * run on another thread, every fourth touch sends 2.
 */
package com.melvevio.sy.bunny;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.GL20;

public class Bunny extends ApplicationAdapter {

    private Callback callback;
    // read on the GL thread
    private volatile boolean started;
    private int hopCount;

    public Bunny(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void create() {
        // else Android closes the activity itself
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setInputProcessor(new InputAdapter(){
            @Override
            public boolean keyDown(int keycode) {
                if(keycode == Input.Keys.BACK){
                    callback.sendMessage(-1);
                }
                return true;
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // The && skips the increment until started, so touches before startGame don't
                // count; with one early tap, taps 5 and 9 send 2.
                if(started && ++hopCount % 4 == 0){
                    callback.sendMessage(2);
                }
                return true;
            }
        });
        callback.sendMessage(0);
        callback.sendMessage(1);
    }

    public void startGame(){
        started = true;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0.53f, 0.81f, 0.92f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
}
