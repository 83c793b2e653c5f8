/*
 * Checks that PlatformProxy's splash methods change the game's frame. The test reaches the private
 * constructor and methods by reflection, the way the engine calls them. Each method is called
 * twice to show that repeats do not stack: the splash is removed once and added once.
 */
package com.king.candycrush4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.king.core.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class PlatformProxyTest {

	@Test
	public void engineRemovesAndShowsTheSplash() throws Exception {
		MylingActivity activity = TestApp.start().get();
		ViewGroup frame = activity.getViewGroup();
		// The engine builds the proxy and calls its private methods through JNI.
		Constructor<PlatformProxy> constructor = PlatformProxy.class.getDeclaredConstructor(MylingActivity.class);
		constructor.setAccessible(true);
		PlatformProxy proxy = constructor.newInstance(activity);
		Method remove = PlatformProxy.class.getDeclaredMethod("removeSplashScreen");
		Method show = PlatformProxy.class.getDeclaredMethod("showSplashScreen");
		remove.setAccessible(true);
		show.setAccessible(true);

		remove.invoke(proxy);
		remove.invoke(proxy);
		Engine.settle(activity);
		// After two removals, the game view is the frame's only child.
		assertEquals(1, frame.getChildCount());
		assertSame(activity.getGameView(), frame.getChildAt(0));

		show.invoke(proxy);
		show.invoke(proxy);
		Engine.settle(activity);
		// Two shows add a single splash, placed above the game view at index 1.
		assertEquals(2, frame.getChildCount());
		assertEquals(SplashView.class, frame.getChildAt(1).getClass());
	}
}
