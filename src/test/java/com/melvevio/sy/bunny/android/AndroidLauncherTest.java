/*
 * Drives AndroidLauncher under Robolectric with a fake GL: it taps twelve times and presses back,
 * then checks the ad log counts and that the activity is finishing. Each frame() runs one libGDX
 * frame, then drains the main looper so work posted to the UI thread lands before the asserts.
 */
package com.melvevio.sy.bunny.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    /**
     * Every GL10 call returns this string, so any glGetString query, such as the version, reads as
     * OpenGL ES 2.0.
     */
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[]{GL10.class}, (proxy, method, args) -> "OpenGL ES 2.0");
    private AndroidGraphics graphics;

    @Test
    public void enterAdThenLevelAdsAlternateThenExitAd() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        graphics = (AndroidGraphics) Gdx.graphics;
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, 480, 800);
        // the 1st tap comes before the game starts, so the 5th ends level 1 and the 9th level 2
        for(int i = 0; i < 12; i++){
            graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            frame();
            // Admob logs first at the 5th tap (i = 4) and stays at 1, so the 9th tap's ad is not
            // Admob.
            assertEquals(i < 4 ? 0 : 1, ShadowLog.getLogsForTag("AdmobAds").size());
        }
        graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame();
        assertEquals(3, ShadowLog.getLogsForTag("StartappAds").size());
        assertTrue(launcher.isFinishing());
    }

    private void frame() {
        graphics.onDrawFrame(gl);
        ShadowLooper.idleMainLooper();
    }
}
