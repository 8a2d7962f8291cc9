/*
 * Binds SplashActivity's progress bar, uninstall button and app version text by id, and clears
 * them on unbind. Each lookup is required, so the layout must be set first, and unbind may run
 * only once.
 */
package com.drarovel.shopify.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;

/** Binds SplashActivity's @BindView fields by layout id; unbind() clears them. */
public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind.
   */
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches the activity's decor view, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.uninstall = Utils.findRequiredViewAsType(source, R.id.uninstall, "field 'uninstall'", Button.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.uninstall = null;
    target.appVersion = null;
  }
}
