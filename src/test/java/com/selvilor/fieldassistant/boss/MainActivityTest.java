package com.selvilor.fieldassistant.boss;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchLoadsBundledWebApp() {
    // setup() runs create, start and resume before the URL is read.
    var app = Robolectric.buildActivity(MainActivity.class).setup();
    assertEquals("http://localhost", app.get().getBridge().getWebView().getUrl());
    // Runs the remaining lifecycle callbacks so the activity ends destroyed.
    app.pause().stop().destroy();
  }
}
